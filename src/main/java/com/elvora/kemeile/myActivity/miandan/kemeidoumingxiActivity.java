/*
 * Shows a total from a qiandaoxinxiBean above four paged lists, each a kemeidou_list_fragment
 * built with its own type argument. initView builds the fragments and ties the TabLayout to the
 * ViewPager through PageAdapter. It also gives each tab a custom text view and restyles the texts
 * as the selection changes. initData then asks mPresenter for the bean, and qdxx writes it into
 * text1. An error closes the screen only when its type is 1.
 */
package com.elvora.kemeile.myActivity.miandan;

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
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myFragment.kemeidou_list_fragment;
import com.elvora.kemeile.myadapter.PageAdapter;
import com.elvora.kemeile.mybean.qiandaoxinxiBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class kemeidoumingxiActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    /**
     * Supplies each tab's text in getTabView, so its length caps how many tabs can get a custom
     * view.
     */
    String tabTitles[] = {"全部", "签到", "评价", "消费"};
    List<Fragment> flist;

    public static void launch(Context context) {
        Intent mIntent = new Intent(context, kemeidoumingxiActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Alpha 0 leaves the status bar fully transparent, and the null view means no view is
        // offset below it.
        StatusBarUtil.setTranslucentForImageView(kemeidoumingxiActivity.this,0,null);

        flist = new ArrayList<>();
        // The arguments -1, 1, 2 and 3 pair in order with the four titles in tabTitles.
        flist.add(new kemeidou_list_fragment(-1));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new kemeidou_list_fragment(1));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new kemeidou_list_fragment(2));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new kemeidou_list_fragment(3));
        tab_layout.addTab(tab_layout.newTab());


        // PageAdapter receives the fragments and the titles as two lists of equal length, four
        // each.
        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(), flist, Arrays.asList(tabTitles)));
        // setupWithViewPager repopulates the tabs from the adapter. Passing false stops it
        // rebuilding them when the adapter later signals a data change.
        tab_layout.setupWithViewPager(frag_page, false);
        // A limit of 4 keeps pages up to four positions away alive. From page 0, pages 1 to 3 are
        // all within range, so all four fragments stay in memory once created.
        frag_page.setOffscreenPageLimit(4);

        // getTabView indexes tabTitles, so this loop relies on the tab count not exceeding four.
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Styles the starting tab, which after setupWithViewPager is the pager's current item,
        // position 0. This call is needed because the listener below reacts only to later changes.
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

    /**
     * position must be below tabTitles.length (4). Inflating with a null parent ignores the root's
     * layout params.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(tabTitles[position]);
        return view;
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without a custom view are left untouched.
        if (tab.getCustomView() != null) {
            if (isSelected) {
                TextView mTabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                // Selected tabs use bold 14sp in #190014 and unselected ones use normal 12sp in
                // #666666, so switching tabs changes both weight and size.
                mTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Resets the text from tab.getText(), so the label follows the tab's title from
                // the adapter rather than the tabTitles entry.
                mTabTextView.setText(tab.getText());
                mTabTextView.setTextColor(Color.parseColor("#190014"));
                mTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                TextView mTabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                mTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTabTextView.setText(tab.getText());
                mTabTextView.setTextColor(Color.parseColor("#666666"));
                mTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.kemeidou_mingxi_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initData() {
        mPresenter.urldata(new qiandaoxinxiBean(), "qdxx", null, "qdxx", true, 1);
    }

    public void qdxx(qiandaoxinxiBean bean) {
        if (bean != null) {
            // Concatenating with "" passes a String, so a numeric value is shown as digits instead
            // of being taken as a resource id by setText(int).
            text1.setText("" + bean.getComedo());
        }
    }

    @Override
    public void showError(Throwable e, int errorType) {
        handleThrowable(e);
        // Other error types keep the screen open after handleThrowable.
        if (errorType == 1)
            finish();
    }

    @Override
    public void showLoading() {
        // Calls super and then shows the shared DialogUtils loading dialog. dismissLoading hides
        // it in the same order.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void retryStart() {

    }
}
