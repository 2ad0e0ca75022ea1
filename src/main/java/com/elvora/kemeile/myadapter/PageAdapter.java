package com.elvora.kemeile.myadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed ViewPager; TabLayout.setupWithViewPager reads the titles. A state adapter, so
 * a pager that gets a new adapter (fragment2 on a city change) drops the old pages.
 */
public class PageAdapter extends FragmentStatePagerAdapter {
    List<? extends Fragment> flist;
    List<String> titles;

    public PageAdapter(FragmentManager fm, List<? extends Fragment> flist, List<String> titles) {
        super(fm);
        this.flist = flist;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return flist.get(position);
    }

    @Override
    public int getCount() {
        return flist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
