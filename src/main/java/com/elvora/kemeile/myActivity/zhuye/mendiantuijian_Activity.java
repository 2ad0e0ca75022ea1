/*
 * Paged list of recommended stores with pull-to-refresh and load-more. A refresh resets mPageUtils
 * to the first page and clears datalist, and load-more advances the page while it is below
 * maxpage. postData sends the current page with location and city, and daRe appends the new items
 * and recomputes maxpage from the total. A failed load-more steps the page back, so the same page
 * is asked for next time. Tapping a store opens a screen chosen by its industry id, and the search
 * bar opens mendiansousuo_Activity.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.Constants;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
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

/**
 * 功  能：门店
 */
public class mendiantuijian_Activity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    //门店列表
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    /**
     * Current page counter shared by onRefresh, onLoadMore, postData and showError.
     */
    private PageUtils mPageUtils = new PageUtils();
    /**
     * Sent as the request size and used to turn the server's total into a page count.
     */
    private int pageSize = 10;
    /**
     * Page count from the last response, compared with the current page in onLoadMore.
     */
    private int maxpage = 1;
    /**
     * List handed to the adapter; the code changes it in place and follows each change with
     * notifyDataSetChanged.
     */
    private List<mendian_Bean> datalist;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    mendian_Adapter adapter;

    public static void launch(final Context context) {

        final Intent intent = new Intent(context, mendiantuijian_Activity.class);

        context.startActivity(intent);
    }
    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        datalist = new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new mendian_Adapter(datalist);
        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final mendian_Bean s = (mendian_Bean) adapter.getItem(position);
if (s!=null){
    // Each known industry id opens its own store screen; any other id opens the general
    // dianpu_Activity.
    if (Constants.qcid.equals(s.getIndustryId())) {
        //汽车店铺
        qichedianpu_Activity.launch(mendiantuijian_Activity.this,s.getId());
    } else if (Constants.zxid.equals(s.getIndustryId())) {

        //装修店铺
        zhuangxiudianpu_Activity.launch(mendiantuijian_Activity.this,s.getId());
    } else if (Constants.fcid.equals(s.getIndustryId())) {
        fangchan_dianpu_Activity.launch(mendiantuijian_Activity.this,s.getId());
        //房产店铺
    } else if (Constants.jdid.equals(s.getIndustryId())) {
        //酒店店铺
        Date beginDate = new Date();
        // Hotel stores open with the current time as the begin date and the same time one day
        // later as the end date; Calendar rolls the month, so the 31st plus one day becomes the
        // 1st of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date endDate = calendar.getTime();
        jiudian_dianpu_Activity.launch(mendiantuijian_Activity.this, s.getId(),beginDate, endDate,1);
    } else {
        dianpu_Activity.launch(mendiantuijian_Activity.this,s.getId());
    }
}
            }
        });
    }

    @Override
    protected void retryStart() {
    }

    @Override
    public void initData() {

        // autoRefresh triggers onRefresh, which loads the first page.
        mSwiperefreshlayout.autoRefresh();
    }


    @Override
    public void initListener() {


    }

    @Override
    public void showError(Throwable e, int errorType) {

        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both indicators are ended, whichever one was running.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();

    }

    @Override
    public void showLoading() {
        super.showLoading();
        //显示进度框
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        //隐藏进度框
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With a total of 25 and pageSize 10, maxpage is 3: pages 2 and 3 load, then a further
        // pull shows 没有更多了 and marks load-more as having no more data.
        if (mPageUtils.getCurrentPage() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(this, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageUtils.setFirstPage();
        // Clearing and notifying before the request removes the old rows at once, so the first
        // page is not merged with stale items.
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        Map<String, String> map = Utils.getmp(
                "page", mPageUtils.getCurrentPage() + "",
                "size", pageSize + ""
        );
        BDLocation location = MainActivity.location;
        if (location != null) {
            map.put("latitude",  location.getLatitude()+"");
            map.put("longitude", location.getLongitude() + "");
        } else {
            map.put("latitude", "0");
            map.put("longitude", "0");

        }
        // City is sent only when MainActivity.city is set, while coordinates are always sent, as 0
        // when the location is null.
        if (!TextUtils.isEmpty(MainActivity.city)) {
            map.put("city", MainActivity.city);
        }

        // "daRe" names the handler below that receives the parsed page.
        mPresenter.urldata(new BaseListBean<mendian_Bean>(), "tuijianmendian", map, "daRe");
    }

    public void daRe(BaseListBean<mendian_Bean> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Ceiling of total over pageSize: a total of 25 gives 2 + 1 = 3 pages, 20 gives 2 and 0
        // gives 0.
        maxpage = bean.getTotal() / pageSize + (bean.getTotal() % pageSize > 0 ? 1 : 0);
        if (bean.getData() != null) {
            // Items are added only when the reported total is positive; contains uses
            // mendian_Bean's equals to skip rows already listed, such as ones repeated across
            // pages.
            if (bean.getTotal() > 0) {
                for (mendian_Bean item : bean.getData()) {
                    if (!datalist.contains(item)) {
                        datalist.add(item);
                    }
                }
            }

        }
        // Notified even when nothing was added, so the empty tip below reflects the current list.
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    /**
     * The search bar opens the store search screen.
     */
    @OnClick({R.id.sousuo_line})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.sousuo_line:
                mendiansousuo_Activity.launch(this);
                break;
            default:
        
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.mendian_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }
}
