/*
 * Shows one of four booking lists, chosen once by the type stored in the fragment arguments. Types
 * 1 to 4 each get their own bean list, adapter, request name and result handler. Three tabs set
 * status to -1, 1 or 2 and reload. Pull-to-refresh also reloads through shuaxin, which resets
 * PageUtils, clears the active list and calls postData. postData sends page, size and type, plus
 * status and search when set. The matching daRe method appends rows, recomputes maxpage and
 * toggles the empty tip.
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myadapter.wodeyuyue_fc_Adapter;
import com.elvora.kemeile.myadapter.wodeyuyue_ggc_Adapter;
import com.elvora.kemeile.myadapter.wodeyuyue_qc_Adapter;
import com.elvora.kemeile.myadapter.wodeyuyue_zx_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.wodeyuyueBean_fc;
import com.elvora.kemeile.mybean.wodeyuyueBean_ggc;
import com.elvora.kemeile.mybean.wodeyuyueBean_qc;
import com.elvora.kemeile.mybean.wodeyuyueBean_zx;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class wodeyuyue_fragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;

    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    private int maxpage = 1;
    /**
     * Selects which of the four lists this page shows; it is read from the arguments in initView
     * and checked in every branch below.
     */
    int type;
    /**
     * Tab filter: -1 for the first tab, and 1 or 2 for the others; only positive values are sent.
     */
    int status;

    /**
     * Only the list matching type is created in initView and the other three stay null, so every
     * method that touches a list must branch on type the same way.
     */
    private List<wodeyuyueBean_ggc> datalist1;
    private List<wodeyuyueBean_fc> datalist2;
    private List<wodeyuyueBean_qc> datalist3;
    private List<wodeyuyueBean_zx> datalist4;
    /**
     * Raw type, so one field can hold whichever of the four adapters initView picked.
     */
    BaseQuickAdapter adapter;

    /**
     * Public so a caller can set a search term. It is sent with the next postData when not empty;
     * setting it does not by itself start a reload.
     */
    public String search;

    /** The system makes the page anew with this (after a rotation or a restore). */
    public wodeyuyue_fragment() {
    }

    /**
     * Also stores type in the arguments, because initView reads it from there rather than from the
     * field.
     */
    public wodeyuyue_fragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodeyuyue_fragment_layout;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");   // kept in the arguments, also for a page the system made anew
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        int margin = Utils.dp2px(mContext, 10.0F);
        myrecycle.addItemDecoration(new SpaceItemDecoration(margin, margin));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));

        // Each type pairs a fresh list with its adapter; the adapter is built on that list, which
        // daRe1 to daRe4 fill.
        if (type == 1) {
            datalist1 = new ArrayList<>();
            adapter = new wodeyuyue_ggc_Adapter(datalist1);
        } else if (type == 2) {
            datalist2 = new ArrayList<>();
            adapter = new wodeyuyue_fc_Adapter(datalist2);
        } else if (type == 3) {
            datalist3 = new ArrayList<>();
            adapter = new wodeyuyue_qc_Adapter(datalist3);
        } else if (type == 4) {
            datalist4 = new ArrayList<>();
            adapter = new wodeyuyue_zx_Adapter(datalist4);
        }
        // Set after the branch so each new view starts with the same status that the text1 case in
        // clickView sets.
        status = -1;//全部
        myrecycle.setAdapter(adapter);
    }

    @Override
    protected void onRightClickListener(View rightView) {

    }

    @OnClick({R.id.text1, R.id.text2, R.id.text3})
    public void clickView(View v) {
        // When RAUtils.isNotLegal() is true the tap is ignored, leaving status and tab colours
        // unchanged.
        if (RAUtils.isNotLegal()) return;
        // Each case sets status and gives the tapped tab the bg_round_13_e3c background with white
        // text. It greys the other two, then reloads from the first page with the new filter.
        switch (v.getId()) {
            case R.id.text1:
                status = -1;
                text1.setBackgroundResource(R.drawable.bg_round_13_e3c);
                text1.setTextColor(Color.WHITE);
                text2.setBackgroundResource(R.drawable.bg_round_13_f6);
                text2.setTextColor(Color.parseColor("#999999"));
                text3.setBackgroundResource(R.drawable.bg_round_13_f6);
                text3.setTextColor(Color.parseColor("#999999"));
                shuaxin();
                break;
            case R.id.text2:
                status = 1;
                text2.setBackgroundResource(R.drawable.bg_round_13_e3c);
                text2.setTextColor(Color.WHITE);
                text1.setBackgroundResource(R.drawable.bg_round_13_f6);
                text1.setTextColor(Color.parseColor("#999999"));
                text3.setBackgroundResource(R.drawable.bg_round_13_f6);
                text3.setTextColor(Color.parseColor("#999999"));
                shuaxin();
                break;
            case R.id.text3:
                status = 2;
                text3.setBackgroundResource(R.drawable.bg_round_13_e3c);
                text3.setTextColor(Color.WHITE);
                text1.setBackgroundResource(R.drawable.bg_round_13_f6);
                text1.setTextColor(Color.parseColor("#999999"));
                text2.setBackgroundResource(R.drawable.bg_round_13_f6);
                text2.setTextColor(Color.parseColor("#999999"));
                shuaxin();
                break;
        }
    }

    @Override
    public void initData() {
        // autoRefresh calls onRefresh, so the first page loads with status -1.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void showError(Throwable e, int errorType) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both are finished since the failure could come from either a refresh or a load-more.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Once the current page reaches maxpage from the last response, no request is sent and the
        // footer shows no more data.
        if (mPageUtils.getCurrentPage() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(mContext, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh and the tab clicks share shuaxin, so both reset paging and clear rows
        // the same way.
        shuaxin();
    }

    public void shuaxin() {
        // Page reset and list clearing come before postData, so the reply is appended to an empty
        // list and rows from another filter do not stay.
        mPageUtils.setFirstPage();
        if (type == 1) {
            datalist1.clear();
        } else if (type == 2) {
            datalist2.clear();
        } else if (type == 3) {
            datalist3.clear();
        } else if (type == 4) {
            datalist4.clear();
        }
        adapter.notifyDataSetChanged();

        postData();
    }

    public void postData() {
        Map<String, String> map = Utils.getmp("page", mPageUtils.getCurrentPage() + "",
                "size", pageSize + "", "type", type + "");
        // status -1, from the first tab, sends no status key at all, while 1 and 2 are sent.
        if (status > 0) {
            map.put("status", "" + status);
        }
        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }
        // The name given with each request matches the daRe method of the same number below, which
        // takes the same bean type.
        if (type == 1) {
            mPresenter.urldata(new BaseListBean<wodeyuyueBean_ggc>(), "wdyy_ggc", map, "daRe1", false);
        } else if (type == 2) {
            mPresenter.urldata(new BaseListBean<wodeyuyueBean_fc>(), "wdyy_fc", map, "daRe2", false);
        } else if (type == 3) {
            mPresenter.urldata(new BaseListBean<wodeyuyueBean_qc>(), "wdyy_qc", map, "daRe3", false);
        } else if (type == 4) {
            mPresenter.urldata(new BaseListBean<wodeyuyueBean_zx>(), "wdyy_zx", map, "daRe4", false);
        }
    }

    public void daRe1(BaseListBean<wodeyuyueBean_ggc> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Ceiling division by pageSize. A total of 23 gives 2 + 1 = 3 pages, a total of 30 gives
        // 3, and a total of 0 gives 0.
        int extraPage = bean.getTotal() % pageSize > 0 ? 1 : 0;
        maxpage = bean.getTotal() / pageSize + extraPage;
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (wodeyuyueBean_ggc data : bean.getData()) {
                // Rows equal to one already held are skipped, so a row repeated across page
                // boundaries is shown once.
                if (!datalist1.contains(data))
                    datalist1.add(data);
            }
        }
        adapter.notifyDataSetChanged();
        // Counts what the adapter reports after this reply, so a zero total on the first page
        // shows the empty tip.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    /**
     * Same steps as daRe1, for type 2 rows kept in datalist2.
     */
    public void daRe2(BaseListBean<wodeyuyueBean_fc> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        int extraPage = bean.getTotal() % pageSize > 0 ? 1 : 0;
        maxpage = bean.getTotal() / pageSize + extraPage;
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (wodeyuyueBean_fc data : bean.getData()) {
                if (!datalist2.contains(data))
                    datalist2.add(data);
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    /**
     * Same steps as daRe1, for type 3 rows kept in datalist3.
     */
    public void daRe3(BaseListBean<wodeyuyueBean_qc> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        int extraPage = bean.getTotal() % pageSize > 0 ? 1 : 0;
        maxpage = bean.getTotal() / pageSize + extraPage;
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (wodeyuyueBean_qc data : bean.getData()) {
                if (!datalist3.contains(data))
                    datalist3.add(data);
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    /**
     * Same steps as daRe1, for type 4 rows kept in datalist4.
     */
    public void daRe4(BaseListBean<wodeyuyueBean_zx> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        int extraPage = bean.getTotal() % pageSize > 0 ? 1 : 0;
        maxpage = bean.getTotal() / pageSize + extraPage;
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (wodeyuyueBean_zx data : bean.getData()) {
                if (!datalist4.contains(data))
                    datalist4.add(data);
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }
}
