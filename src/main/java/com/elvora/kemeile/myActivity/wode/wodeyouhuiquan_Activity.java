/*
 * Shows a title bar and four tabs over a ViewPager of wodeyouhuiquan_fragment pages, and a tap on
 * the search row opens wodeyouhuiquan_sousuo. initView builds the fragment list and tabs, hands
 * both the fragments and tabTitles to PageAdapter, links the TabLayout to the pager, and then
 * gives each tab an inflated custom view. updateTabTextView restyles a tab's label on selection
 * changes, so the chosen tab shows bold at 14sp and the others show normal at 12sp.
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
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myFragment.wodeyouhuiquan_fragment;
import com.elvora.kemeile.myadapter.PageAdapter;
import com.elvora.kemeile.util.RAUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class wodeyouhuiquan_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    /**
     * Labels by tab position; index i here must describe the page at flist index i, and getTabView
     * reads this array by position.
     */
    String[] tabTitles = {
            "全部",
            "待使用",
            "已使用",
            "已过期",
    };

    public static void launch(Context context) {
        context.startActivity(new Intent(context, wodeyouhuiquan_Activity.class));
    }

    @OnClick({
            R.id.sousuo_line
    })
    public void clickView(View view) {
        // Any click is dropped while RAUtils.isNotLegal() returns true, before the view id is even
        // checked.
        if (RAUtils.isNotLegal()) return;
        if (view.getId() == R.id.sousuo_line) {//搜索
            wodeyouhuiquan_sousuo.launch(this);
        }
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        flist = new ArrayList<>();
        // The fragment arguments -1, 1, 2, 3 follow the same order as tabTitles; reordering one
        // list without the other mismatches titles and content.
        flist.add(new wodeyouhuiquan_fragment(-1));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodeyouhuiquan_fragment(1));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodeyouhuiquan_fragment(2));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodeyouhuiquan_fragment(3));
        tab_layout.addTab(tab_layout.newTab());
        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(), flist, Arrays.asList(tabTitles)));
        // setupWithViewPager rebuilds the tab list from the adapter's pages and titles, so the
        // custom views must be attached after this call; set earlier they would be lost with the
        // old tabs.
        tab_layout.setupWithViewPager(frag_page, false);
        // A limit of 4 covers all three other pages, so after first creation none of the four
        // fragments is torn down and recreated on swipes.
        frag_page.setOffscreenPageLimit(4);
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) tab.setCustomView(getTabView(i));
        }
        // The listener below is not registered yet and would not fire for the current tab, so the
        // initial selection is styled by hand; on a fresh pager this is position 0, "全部".
        updateTabTextView(tab_layout.getTabAt(tab_layout.getSelectedTabPosition()), true);
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true); //选中时，更新文字显示为粗体
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);//未选中时,恢复为正常字体
            }

            // A reselected tab already carries the selected style, so nothing needs changing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Inflated without a parent. position must be a valid index into tabTitles.
     */
    private View getTabView(int position) {
        // With no parent, the layout_ attributes on tab_item's root view are not applied.
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        tv.setText(tabTitles[position]);
        return v;
    }

    //导航点击后粗体显示
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view are left untouched; in this class every tab gets one in
        // initView.
        if (tab.getCustomView() != null) {
            if (selected) {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //设置为粗体
                // Copies the tab's own text, which replaces the tabTitles text set in getTabView.
                tabTextView.setText(tab.getText());
                tabTextView.setTextColor(Color.parseColor("#190014"));
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            } else {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); //设置为正常字体
                // Same steps as the selected branch, but with a lighter grey and 2sp smaller text,
                // so the switch is visible in both weight and size.
                tabTextView.setText(tab.getText());
                tabTextView.setTextColor(Color.parseColor("#666666"));
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
    }

    /**
     * Page fragments in tab order, created anew each time initView runs.
     */
    List<Fragment> flist;

    @Override
    public int getLayoutId() {
        return R.layout.wodeyouhuiquan_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initListener() {

    }

    /**
     * Nothing is requested at activity level; the only per-page input is the integer each fragment
     * was built with.
     */
    @Override
    public void initData() {


    }

    /**
     * Errors reported to this activity are ignored.
     */
    @Override
    public void showError(Throwable error, int errorCode) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View rightView) {

    }

}
