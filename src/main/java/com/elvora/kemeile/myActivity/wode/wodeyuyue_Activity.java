/*
 * Shows four tabs of wodeyuyue_fragment pages in a ViewPager, plus a SearchView that filters them.
 * Submitting a query writes it into the search field of the fragment under the selected tab and
 * calls that fragment's shuaxin; emptying the text clears search on every fragment and calls
 * shuaxin on each one. This works only because flist keeps the concrete fragment type and lines up
 * index for index with the tabs and tabTitles. Tab styling follows the same bold/normal switch as
 * the other tab screens.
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

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myFragment.wodeyuyue_fragment;
import com.elvora.kemeile.myadapter.PageAdapter;
import com.elvora.kemeile.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//我的预约
public class wodeyuyue_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    /**
     * Tab labels by position; index i must match the fragment at flist index i.
     */
    String[] tabTitles = {
            "广告车",
            "房产",
            "汽车",
            "装饰装修",
    };

    @BindView(R.id.searchinput)
    SearchView searchinput;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, wodeyuyue_Activity.class));
    }


    /**
     * Typed as wodeyuyue_fragment rather than Fragment so the search listener can write search and
     * call shuaxin directly.
     */
    List<wodeyuyue_fragment> flist;

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        flist = new ArrayList<>();
        // The arguments 1 to 4 follow the order of tabTitles; changing one list without the other
        // mismatches titles and content.
        flist.add(new wodeyuyue_fragment(1));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodeyuyue_fragment(2));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodeyuyue_fragment(3));
        tab_layout.addTab(tab_layout.newTab());
        flist.add(new wodeyuyue_fragment(4));
        tab_layout.addTab(tab_layout.newTab());
        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(), flist, Arrays.asList(tabTitles)));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are attached
        // only after this call.
        tab_layout.setupWithViewPager(frag_page, false);
        // A limit of 4 covers all three other pages, so the fragment instances receiving search
        // updates are not dropped when the user swipes away.
        frag_page.setOffscreenPageLimit(4);
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (tab != null) tab.setCustomView(getTabView(i));
        }
        // The selection listener is added below and does not fire for the current tab, so position
        // 0, "广告车", is styled by hand.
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

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // getIdentifier returns 0 for an unknown name, and findViewById then returns null, which
        // the checks below skip.
        int id = searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView mSearchText = searchinput.findViewById(id);
        if (mSearchText != null) {
            mSearchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        int plateId = searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plateView = searchinput.findViewById(plateId);
        if (plateView != null) {
            plateView.setBackground(null);
        }
        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showToast(wodeyuyue_Activity.this, "请输入搜索内容");
                    return false;
                }
                // The selected tab position indexes flist directly; on "汽车", position 2, this is
                // the fragment built with 3.
                wodeyuyue_fragment fragment = flist.get(tab_layout.getSelectedTabPosition());
                // The query stays on this fragment only; the other pages keep whatever search they
                // had before.
                fragment.search = query;
                fragment.shuaxin();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only when the text becomes empty, for example after deleting the last character,
                // does every page drop its search and reload, giving four shuaxin calls; non-empty
                // typing waits for submit.
                if (TextUtils.isEmpty(newText)) {
                    for (wodeyuyue_fragment listFragment : flist) {
                        listFragment.search = null;
                        listFragment.shuaxin();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Inflated without a parent; position must be a valid index into tabTitles.
     */
    private View getTabView(int position) {
        // With a null parent, the layout_ attributes of tab_item's root are not applied.
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        tv.setText(tabTitles[position]);
        return v;
    }

    //导航点击后粗体显示
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view are left as they are; initView gives every tab one.
        if (tab.getCustomView() != null) {
            if (selected) {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //设置为粗体
                tabTextView.setText(tab.getText());
                tabTextView.setTextColor(Color.parseColor("#190014"));
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            } else {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); //设置为正常字体
                // Unselected tabs switch to grey at 12sp and selected ones to dark at 14sp, so the
                // change shows in weight, colour and size.
                tabTextView.setText(tab.getText());
                tabTextView.setTextColor(Color.parseColor("#666666"));
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.wodeyuyue_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initListener() {

    }

    /**
     * Nothing is requested at activity level; each page is built with its own type number from 1
     * to 4.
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
