/*
 * Shows a paged, pull-to-refresh list of mendian_Bean entries requested through the presenter
 * under the key "wodeguanzhu", and opens a store screen when a row is tapped. Each onResume calls
 * autoRefresh, which reaches onRefresh: it resets to the first page, empties datalist and calls
 * postData. Load-more advances the page only while it is below maxpage, which daRe recomputes from
 * every reply's total. The search row opens wodeguanzhu_sousuo_Activity.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_dianpu_Activity;
import com.elvora.kemeile.myadapter.mendian_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.mendian_Bean;
import com.elvora.kemeile.util.RAUtils;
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

public class wodeguanzhu_Activity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    mendian_Adapter adapter;
    /**
     * The adapter is built on this very list, so it must be cleared or appended to in place;
     * replacing it would leave the screen showing the old list.
     */
    private List<mendian_Bean> datalist;
    /**
     * Holds the page number sent by postData; onRefresh, onLoadMore and showError move it.
     */
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    private int maxpage = 1;

    public static void launch(@NonNull Context context) {
        context.startActivity(new Intent(context, wodeguanzhu_Activity.class));
    }

    @OnClick({R.id.sousuo_line})
    public void clickView(View view) {
        // When RAUtils.isNotLegal returns true the tap is dropped.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.sousuo_line:
                wodeguanzhu_sousuo_Activity.launch(this);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodeguanzhu_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        datalist = new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        // 10 dp in pixels, used for both spacing arguments of the item gap.
        int space = Utils.dp2px(this, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space, space));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new mendian_Adapter(datalist);

        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mendian_Bean item = (mendian_Bean) adapter.getItem(position);
                // sourceType "3" opens jiudian_dianpu_Activity with a range from now to the same
                // time tomorrow; e.g. 15:00 on the 31st gives 15:00 on the 1st of the next month,
                // since Calendar.add rolls the month over. Any other value opens dianpu_Activity
                // with just the store id.
                if ("3".equals(item.getSourceType())) {
                    Date today, tomorrow;
                    today = new Date();
                    Calendar c = Calendar.getInstance();
                    // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
                    c.add(Calendar.DAY_OF_MONTH, 1);
                    tomorrow = c.getTime();
                    //默认为今天,明天
                    jiudian_dianpu_Activity.launch(wodeguanzhu_Activity.this, item.getStoreId(), today, tomorrow, 1);
                } else {
                    dianpu_Activity.launch(wodeguanzhu_Activity.this, item.getStoreId());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means coming back from a store or search screen refetches from
        // page one.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void retryStart() {
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both finish calls run whichever action failed, so neither header nor footer keeps
        // spinning.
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
        // With maxpage 3, a current page of 2 moves to 3 and fetches it; at page 3 the no-more
        // toast shows and load-more is turned off.
        if (mPageUtils.getCurrentPage() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(wodeguanzhu_Activity.this, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page is reset and the old rows cleared and redrawn before the request goes out, so
        // the reply is not merged with the previous list.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        // All values are strings: current page, size 10, and the position from
        // MainActivity.location, with "0" for both coordinates when it is null.
        Map map = Utils.getmp("page", "" + mPageUtils.getCurrentPage(), "size", "" + pageSize);
        if (MainActivity.location == null) {
            map.put("longitude", "0");
            map.put("latitude", "0");

        } else {
            map.put("longitude", "" + MainActivity.location.getLongitude());
            map.put("latitude", "" + MainActivity.location.getLatitude());
        }
        // "daRe" matches the name of the reply handler below.
        mPresenter.urldata(new BaseListBean(), "wodeguanzhu", map, "daRe", false);
    }


    public void daRe(BaseListBean<mendian_Bean> data) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();

        // Ceiling division: a total of 25 gives 2 + 1 = 3 pages, 20 gives 2 + 0 = 2, and 0 gives
        // 0.
        maxpage = data.getTotal() / pageSize + ((data.getTotal() % pageSize) > 0 ? 1 : 0);
        // contains relies on mendian_Bean's equals, so an entry already shown from an earlier page
        // is not added again.
        if (data.getData() != null && data.getTotal() > 0) {
            for (mendian_Bean bean : data.getData()) {
                if (!datalist.contains(bean)) {
                    datalist.add(bean);
                }
            }
        }
        adapter.notifyDataSetChanged();

        // Decided from the adapter after the update, so the empty tip appears only when no rows
        // remain at all, not when a later page comes back empty.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else mLoadingLay.showLvNullTips(false, false);
    }
}
