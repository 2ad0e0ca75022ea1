/*
 * Shows two server product lists: a horizontal strip loaded from "kmlscjinritejia" and a
 * two-column grid loaded from "kmlscshangpintuijian". initView gives each RecyclerView its layout
 * manager, spacing and an empty adapter. initData then sends both requests through mPresenter. The
 * names passed as the last argument match the public methods daRe and daRe2, which put each result
 * into its adapter, so the strings and method names must stay in step. Tapping an item in either
 * list opens shangpin_Activity with that item's id. Tapping the search row opens
 * pingtaishangpin_sousuo_Activity.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myadapter.sousuoShangpinAdapter;
import com.elvora.kemeile.myadapter.tejiaShangpinAdapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.Utils;

import java.util.Map;

public class pingtaishangpin_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;
    sousuoShangpinAdapter shangpinAdapter;
    tejiaShangpinAdapter tjadapter;

    /**
     * Starts the screen with no extras, because all of its data comes from the requests in
     * initData.
     */
    public static void launch(Context client) {
        Intent i = new Intent(client, pingtaishangpin_Activity.class);
        client.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pingtaishangpin_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void initView() {
        // Alpha 0 makes the status bar fully transparent, and passing no view means none is pushed
        // below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        myrecycle.setLayoutManager(manager);
        GridLayoutManager manager2 = new GridLayoutManager(this, 2);
        myrecycle2.setLayoutManager(manager2);
        // The same 10 dp gap, converted to pixels, is used for both spacing arguments of both
        // lists.
        int spaceOrigin = Utils.dp2px(this, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(spaceOrigin, spaceOrigin));
        myrecycle2.addItemDecoration(new SpaceItemDecoration(spaceOrigin, spaceOrigin));
        // Both adapters start with no data, so the lists stay empty until daRe or daRe2 replaces
        // their contents.
        tjadapter = new tejiaShangpinAdapter(null);
        myrecycle.setAdapter(tjadapter);
        tjadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item in this adapter is a shangpin_Bean.
                shangpin_Bean mb = (shangpin_Bean) adapter.getItem(position);
                shangpin_Activity.launch(pingtaishangpin_Activity.this,mb.getId());
            }
        });

        shangpinAdapter = new sousuoShangpinAdapter(null);
        myrecycle2.setAdapter(shangpinAdapter);
        shangpinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shangpin_Bean mb = (shangpin_Bean) adapter.getItem(position);
                shangpin_Activity.launch(pingtaishangpin_Activity.this,mb.getId());
            }
        });


    }

    @Override
    public void initData() {
        // Page 1 with size 1000 fetches up to 1000 items in one page, and no further page is
        // requested. The same map serves both requests.
        Map<String, String> parms = Utils.getmp("page", "1", "size", "1000");
        mPresenter.urldata(new BaseListBean(), "kmlscjinritejia", parms, "daRe");

        mPresenter.urldata(new BaseListBean(), "kmlscshangpintuijian", parms, "daRe2");

    }

    /**
     * setNewData replaces the strip's whole list, so nothing from an earlier load is kept.
     */
    public void daRe(BaseListBean<shangpin_Bean> mb) {
        tjadapter.setNewData(mb.getData());
    }

    /**
     * Fills the grid from the second request, which is named "daRe2" in initData.
     */
    public void daRe2(BaseListBean<shangpin_Bean> mb) {
        shangpinAdapter.setNewData(mb.getData());
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @OnClick({R.id.sousuo_line})
    public void onclick(View v) {
        if (RAUtils.isNotLegal()) return;
        int id = v.getId();
        if (id == R.id.sousuo_line) {
            pingtaishangpin_sousuo_Activity.launch(this);
        }
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        // Errors from either request reach this method and go to the base handler.
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        // The base behaviour runs first, then the shared DialogUtils dialog is shown.
        // dismissLoading hides it the same way.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
