/*
 * Shows a two-column, pull-to-refresh grid of lljl_sp_bean items and pages through a server list
 * ten at a time. A refresh resets the page counter and empties datalist, then postData sends the
 * request. A load-more steps the page first, unless the current page has already reached maxpage.
 * daRe stops both spinners, recomputes maxpage from the total and appends the items not already
 * held, while showError steps the page back after a failed load-more. datalist is the list handed
 * to the adapter, so it is changed in place and followed by notifyDataSetChanged.
 */
package com.elvora.kemeile.myFragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.zhuye.jiudian_fangjian_Activity;
import com.elvora.kemeile.myActivity.zhuye.shangpin_Activity;
import com.elvora.kemeile.myadapter.lljl_sp_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.lljl_sp_bean;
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

public class liulanjilu_shangpin_fragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;//列表控件

    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    /**
     * Holds every page loaded since the last refresh; shuaxin empties it.
     */
    private List<lljl_sp_bean> datalist;
    private PageUtils mPageUtils = new PageUtils();
    /**
     * Items asked for per request, and also the divisor for maxpage in daRe.
     */
    private int pageSize = 10;
    /**
     * Starts at 1 and is recomputed by each daRe; onLoadMore asks for more only while the current
     * page is below it.
     */
    private int maxpage = 1;

    lljl_sp_Adapter adapter;
    /**
     * Optional filter, read again on each postData and sent as the search parameter only when
     * non-empty.
     */
    public String search;

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.liulanjilu_shangpin_layout;
    }

    @Override
    public void initView() {
        datalist=new ArrayList<>();
        // Both listeners are this fragment, so a pull-down calls onRefresh and a pull-up calls
        // onLoadMore.
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        // 10 dp converted to pixels, used for both the horizontal and the vertical gap between
        // cells.
        int space = Utils.dp2px(mContext, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space, space));
        myrecycle.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new lljl_sp_Adapter(datalist);
        myrecycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                lljl_sp_bean bean= (lljl_sp_bean) adapter.getItem(position);
                if (bean!=null){
                    // A source type of "3" opens jiudian_fangjian_Activity with a span from now to
                    // the same time tomorrow and the value 1; any other type, null included, opens
                    // shangpin_Activity.
                    if ("3".equals(bean.getSourceType())){
                        Date today = new Date();
                        Calendar calendar = Calendar.getInstance();
                        // Example: tapped on the 5th at 20:00, today is the 5th at 20:00 and
                        // nextDay is the 6th at 20:00.
                        calendar.add(Calendar.DATE, 1);
                        Date nextDay = calendar.getTime();
                        jiudian_fangjian_Activity.launch(mContext,bean.getProductId(),today,nextDay,1);
                    }else{
                        shangpin_Activity.launch(mContext,bean.getProductId());
                    }
                }
            }
        });
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Starts the refresh animation, which calls onRefresh and so makes the first request.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void showError(Throwable e, int requestCode) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both are finished because the failure may belong to either a refresh or a load-more.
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
        // Example: with maxpage 3, pages 1 and 2 step on to 2 and 3; on page 3 the toast shows and
        // the footer is marked as having no more data. A total of 0 gives maxpage 0, so the end is
        // reached at once.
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
        shuaxin();
    }

    public void shuaxin() {
        // The page is reset before the request below, so it asks for the first page; the emptied
        // grid shows at once until the answer arrives.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        //请求后台数据
        Map<String, String> map = Utils.getmp(
                "page", "" + mPageUtils.getCurrentPage()
                , "size", "" + pageSize
                ,"browseType","2"
                ,"longitude","0"
                ,"latitude","0");
        if (!TextUtils.isEmpty(search)){
            map.put("search",search);
        }
        // The string daRe matches the handler method below.
        mPresenter.urldata(new BaseListBean<lljl_sp_bean>(), "lljlsp", map, "daRe", false);
    }

    //返回数据
    public void daRe(BaseListBean<lljl_sp_bean> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Ceiling division: a total of 25 gives 25/10 = 2, plus 1 for the remainder 5, so 3 pages;
        // a total of 20 gives exactly 2.
        maxpage = bean.getTotal() / pageSize + (bean.getTotal() % pageSize > 0 ? 1 : 0);

        if (bean.getData() != null && bean.getTotal() > 0) {
            //将列表数据加到设置好的adapter中
            for (lljl_sp_bean r : bean.getData()) {
                // Skips items that List.contains already finds, so a page that is asked for twice
                // does not add them twice.
                if (!datalist.contains(r)) {
                    datalist.add(r);
                }
            }
        }
        adapter.notifyDataSetChanged();
        //判断列表是否有内容
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }
}
