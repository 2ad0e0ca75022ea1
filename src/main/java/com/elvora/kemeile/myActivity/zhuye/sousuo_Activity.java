/*
 * Shows a search screen with two tabs over a ViewPager. Each tab is backed by a fragment built
 * with the same optional industryId from the launch intent. launch stores that id only when it is
 * non-empty, and initView reads it back, builds both fragments and hands them with the tab titles
 * to PageAdapter. initView then links the TabLayout to the pager and gives each tab a custom view
 * from getTabView. updateTabTextView restyles those views whenever the selection changes, and the
 * remaining BaseActivity overrides are empty.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myFragment.BaseFragment;
import com.elvora.kemeile.myFragment.sousuo_mendian_fragment;
import com.elvora.kemeile.myFragment.sousuo_shangpin_fragment;
import com.elvora.kemeile.myadapter.PageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class sousuo_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    List<BaseFragment> flist;

    /**
     * Indexed by tab position in getTabView, so the order must match the order the fragments are
     * added to flist: the first entry for the first fragment, the second for the second.
     */
    String[] tabTitles={"搜门店","搜商品"};
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    /**
     * Null when the intent carried no id, because launch skips putExtra for an empty value; both
     * fragments receive it as it is.
     */
    String industryId;

    public static void launch(Context context, String industryId){
        Intent intent=new Intent(context, sousuo_Activity.class);
        // An empty id is left out of the intent, so getStringExtra later returns null for both
        // null and empty input.
        if (!TextUtils.isEmpty(industryId)){
            intent.putExtra("industryId",industryId);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sousuo_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        industryId=getIntent().getStringExtra("industryId");

        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        flist=new ArrayList<>();
        flist.add(new sousuo_mendian_fragment(industryId));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new sousuo_shangpin_fragment(industryId));
        tab_layout.addTab(tab_layout.newTab());

        PageAdapter fadapter=new PageAdapter(getSupportFragmentManager(),flist, Arrays.asList(tabTitles));
        frag_page.setAdapter(fadapter);
        // Passing false means the tabs are not rebuilt when the adapter's data set changes later.
        tab_layout.setupWithViewPager(frag_page,false);
        // A limit of 2 covers the one other page, so with only two pages neither fragment's view
        // is torn down when switching tabs.
        frag_page.setOffscreenPageLimit(2);

        // Custom views are set after setupWithViewPager because that call repopulates the tabs
        // from the pager and would discard views set earlier.
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tab_layout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }

        // The tab selected at this point gets the selected style here, because the listener added
        // below only fires on later changes.
        int index=tab_layout.getSelectedTabPosition();
        updateTabTextView(tab_layout.getTabAt(index),true);
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab,true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private View getTabView(int position) {
        // Inflating with a null parent means the root's layout parameters from tab_item are not
        // applied.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tv = view.findViewById(R.id.tab_item_textview);
        tv.setText(tabTitles[position]);
        return view;
    }

    /**
     * 动态设置TabLayout选中与未选中的样式
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view are left unstyled.
        if (tab.getCustomView() != null) {
            if (selected) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Each change resets the text from tab.getText(); the two branches differ only in
                // typeface, colour and size, bold at 14sp when selected and normal at 12sp
                // otherwise.
                textView.setText(tab.getText());
                textView.setTextColor(Color.parseColor("#190014"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setText(tab.getText());
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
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
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int flag) {

    }
}
