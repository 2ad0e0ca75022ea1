/*
 * Shows a paged list of miandanjiluBean records filtered by status and an optional search text,
 * with pull-to-refresh and load-more. onResume calls autoRefresh, which leads through onRefresh to
 * shuaxin. shuaxin resets to the first page, empties the list and calls postData. search is a
 * public field that postData reads, so a new value takes effect from the next request. daRe works
 * out maxpage from the total, merges new records and sets the empty view, while showError rolls
 * back a failed load-more page. The adapter calls gotuhxm and gotuxq to open the code screen or
 * the result screen.
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.miandan.duihuanjieguo_Activity;
import com.elvora.kemeile.myActivity.zhuye.juanma_Activity;
import com.elvora.kemeile.myInterFace.wodemiandan_interface;
import com.elvora.kemeile.myadapter.wodemiandan_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.miandanjiluBean;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class wodemiandan_fragment extends BaseFragment  implements OnRefreshLoadMoreListener, wodemiandan_interface {

    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    wodemiandan_Adapter adapter;
    private List<miandanjiluBean> datalist;
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    private int maxpage = 1;
    /**
     * Always sent by postData, even when it is zero or negative, unlike the filters of the other
     * two lists.
     */
    int status;
    /**
     * Sent as "search" only when it is neither null nor empty, since TextUtils.isEmpty checks for
     * both.
     */
    public String search;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    /** The system makes the page anew with this (after a rotation or a restore). */
    public wodemiandan_fragment() {
    }

    /**
     * Also written to the arguments Bundle, where initView reads status from.
     */
    public wodemiandan_fragment(int status) {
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
        return R.layout.wodemiandan_fragment_layout;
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
        adapter=new wodemiandan_Adapter(datalist,this);
        myrecycle.setAdapter(adapter);
    }

    @Override
    public void initData() {


    }

    @Override
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list from the first page.
        mSwiperefreshlayout.autoRefresh();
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
        // With a total of 15, maxpage is 2, so pages are fetched only while mPageUtils's current
        // page is below 2.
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
        // Hands off to shuaxin, which is public, so a reload can also start without the refresh
        // layout.
        shuaxin();
    }

    public void shuaxin(){
        mPageUtils.setFirstPage();
        // Clearing first stops daRe's contains check from throwing away the reloaded first page.
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }
    public void postData(){
        Map<String, String> mp = Utils.getmp("page", mPageUtils.getCurrentPage() + "", "size", pageSize + "", "status", status + "");
        if (!TextUtils.isEmpty(search)){
            mp.put("search",search);
        }
        // The "daRe" string matches the name of the result method below.
        mPresenter.urldata(new BaseListBean(),"wdmd",mp,"daRe",false);
    }

    public void daRe(BaseListBean<miandanjiluBean> bean){
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Rounds up: 15 records give 1 + 1 = 2 pages.
        maxpage = (bean.getTotal() / pageSize) + (bean.getTotal() % pageSize > 0 ? 1 : 0);
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (miandanjiluBean item : bean.getData()) {
                // Skips records that equal, by equals, one already in the list.
                if (!datalist.contains(item)) {
                    datalist.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Shows the empty tip when nothing is listed after the merge, for example when the first
        // page reports a total of 0.
        if (adapter.getItemCount()==0){
            mLoadingLay.showLvNullTips(false,true);
            mLoadingLay.setNullTipsString("无数据");
        }else {
            mLoadingLay.showLvNullTips(false,false);
        }
    }

    @Override
    public void gotuhxm(miandanjiluBean bean) {
        // Passes null in place of a store id, unlike the order and voucher lists.
        juanma_Activity.launch(mContext,bean.getVolumeCode(), null);
    }

    @Override
    public void gotuxq(miandanjiluBean bean) {
        duihuanjieguo_Activity.launch(mContext,bean);
    }
}
