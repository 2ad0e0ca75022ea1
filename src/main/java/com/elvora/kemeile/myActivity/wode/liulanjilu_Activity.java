/*
 * Shows two fragments, liulanjilu_dianpu_fragment and liulanjilu_shangpin_fragment, in a ViewPager
 * linked to a TabLayout, and forwards text from a SearchView to them. initView builds the fragment
 * list, connects the tabs, replaces each tab with a custom view, and restyles a tab's text when it
 * is selected or unselected. A submitted query goes to the fragment under the selected tab through
 * its search field and its shuaxin call. Clearing the text sets search back to null on both
 * fragments and calls shuaxin on each. The order of flist must match tabTitles and the casts in
 * the search listener: index 0 is the dianpu fragment and index 1 is the shangpin fragment.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myFragment.liulanjilu_dianpu_fragment;
import com.elvora.kemeile.myFragment.liulanjilu_shangpin_fragment;
import com.elvora.kemeile.myadapter.PageAdapter;
import com.elvora.kemeile.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class liulanjilu_Activity extends BaseActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.searchinput)
    SearchView searchinput;



    /**
     * Indexed by tab position: tabTitles[i] labels the page that shows flist.get(i), and
     * getTabView reads it by the same index.
     */
    String[] tabTitles = {"店铺", "商品"};
    /**
     * Filled in initView. The search listener casts entries by index, so changing the order of the
     * adds breaks those casts.
     */
    List<Fragment> flist;


    /**
     * Passes no extras; the screen needs nothing from its caller.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, liulanjilu_Activity.class));
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);


        flist = new ArrayList<>();

        flist.add(new liulanjilu_dianpu_fragment());
        tab_layout.addTab(tab_layout.newTab());

        flist.add(new liulanjilu_shangpin_fragment());
        tab_layout.addTab(tab_layout.newTab());







        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(), flist, Arrays.asList(tabTitles)));
        // setupWithViewPager rebuilds the tab list from the adapter, one tab per page, and the tab
        // text comes from the adapter's page titles. false turns off automatic refresh when the
        // adapter's data changes.
        tab_layout.setupWithViewPager(frag_page,false);
        // The limit is above the page count of 2, so neither fragment is destroyed while the other
        // one is shown. onQueryTextChange calls shuaxin on both.
        frag_page.setOffscreenPageLimit(5);

        // Custom views must be set after setupWithViewPager, because that call recreates the tabs
        // and would drop views set earlier.
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // 更新当前选中Tab的样式
        updateTabTextView(tab_layout.getTabAt(tab_layout.getSelectedTabPosition()), true);
        // 监听Tab选择事件
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The listener is added after the initial tab was styled by hand, because the tab
            // selected at setup gets no onTabSelected callback.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



        // Looks up SearchView's internal text field by its framework id name. If the name is not
        // found, the id is 0 and findViewById returns null, which is why the next step is guarded.
        int id = searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = searchinput.findViewById(id);
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13); // 设置字体大小
        }
        // Same lookup for the plate view behind the text field. Its background is removed only
        // when it is found.
        int plateid = searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plateView = searchinput.findViewById(plateid);
        if (plateView != null) {
            plateView.setBackground(null); // 去掉默认背景
        }






        // Both callbacks return false, which leaves SearchView's own handling of submit and text
        // changes in place.
        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit shows a toast and leaves both fragments' search values
                // unchanged.
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showToast(liulanjilu_Activity.this, "请输入搜索内容");
                    return false;
                }

                // Position 0 goes to the dianpu fragment and any other position to the shangpin
                // fragment. For example, submitting "abc" with tab 1 selected sets the shangpin
                // fragment's search to "abc" and then calls its shuaxin.
                int pos= tab_layout.getSelectedTabPosition();
                if (pos == 0) {
                    liulanjilu_dianpu_fragment fg = (liulanjilu_dianpu_fragment) flist.get(pos);
                    fg.search = query;
                    fg.shuaxin();
                } else {
                    liulanjilu_shangpin_fragment fg = (liulanjilu_shangpin_fragment) flist.get(pos);
                    fg.search = query;
                    fg.shuaxin();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an empty text resets the fragments, for example when the user clears the
                // field. Typing non-empty text does nothing until it is submitted.
                if(TextUtils.isEmpty(newText)){

                    liulanjilu_dianpu_fragment fg = (liulanjilu_dianpu_fragment) flist.get(0);
                    fg.search = null;
                    fg.shuaxin();

                    liulanjilu_shangpin_fragment fg2 = (liulanjilu_shangpin_fragment) flist.get(1);
                    fg2.search = null;
                    fg2.shuaxin();


                }

                return false;
            }
        });



    }



    /**
     * Builds the custom tab view with its title from tabTitles. position must be below
     * tabTitles.length. The null parent means the root's layout params from tab_item are not
     * applied.
     */
    private View getTabView(int position) {
        // 通过LayoutInflater将自定义的Tab布局填充到一个View中
        View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = tabView.findViewById(R.id.tab_item_textview);
        textView.setText(tabTitles[position]);
        return tabView;
    }

    /**
     * Tabs without a custom view are left as they are. The text is reset from tab.getText(), which
     * replaces the tabTitles text set in getTabView.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        if (tab.getCustomView() != null) {
            if (selected) {
                // 选中时设置文本为粗体、较大字号、改变颜色
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTextView.setText(tab.getText());
                tabTextView.setTextColor(Color.parseColor("#190014"));
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            } else {
                // 未选中时设置文本为普通字重、较小字号、改变颜色
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTextView.setText(tab.getText());
                tabTextView.setTextColor(Color.parseColor("#666666"));
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
    }



    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain titlebar, frag_page, tab_layout and searchinput, or
        // liulanjilu_Activity_ViewBinding throws when it looks them up.
        return R.layout.liulanjilu_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {

    }
}
