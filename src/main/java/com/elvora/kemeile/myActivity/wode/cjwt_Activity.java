/*
 * Shows a paged list of question beans; tapping a row opens webviewActivity with that bean's
 * question and answer. initData triggers autoRefresh, and onRefresh resets to the first page,
 * empties the list and posts a request. onLoadMore moves to the next page only while the current
 * page is below maxpage. Responses arrive in daRe, which stops both spinners, recomputes maxpage
 * from the total count and appends beans not already in datalist. The adapter holds the same
 * datalist, so the list is changed in place and then notifyDataSetChanged is called.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.webviewActivity;
import com.elvora.kemeile.myadapter.cjwt_adapter;
import com.elvora.kemeile.mybean.BaseListData;
import com.elvora.kemeile.mybean.wenti_Bean;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>描述：常见问题</p>
 */
public class cjwt_Activity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    cjwt_adapter adapter;
    /**
     * This is the very list handed to cjwt_adapter. Replacing it with a new list instead of
     * clearing it would leave the adapter showing stale rows.
     */
    private List<wenti_Bean> datalist;

    private PageUtils mPageUtils = new PageUtils();
    /**
     * Sent as the request's size and also used as the divisor for maxpage, so the two must stay
     * the same value.
     */
    private int pageSize = 10;
    /**
     * Starts at 1, before any response, and is overwritten by every successful daRe.
     */
    private int maxpage = 1;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, cjwt_Activity.class));

    }


    @Override
    public int getLayoutId() {
        return R.layout.cjwt_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }


    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        datalist = new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new cjwt_adapter(datalist);
        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, so the bean is checked
                // before launching.
                wenti_Bean bean = (wenti_Bean) adapter.getItem(position);
                if (bean != null) {
                    webviewActivity.launchcon(cjwt_Activity.this, bean.getQuestion(), bean.getAnswer());
                }
            }
        });
    }

    @Override
    public void initData() {
        // 第一次进入触发自动刷新
        mSwiperefreshlayout.autoRefresh();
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
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both are stopped because either a refresh or a load-more may have been in flight when
        // the error arrived.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mPageUtils.getCurrentPage() < maxpage) {//如果页数小于最大页数就继续加载
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(this, "没有更多了");
            // Once this is called, further load-more gestures stay off until a refresh resets the
            // layout.
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageUtils.setFirstPage();
        // The list is emptied before the request, so the first page replaces the old rows instead
        // of being appended after them.
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        Map<String, String> map = Utils.getmp("page", "" + mPageUtils.getCurrentPage(), "size", "" + pageSize);
        // The last argument matches the name of daRe, whose parameter is the same BaseListData
        // type passed empty here.
        mPresenter.urldata(new BaseListData<wenti_Bean>(), "cjwt", map, "daRe", false);
    }

    public void daRe(BaseListData<wenti_Bean> data) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Ceiling of count divided by pageSize. A count of 23 gives 23 / 10 = 2, plus 1 for the
        // remainder 3, so maxpage is 3; a count of 20 gives exactly 2, and a count of 0 gives 0.
        maxpage = data.getCount() / pageSize + (data.getCount() % pageSize > 0 ? 1 : 0);
        if (data.getList() != null && data.getList().size() > 0) {
            for (wenti_Bean bean : data.getList()) {
                // contains uses wenti_Bean.equals, so a bean already present, for example after a
                // load-more is repeated, is not added twice.
                if (!datalist.contains(bean)) {
                    datalist.add(bean);
                }
            }
        }
        adapter.notifyDataSetChanged();
        //空布局
        if (adapter.getItemCount() == 0) {
            // The second argument is true only when the adapter has no items, which shows the
            // "无数据" tip; the else branch passes false to hide it again.
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }
}
