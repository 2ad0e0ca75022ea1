/*
 * Runs the product search screen. Past queries are kept through cacheUtils and shown as a
 * four-column grid inside search_line. The row is visible only while the box is empty and at least
 * one entry is stored. Submitting a non-empty query stores it and sends a "shangpinsousuo"
 * request; daRe fills the two-column result grid and switches between the empty tip and text2.
 * Tapping a history entry puts it into the box and submits it. Tapping a result opens
 * shangpin_Activity with that result's product id.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myadapter.sousuoShangpinAdapter;
import com.elvora.kemeile.myadapter.sousuo_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

import java.util.Map;

public class pingtaishangpin_sousuo_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * adapter1 holds the stored query strings, and adapter holds the search results.
     */
    sousuo_adapter adapter1;
    sousuoShangpinAdapter adapter;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.searchinput)
    SearchView searchinput;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.lishi_recycle)
    RecyclerView lishi_recycle;

    @BindView(R.id.search_line)
    LinearLayout search_line;

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.dell)
    LinearLayout dell;
    @BindView(R.id.text2)
    TextView text2;

    public static void launch(Context client) {
        Intent i = new Intent(client, pingtaishangpin_sousuo_Activity.class);
        client.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pingtaishangpin_sousuo_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }


    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Finds the platform SearchView's inner text field by resource name. getIdentifier returns
        // 0 when the name is unknown, findViewById then yields null, and the check skips styling.
        int searchSrcTextId = searchinput.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        TextView searchEditText = searchinput.findViewById(searchSrcTextId);
        if (searchEditText != null) {
            // 设置新的文本大小 单位是：sp
            searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        // The same lookup is done for the plate behind the text.
        int searchPlateId = searchinput.getContext().getResources()
                .getIdentifier("android:id/search_plate", null, null);
        View searchPlateView = searchinput.findViewById(searchPlateId);
        if (searchPlateView != null) {
            //去掉 SearchView 底部的下划线
            searchPlateView.setBackground(null);
        }
        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showToast(pingtaishangpin_sousuo_Activity.this, "请输入搜索内容");
                } else {
                    // The query is stored before the request is sent, so it stays in the history
                    // even if the request fails.
                    cacheUtils.addptspSearch(query);
                    postData(query);
                }
                // Returning false leaves the SearchView free to run its default submit action as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The history row is reloaded from the cache and shows while the box is empty and
                // some history is stored. It hides while text is present.
                if (TextUtils.isEmpty(newText)) {
                    adapter1.setNewData(cacheUtils.getptspSearch());
                    search_line.setVisibility(adapter1.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    search_line.setVisibility(View.GONE);
                }
                return false;
            }
        });

        GridLayoutManager mly = new GridLayoutManager(this, 4);
        lishi_recycle.setLayoutManager(mly);
        // History is read once here. For example, an empty cache gives a count of 0, and the row
        // starts hidden.
        adapter1 = new sousuo_adapter(cacheUtils.getptspSearch());
        if (adapter1.getItemCount() > 0)
            search_line.setVisibility(View.VISIBLE);
        else
            search_line.setVisibility(View.GONE);
        lishi_recycle.setAdapter(adapter1);
        adapter1.setOnItemClickListener(this);

        // The spacing is applied only to the result grid, not to the history grid.
        int spaceOrigin = Utils.dp2px(this, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(spaceOrigin, spaceOrigin));
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        myrecycle.setLayoutManager(manager);
        adapter = new sousuoShangpinAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shangpin_Bean mb = (shangpin_Bean) adapter.getItem(position);
                // A null item is skipped instead of launching with no product.
                if(mb!=null){
                    shangpin_Activity.launch(pingtaishangpin_sousuo_Activity.this, mb.getProductId());
                }
            }
        });
        myrecycle.setAdapter(adapter);

        // Before the first search, the result area already shows the "无数据" tip.
        mLoadingLay.showLvNullTips(false, true);
        mLoadingLay.setNullTipsString("无数据");

    }

    @OnClick({R.id.dell})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) return;
        int id = v.getId();
        if (id == R.id.dell) {
            // Clears the stored history and hides its row. adapter1 is reloaded when the box is
            // next emptied.
            cacheUtils.clearptspSearch();
            search_line.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // History data is read as String. Passing true to setQuery fires onQueryTextSubmit, so the
        // chosen entry is stored again and searched.
        String key = (String) adapter1.getData().get(position);
        searchinput.setQuery(key, true);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    public void postData(String query) {
        // Fetches page 1 with up to 1000 results in one request and sends the query as "search".
        Map<String, String> parms = Utils.getmp("page", "1", "size", "1000", "search", query, "type", "1");
        mPresenter.urldata(new BaseListBean(), "shangpinsousuo", parms, "daRe");
    }


    /**
     * If the new list leaves the adapter with no items, text2 hides and the empty tip shows. Any
     * results reverse both.
     */
    public void daRe(BaseListBean<shangpin_Bean> mb) {
        adapter.setNewData(mb.getData());
        if (adapter.getItemCount() == 0) {
            text2.setVisibility(View.GONE);
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
            text2.setVisibility(View.VISIBLE);
        }
    }
}
