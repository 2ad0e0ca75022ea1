/*
 * Shows a title bar, a search row and four swipeable pages, each a wodedaijinquan_fragment built
 * with its own int argument. initView builds the fragment list and gives it, with tabTitles, to a
 * PageAdapter on the ViewPager. It then links the TabLayout to the pager, swaps each tab for a
 * custom text view and styles that view by selection. Position i of fragmentList, tabTitles and
 * the tabs line up, so all three must keep the same length and order. Tapping the search row opens
 * wodedaijinquan_sousuo.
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
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myFragment.wodedaijinquan_fragment;
import com.elvora.kemeile.myadapter.PageAdapter;
import com.elvora.kemeile.util.RAUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class wodedaijinquan_Activity extends BaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, wodedaijinquan_Activity.class));
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.frag_page)
    ViewPager frag_page;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @OnClick(value = {R.id.sousuo_line})
    public void clickView(View v) {
        // Nothing happens when RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal()) return;
        switch (v.getId()) {
            case R.id.sousuo_line:

                wodedaijinquan_sousuo.launch(this);
                break;
        }
    }

    List<Fragment> fragmentList;
    /**
     * Index i titles page i and feeds getTabView(i). There are four titles for the four fragments
     * created in initView.
     */
    String[] tabTitles = {"全部", "待使用", "已使用", "已过期"};


    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.wodedaijinquan_layout;
    }

    @Override
    public void initView() {

        titlebar.getTitleView().getPaint().setFakeBoldText(true);


        fragmentList = new ArrayList<>();
        // The arguments -1, 2, 3 and 4 go, in that order, to the fragments for pages 0 to 3.
        fragmentList.add(new wodedaijinquan_fragment(-1));

        tab_layout.addTab(tab_layout.newTab());

        fragmentList.add(new wodedaijinquan_fragment(2));

        tab_layout.addTab(tab_layout.newTab());

        fragmentList.add(new wodedaijinquan_fragment(3));

        tab_layout.addTab(tab_layout.newTab());

        fragmentList.add(new wodedaijinquan_fragment(4));

        tab_layout.addTab(tab_layout.newTab());

        PageAdapter adapter = new PageAdapter(getSupportFragmentManager()
                , fragmentList, Arrays.asList(tabTitles));
        frag_page.setAdapter(adapter);

        // setupWithViewPager rebuilds the tabs from the adapter, one per page, so the custom views
        // must be set after this call. false means the tabs are not rebuilt by themselves when the
        // adapter's data changes later.
        tab_layout.setupWithViewPager(frag_page, false);

        // With a limit of 4 and only 4 pages, every page is at most 3 away from the current one,
        // so all the fragments stay created while swiping.
        frag_page.setOffscreenPageLimit(tabTitles.length);


        // Replace the default tab views with the custom text layout
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) {

                tab.setCustomView(getTabView(i));
            }
        }


        // The listener below reacts only to later changes, so the tab selected after setup is
        // styled here once by hand.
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


    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The base implementation runs first, then the shared DialogUtils loading dialog is shown;
        // dismissLoading hides it in the same order.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }


    private View getTabView(int i) {
        // The layout is inflated without a parent and only its text is set here; the styling comes
        // later from updateTabTextView.
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = v.findViewById(R.id.tab_item_textview);
        textView.setText(tabTitles[i]);
        return v;
    }


    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {

        // Does nothing for a tab without a custom view, so it relies on getTabView having been
        // applied first.
        if (tab.getCustomView() != null) {

            if (selected) {

                TextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The text is reset from tab.getText(), the label setupWithViewPager gave the tab
                // from the adapter's page title. It replaces the tabTitles text set in getTabView.
                tv.setText(tab.getText());
                tv.setTextColor(Color.parseColor("#190014"));
                // Selected means bold, 14sp and #190014; the other branch uses normal weight, 12sp
                // and #666666, so switching tabs changes both size and colour.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {

                TextView tv1 = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv1.setText(tab.getText());
                tv1.setTextColor(Color.parseColor("#666666"));
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
    }
}
