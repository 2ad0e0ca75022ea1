/*
 * Shows a paged voucher list for the storeId passed in the launch intent. The screen closes if
 * that id is missing. Pull-to-refresh resets the page and the list. Load-more advances the page
 * while it is below maxpage. Both then call postData, whose reply arrives in daRe. daRe appends
 * new items, recomputes maxpage from the server total and toggles the empty-state tip. showError
 * undoes the page step of a failed load-more. Tapping a row opens the voucher detail with its buy
 * button shown.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.elvora.kemeile.myadapter.daijinquanAdapter;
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

public class daijinquan_Activity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    /**
     * The same list instance is handed to the adapter, so changes to it are shown only after
     * notifyDataSetChanged.
     */
    private List<daijinquanBean> datalist;
    daijinquanAdapter adapter;
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load-more can run before any response has set the real page count.
     */
    private int maxpage =1;

    public static void launch(Context context,String storeId){
        Intent intent = new Intent(context,daijinquan_Activity.class);
        intent.putExtra("storeId",storeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.daijinquan_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    String storeId;
    @Override
    public void initView() {
        // A null or empty storeId ends the screen before any view or listener is set up.
        storeId = getIntent().getStringExtra("storeId");
        if (TextUtils.isEmpty(storeId)){
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        datalist = new ArrayList();
        // Setting the combined listener covers both callbacks, so the activity receives both
        // refresh and load-more.
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // Zero spacing on both axes.
        myrecycle.addItemDecoration(new SpaceItemDecoration(0,0));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new daijinquanAdapter(datalist);
        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                daijinquanBean bean = (daijinquanBean)adapter.getItem(position);
                // true makes the detail screen show its buy button.
                daijinquan_xiangxi_Activity.launch(daijinquan_Activity.this,bean,true);
            }
        });
    }

    @Override
    public void initData() {
        // Starting a refresh in code calls onRefresh, which resets to the first page and sends the
        // first request.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int tag) {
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
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With a total of 25 and a page size of 10, maxpage is 3. Load-more requests pages until
        // the current page reaches 3 and then reports no more data.
        if (mPageUtils.getCurrentPage()<maxpage){
            mPageUtils.nextPage();
            postData();
        }else{
            ToastUtils.showToast(this,"没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageUtils.setFirstPage();
        // Clearing and notifying before the request means stale rows disappear at once and are
        // never mixed with the new first page.
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        // All values are sent as strings: the current page number, the page size and the store id.
        Map map = Utils.getmp("page",
                mPageUtils.getCurrentPage()+"", "size", pageSize+"","storeId",storeId);
        mPresenter.urldata(new BaseListBean(), "daijinquan", map, "daRe",false);
    }

    public void daRe(BaseListBean<daijinquanBean> bean){
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // maxpage is ceiling division. A total of 25 gives 2 plus 1, which is 3. A total of 20
        // gives 2. A total of 0 gives 0, so the next load-more reports no more data.
        int size = bean.getTotal();
        maxpage = size/pageSize+(size%pageSize>0?1:0);
        if (bean.getData() != null) {
            if (bean.getTotal()>0){
                for (daijinquanBean bean1:bean.getData()){
                    // contains relies on the bean's equals, so a voucher already present is
                    // skipped when pages overlap.
                    if(!datalist.contains(bean1)) {
                        datalist.add(bean1);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The check uses the adapter's item count after the append, so a refresh that returns
        // nothing shows the "无数据" tip.
        if (adapter.getItemCount()==0){
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        }else{
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    @Override
    protected void onRightClickListener(View right_view) {

    }

}
