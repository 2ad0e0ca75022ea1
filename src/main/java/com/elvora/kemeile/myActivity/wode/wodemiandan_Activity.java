/*
 * Hosts three wodemiandan_fragment pages in a ViewPager under a tab strip and routes a
 * SearchView's text to them. The fragments are built with 2, 3 and 1 in the same order as
 * tabTitles, so flist index, tab position and title index line up, and the search code picks the
 * fragment by the selected tab position. Submitting sets search on that fragment alone and calls
 * its shuaxin; emptying the box resets search to null and calls shuaxin on all three. Tab labels
 * use custom views restyled on each selection change.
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

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myFragment.wodemiandan_fragment;
import com.elvora.kemeile.myadapter.PageAdapter;
import com.elvora.kemeile.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class wodemiandan_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.searchinput)
    SearchView searchinput;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.frag_page)
    ViewPager frag_page;

    /**
     * Titles in tab order; getTabView indexes this by tab position, so it needs as many entries as
     * flist.
     */
    String[] tabTitles = new String[]{"未使用", "已使用", "参与记录"};
    List<wodemiandan_fragment> flist;

    public static void launch(@NonNull Context context) {
        context.startActivity(new Intent(context, wodemiandan_Activity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodemiandan_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        flist = new ArrayList<>();
        flist.add(new wodemiandan_fragment(2));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodemiandan_fragment(3));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodemiandan_fragment(1));
        tab_layout.addTab(tab_layout.newTab());
        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(),
                flist, Arrays.asList(tabTitles)));

        // Links tab selection and page swipes both ways; with false the tabs are not rebuilt when
        // the adapter's data changes.
        tab_layout.setupWithViewPager(frag_page, false);
        // A limit of 2 around any of the three pages keeps all of them alive, so switching tabs
        // does not destroy a page's view.
        frag_page.setOffscreenPageLimit(2);
        // Custom views are set after setupWithViewPager, which fills the strip from the pager
        // adapter and would drop views set earlier.
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) tab.setCustomView(getTabView(i));
        }
        // The listener below is added afterwards and does not fire for the tab already selected,
        // so that tab is styled here by hand.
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

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        int id =
                searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = searchinput.findViewById(id);
        if (null != textView) {
            //修改字体大小
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }


        int search_plate =
                searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        //下面的就是把SearchView的背景颜色设置为透明
        View view_search_plate = searchinput.findViewById(search_plate);
        if (view_search_plate != null) {
            view_search_plate.setBackground(null);
        }
        //搜索监听
        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //点击搜索的时候会触发此方法
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showToast(wodemiandan_Activity.this, "请输入搜索内容");
                    return false;
                }


                //搜索
                wodemiandan_fragment actItem = flist.get(tab_layout.getSelectedTabPosition());
                actItem.search = query;
                actItem.shuaxin();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //文字改变时会触发此方法
                if (TextUtils.isEmpty(newText)) {
                    for (wodemiandan_fragment item : flist) {
                        item.search = null;
                        item.shuaxin();
                    }
                }
                return false;
            }
        });
    }

    private View getTabView(int position) {
        // Each tab gets its own tab_item view; the text set here from tabTitles is set again from
        // tab.getText() in updateTabTextView.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(tabTitles[position]);
        return view;
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without a custom view are left as they are. Selected tabs become bold at 14sp in
        // the darker color, unselected ones normal weight at 12sp in grey.
        if (tab.getCustomView() != null) {
            if (isSelected) {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTextView.setText(tab.getText());
                tabTextView.setTextColor(Color.parseColor("#190014"));
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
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
    public void initListener() {
    }

    @Override
    protected void retryStart() {
    }

    @Override
    public void showError(Throwable e, int errorCode) {
    }
}
