/*
 * Shows a paged list of daijinquanBean items in a RecyclerView with pull-to-refresh and load-more,
 * fetching each page through mPresenter. Loading starts in initData: autoRefresh runs onRefresh,
 * which resets to the first page and empties the list. onLoadMore moves to the next page while the
 * current page is below maxpage, and both paths call postData. daRe receives each result, works
 * out maxpage from the total, adds items not already listed and switches the empty view, while
 * showError rolls back a failed load-more page. Item taps open the detail screen, and the adapter
 * calls quanma to open the code screen.
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.zhuye.daijinquan_xiangxi_Activity;
import com.elvora.kemeile.myActivity.zhuye.juanma_Activity;
import com.elvora.kemeile.myInterFace.wd_daijinquan_interface;
import com.elvora.kemeile.myadapter.wd_daijinquan_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.daijinquanBean;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class wodedaijinquan_fragment extends BaseFragment implements OnRefreshLoadMoreListener,wd_daijinquan_interface {

    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    /**
     * Shared with the adapter by reference, so onRefresh and daRe change it in place and then
     * notify the adapter; it stays null until initView creates it.
     */
    private List<daijinquanBean> datalist;
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Page count that daRe works out from the reported total; onLoadMore stops fetching once the
     * current page reaches it.
     */
    private int maxpage = 1;
    /**
     * Sent as "status" in postData only when it is zero or more.
     */
    int status;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    /** The system makes the page anew with this (after a rotation or a restore). */
    public wodedaijinquan_fragment() {
    }

    /**
     * Also writes status into the arguments Bundle, because initView reads it back from there.
     */
    public wodedaijinquan_fragment(int status) {
        this.status=status;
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
        return R.layout.wodedaijinquan_list_layout;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        status = getArguments().getInt("status");   // kept in the arguments, also for a page the system made anew
        datalist=new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        int space = Utils.dp2px(mContext, 10.0F);
        myrecycle.addItemDecoration(new SpaceItemDecoration (space, space));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new wd_daijinquan_adapter(datalist,this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                daijinquanBean bean= (daijinquanBean) adapter.getItem(position);
                daijinquan_xiangxi_Activity.launch(getContext(),bean,false);
            }
        });
        myrecycle.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // With SmartRefreshLayout, autoRefresh runs onRefresh, so the first page loads once here.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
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
    protected void onRightClickListener(View v) {

    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, a total of 25 gives maxpage 3, so pages keep coming until the current page
        // reaches 3, and then load-more ends with no more data.
        if (mPageUtils.getCurrentPage() < maxpage) {
            mPageUtils.nextPage();
            postData();
        }else {
            ToastUtils.showToast(mContext,"没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageUtils.setFirstPage();
        // Emptying the list before the request keeps daRe's contains check from dropping the
        // reloaded first page.
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData(){
        // The page number is read from mPageUtils, so onRefresh and onLoadMore set it before they
        // call this.
        Map mp= Utils.getmp("page", mPageUtils.getCurrentPage() + "", "size", pageSize + "");
        if (status>=0){
            mp.put("status", status+"");
        }
        // The "daRe" string matches the name of the result method below.
        mPresenter.urldata(new BaseListBean(),"wddaijinquan",mp,"daRe",false);
    }
    wd_daijinquan_adapter adapter;
    public void daRe(BaseListBean<daijinquanBean> bean){
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Rounds the division up: 25 items give 2 + 1 = 3 pages, 20 give 2, and 0 gives 0.
        maxpage = (bean.getTotal() / pageSize) + (bean.getTotal() % pageSize > 0 ? 1 : 0);
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (daijinquanBean item : bean.getData()) {
                // contains compares with each item's equals, so an item equal to one already
                // listed is skipped. Each check scans the whole list.
                if (!datalist.contains(item)) {
                    datalist.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount()==0){
            mLoadingLay.showLvNullTips(false,true);
            mLoadingLay.setNullTipsString("无数据");
        }else {
            mLoadingLay.showLvNullTips(false,false);
        }
    }

    @Override
    public void quanma(daijinquanBean bean) {
        juanma_Activity.launch(mContext,bean.getVolumeCode(),bean.getStoreId());
    }
}
