/*
 * Runs a text search and lists the results in a RecyclerView. Submitting a non-empty query sends
 * one request for up to 1000 items. The result arrives in daRe, which replaces the adapter's data
 * and shows or hides an empty-state tip. initView creates the adapter with this activity as its
 * wd_daijinquan_interface, so the adapter can call quanma, which opens juanma_Activity for an
 * item.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.zhuye.juanma_Activity;
import com.elvora.kemeile.myInterFace.wd_daijinquan_interface;
import com.elvora.kemeile.myadapter.wd_daijinquan_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.daijinquanBean;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;

import java.util.Map;

public class wodedaijinquan_sousuo extends BaseActivity implements wd_daijinquan_interface {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, wodedaijinquan_sousuo.class));
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.searchinput)
    SearchView searchinput;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.wodedaijinquan_sousuo_layout;
    }

    @Override
    public void initView() {


        // Shrink the SearchView's inner text and remove its default underline plate
        int searchSrcTextId = searchinput.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);

        TextView searchSrcText = searchinput.findViewById(searchSrcTextId);
        if (searchSrcText != null) {

            searchSrcText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }

        int plateId = searchinput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);

        View plate = searchinput.findViewById(plateId);
        if (plate != null) {
            plate.setBackground(null);
        }

        searchinput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if (TextUtils.isEmpty(query)) {
                    ToastUtils.showToast(wodedaijinquan_sousuo.this, "请输入搜索内容");
                    return false;
                }

                Map<String, String> mp = Utils.getmp("page", "1",
                        "size", "1000",
                        "search", query);
                // Paging is fixed at page 1 with size 1000, so one search returns at most 1000
                // matches and no later pages are requested. daRe is named only in this string, so
                // renaming that method needs this literal changed too.
                mPresenter.urldata(new BaseListBean<daijinquanBean>(), "wddaijinquan", mp, "daRe", false);

                // Returning false lets SearchView also carry out its default submit action; the
                // empty case returns false too, after its toast.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });

        myrecycle.setLayoutManager(new LinearLayoutManager(this));

        int space = Utils.dp2px(this, 10);
        // 10dp is converted to pixels for the screen density and passed as both spacing arguments,
        // e.g. 30px on a 3x screen.
        myrecycle.addItemDecoration(new SpaceItemDecoration(space, space));

        // The adapter starts with null data, and rows appear only after daRe. daRe uses adapter
        // with no null check, so this must run before any result arrives.
        adapter = new wd_daijinquan_adapter(null, this);
        myrecycle.setAdapter(adapter);

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    wd_daijinquan_adapter adapter;

    public void daRe(BaseListBean<daijinquanBean> bean) {

        // Each search replaces the previous list instead of appending to it.
        adapter.setNewData(bean.getData());

        // The count is read after setNewData, so an empty result shows the tip with "无数据", and any
        // rows hide it.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else mLoadingLay.showLvNullTips(false, false);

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
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void quanma(daijinquanBean b) {

        // Passes the item's volume code and store id to juanma_Activity with no checks.
        juanma_Activity.launch(this, b.getVolumeCode(), b.getStoreId());
    }
}
