/*
 * Requests the free-order sessions for the current city and rebuilds this tab's pager from the
 * reply. initView finds the tab strip and pager and wires the rules button and height tracking.
 * initData sends the request, and ccRe, named in that request, turns the returned list into pages,
 * tab titles and custom tab views. ccRe uses the views found in initView, and each reply replaces
 * the whole adapter.
 */
package com.elvora.kemeile.myFragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.miandan.canyu_Activity;
import com.elvora.kemeile.myadapter.PageAdapter;
import com.elvora.kemeile.mybean.miandanchangciBean;
import com.elvora.kemeile.myview.WrapContentHeightViewPager;
import com.elvora.kemeile.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 免单 tab: the free-order sessions of the city as tabs, one miandan_fragment page each, and the
 * way to the rules page.
 */
public class fragment2 extends BaseFragment {
    TabLayout tab_layout;
    WrapContentHeightViewPager frag_page;
    /**
     * Indexed directly by a session's status, so slot 0 is a placeholder; ccRe reads only slots 1
     * to 3, so status 2 gives 抢购中 and status 0 or 4 gives no word.
     */
    String[] statusSr = {"", "即将开始", "抢购中", "已结束"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment2_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initView() {
        tab_layout = getView().findViewById(R.id.tab_layout);
        frag_page = getView().findViewById(R.id.frag_page);
        getView().findViewById(R.id.guize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canyu_Activity.launch(mContext);
            }
        });
        // The pager sizes itself to one page, so its height follows the page shown.
        frag_page.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                frag_page.resetHeight(i);
            }
        });
    }

    /**
     * MainActivity calls this after each location fix or city pick, which may come before this
     * fragment's view exists or after it is gone; the view's own start loads it then.
     */
    @Override
    public void initData() {
        if (getView() == null || mPresenter == null) return;
        Map<String, String> map = Utils.getmp();
        if (!TextUtils.isEmpty(MainActivity.city)) {
            map.put("city", MainActivity.city);
        }
        mPresenter.urldata(new ArrayList<miandanchangciBean>(), "miandanchangci", map, "ccRe");
    }

    /**
     * Each session becomes one page, given the shared pager, its position and its bean, plus a
     * title of name, line break and status word: name A with status 1 gives "A\n即将开始". An empty
     * list yields no pages and no tabs.
     */
    public void ccRe(ArrayList<miandanchangciBean> list) {
        List<miandan_fragment> flist = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            miandanchangciBean bean = list.get(i);
            flist.add(new miandan_fragment(frag_page, i, bean));
            int status = bean.getStatus();
            titles.add(bean.getName() + "\n" + (status >= 1 && status <= 3 ? statusSr[status] : ""));
        }
        frag_page.setAdapter(new PageAdapter(getChildFragmentManager(), flist, titles));
        // With autoRefresh false the tabs are built once here from the adapter's titles, so the
        // custom views set below line up with titles by index.
        tab_layout.setupWithViewPager(frag_page, false);
        // A limit equal to the page count keeps every page alive while tabs switch; max keeps it
        // at 1 for an empty list.
        frag_page.setOffscreenPageLimit(Math.max(1, flist.size()));
        // The pager opens on page 0 without a page-change event, so the first page's height is set
        // here.
        frag_page.resetHeight(0);
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
            ((TextView) v.findViewById(R.id.tab_item_textview)).setText(titles.get(i));
            tab_layout.getTabAt(i).setCustomView(v);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    protected void onRightClickListener(View v) {
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }
}
