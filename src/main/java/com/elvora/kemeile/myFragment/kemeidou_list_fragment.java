/*
 * Shows a paged list of kmdmxBean rows, optionally filtered by an integer type, inside a
 * pull-to-refresh layout. Opening the page starts an automatic refresh, and onRefresh resets to
 * the first page, empties the list and calls postData. onLoadMore advances the page only while it
 * is below maxpage. The reply arrives in daRe, which recomputes maxpage from the total, appends
 * rows not already present and switches the empty-state view; showError stops both spinners and
 * steps back a failed load-more.
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myadapter.kmdmx_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.kmdmxBean;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class kemeidou_list_fragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
/**
 * Tracks the current page; postData sends its value as page, and it only moves through
 * setFirstPage, nextPage and previousPage.
 */
private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;

    /**
     * Page count computed from the last reply; daRe rewrites it on every response, and onLoadMore
     * compares the current page against it.
     */
    private int maxpage = 1;

    /**
     * Sent as the type parameter when zero or greater; a negative value requests the list without
     * that filter.
     */
    int type;

    /** The system makes the page anew with this (after a rotation or a restore). */
    public kemeidou_list_fragment() {
    }

    /**
     * Stores type both in the field and in the arguments; initView reads it back from the
     * arguments, so they must hold type before the view is created.
     */
    public kemeidou_list_fragment(int type) {
        this.type=type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }
    kmdmx_Adapter adapter;


    /**
     * Shared with the adapter by reference: it is cleared and filled in place and the adapter is
     * told to redraw, so it must not be replaced with a new list.
     */
    private List<kmdmxBean> datalist;


    @Override
    public int getLayoutId() {
        return R.layout.kemeidou_list_layout;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");   // kept in the arguments, also for a page the system made anew
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0,null);
        datalist = new ArrayList<>();
        // The second call also covers load-more, so both onRefresh and onLoadMore are delivered to
        // this fragment.
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        myrecycle.addItemDecoration(new SpaceItemDecoration(0,0));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new kmdmx_Adapter(datalist);
        myrecycle.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Starts the refresh through the layout, which calls onRefresh and so loads the first
        // page.
        mSwiperefreshlayout.autoRefresh();


    }


    @Override
    protected int getTitleBar() {
        return 0;

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void lazyLoad() {

    }


    @Override
    public void showError(Throwable e, int whichApi) {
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with a total of 25 and a page size of 10, maxpage is 3, so load-more advances
        // while the current page is below 3 and stops with a no-more-data message once page 3 is
        // reached.
        if (mPageUtils.getCurrentPage()<maxpage){
            mPageUtils.nextPage();
            postData();
        }else{
            ToastUtils.showToast(mContext,"没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageUtils.setFirstPage();
        // The old rows are dropped before the request, so a failed refresh leaves the list empty
        // rather than showing the previous rows.
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }
    public void postData() {
        Map<String, String> mp = Utils.getmp(
                "page", "" + mPageUtils.getCurrentPage(),
                "size", pageSize + "");
        if (type>=0){
            mp.put("type",""+type);
        }
        // The string matches the method daRe below, which takes the parsed BaseListBean, so the
        // string and the method name must change together.
        mPresenter.urldata(new BaseListBean<kmdmxBean>(), "kmdmx", mp, "daRe", false);
    }

    public void daRe(BaseListBean<kmdmxBean> baseBean){
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Ceiling division: a total of 20 gives 2 pages, 21 gives 3, and 0 gives 0, after which
        // every load-more is refused.
        int re = baseBean.getTotal()%pageSize;
        maxpage=baseBean.getTotal()/pageSize+(re>0?1:0);
        if (baseBean.getData()!=null&&baseBean.getTotal()>0){
            for (kmdmxBean b:baseBean.getData()){
                // contains relies on kmdmxBean's equals, so a row repeated across pages is skipped
                // only as far as that equality detects it.
                if (!datalist.contains(b)){
                    datalist.add(b);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty-state tip depends on the adapter's count after merging, so it shows only when
        // no rows remain in total, not when a single page comes back empty.
        if (adapter.getItemCount()==0){
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        }else
            mLoadingLay.showLvNullTips(false, false);
    }
}
