/*
 * Hosts five wodedingdan_fragment pages in a ViewPager linked to a TabLayout. initView first
 * builds the fragments and attaches the PageAdapter. It then gives each tab an inflated tab_item
 * view, whose TextView is restyled whenever the selection changes. The page to open comes from the
 * "pos" extra that launch sets, and it is applied last, after the selection listener is
 * registered, so the starting tab is styled through that listener.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myFragment.wodedingdan_fragment;
import com.elvora.kemeile.myadapter.PageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Order list screen with five pages. The index in tabTitles, in flist and of each tab must line
 * up, because tab labels and custom views are looked up by position.
 */
public class wodedingdan_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    /**
     * pos is read back in initView with 0 (the first page) as default. ViewPager clamps values
     * outside 0 to 4 to the nearest page.
     */
    public static void launch(Context context, int pos) {
        Intent intent = new Intent(context, wodedingdan_Activity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    String[] tabTitles = new String[]{"全部", "待付款", "待消费", "待评价", "已完成"};
    List<Fragment> flist;
    int pos;

    @Override
    public void initView() {
        pos = getIntent().getIntExtra("pos", 0);
        // Makes the title bold through its Paint rather than a bold typeface.
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        flist = new ArrayList<Fragment>();
        // The first page gets -1 and the rest get 1 to 4, in the same order as tabTitles.
        flist.add(new wodedingdan_fragment(-1));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodedingdan_fragment(1));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodedingdan_fragment(2));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodedingdan_fragment(3));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodedingdan_fragment(4));
        tab_layout.addTab(tab_layout.newTab());
        // flist and tabTitles are handed over in matching order.
        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(), flist, Arrays.asList(tabTitles)));
        // Selection is linked both ways. Passing false for autoRefresh means the tabs are not
        // rebuilt if the adapter's data changes later, which would drop the custom views set
        // below.
        tab_layout.setupWithViewPager(frag_page, false);
        // A limit of 5 is more than the four neighbours any page can have, so once created every
        // page stays in memory while swiping.
        frag_page.setOffscreenPageLimit(5);
        // Runs after setupWithViewPager, which populates the tabs used here. Tab i gets a custom
        // view titled tabTitles[i].
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The listener below only reacts to changes, so the tab already selected (the first one at
        // this point) is styled by hand.
        updateTabTextView(tab_layout.getTabAt(tab_layout.getSelectedTabPosition()), true);
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            // Reselecting keeps the current style, so nothing is done.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Comes after the listener is added so that moving to a page other than 0 unstyles the
        // first tab and styles the chosen one. With pos 0 nothing changes and the styling above
        // stands.
        frag_page.setCurrentItem(pos);
    }
    /**
     * position indexes tabTitles, so it must be below tabTitles.length.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tv = view.findViewById(R.id.tab_item_textview);
        tv.setText(tabTitles[position]);
        return view;
    }

    /**
     * Selected tabs get bold 14sp text in a dark colour; others get normal 12sp grey text. The
     * text is rewritten from tab.getText() each time, and a tab without a custom view is left
     * untouched.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        if (tab.getCustomView() != null) {
            if (selected) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setText(tab.getText());
                tv.setTextColor(Color.parseColor("#190014"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            } else {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setText(tab.getText());
                tv.setTextColor(Color.parseColor("#666666"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
    }
    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodedingdan_layout;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void retryStart() {
    }

    @Override
    public void showError(Throwable e, int errCode) {
    }
}
