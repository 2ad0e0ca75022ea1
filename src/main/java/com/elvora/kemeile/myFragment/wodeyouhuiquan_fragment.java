/*
 * Shows a paged, pull-to-refresh list of wdyouhuiquanBean rows, optionally filtered by a status
 * taken from the fragment arguments. A refresh resets PageUtils to the first page, empties
 * datalist and calls postData. A load-more advances the page only while it is below maxpage. daRe
 * appends the returned rows, recomputes maxpage from the total and toggles the empty tip.
 * showError steps a failed page back, and onShiyong opens one of two store screens for an item.
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_dianpu_Activity;
import com.elvora.kemeile.myInterFace.wdyouhuiquan_interface;
import com.elvora.kemeile.myadapter.wdyouhuiquan_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.wdyouhuiquanBean;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class wodeyouhuiquan_fragment extends BaseFragment implements OnRefreshLoadMoreListener, wdyouhuiquan_interface {
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    /**
     * Tracks the page number sent with each request; setFirstPage, nextPage and previousPage move
     * it.
     */
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Page count taken from the last response and recomputed in daRe; onLoadMore stops once the
     * current page reaches it.
     */
    private int maxpage = 1;
    /**
     * Holds every row shown; the adapter is built on this list, which is only cleared and appended
     * to after that and never reassigned.
     */
    private List<wdyouhuiquanBean> datalist;
    wdyouhuiquan_Adapter adapter;
    int status;

    /** The system makes the page anew with this (after a rotation or a restore). */
    public wodeyouhuiquan_fragment() {
    }

    /**
     * Also puts status into the arguments, because initView reads it from there rather than from
     * the field.
     */
    public wodeyouhuiquan_fragment(int status) {
        this.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodeyouhuiquan_list_layout;
    }

    @Override
    public void initView() {
        status = getArguments().getInt("status");   // kept in the arguments, also for a page the system made anew
        datalist = new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        int margin = Utils.dp2px(mContext, 10.0F);
        myrecycle.addItemDecoration(new SpaceItemDecoration(margin, margin));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // Passes this fragment as the wdyouhuiquan_interface, whose onShiyong below handles the
        // use action for an item.
        adapter = new wdyouhuiquan_Adapter(datalist, this);
        myrecycle.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Starts the refresh animation, which calls onRefresh and so loads the first page.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    protected void onRightClickListener(View rightView) {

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
        // Both are finished because the failure could belong to either a refresh or a load-more.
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
        // When the current page has already reached maxpage, no request is sent and the footer is
        // set to no more data.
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
        mPageUtils.setFirstPage();
        // Rows are dropped before the request, so an empty or failing first page does not leave
        // old rows on screen.
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        Map<String, String> map = Utils.getmp("page", mPageUtils.getCurrentPage() + "",
                "size", pageSize + "");
        // A negative status sends no filter, while zero and above are sent as given.
        if (status >= 0) {
            map.put("status", "" + status);
        }
        // The string "daRe" matches the name of the handler method below.
        mPresenter.urldata(new BaseListBean<wdyouhuiquanBean>(), "wdyouhuiquan", map, "daRe", false);
    }

    public void daRe(BaseListBean<wdyouhuiquanBean> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Ceiling division by pageSize. A total of 23 gives 2 + 1 = 3 pages, a total of 20 gives
        // 2, and a total of 0 gives 0.
        int extraPage = bean.getTotal() % pageSize > 0 ? 1 : 0;
        maxpage = bean.getTotal() / pageSize + extraPage;
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (wdyouhuiquanBean data : bean.getData()) {
                // contains relies on wdyouhuiquanBean equality, so a row already present, such as
                // one repeated across two pages, is not added twice.
                if (!datalist.contains(data))
                    datalist.add(data);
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

    @Override
    public void onShiyong(wdyouhuiquanBean bean) {
        // Items with sourceType "3" open jiudian_dianpu_Activity with today and tomorrow as the
        // two dates. Every other item opens dianpu_Activity with just the store id.
        if ("3".equals(bean.getSourceType())) {
            Date nowTime = new Date();
            Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
            ca.add(Calendar.DATE, 1); //日期加1
            Date resultDate = ca.getTime(); //结果
            jiudian_dianpu_Activity.launch(mContext, bean.getStoreId(), nowTime, resultDate, 1);
        } else {
            dianpu_Activity.launch(mContext, bean.getStoreId());
        }
    }
}
