/*
 * Shows a paged, pull-to-refresh list of zhuangxiuBean items for one industryId, loaded through
 * the "hangye2" request with leave "0", the last known location and, when set, the city from
 * MainActivity. initView reads the id and sets up the list, and the autoRefresh in initData
 * triggers onRefresh, which resets paging and calls postData. The presenter's reply lands in daRe,
 * which recomputes maxpage, appends unseen items and toggles the empty tips. onLoadMore asks for
 * another page only while the current page is below maxpage.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myInterFace.zhuangxiu_adapter_interface;
import com.elvora.kemeile.myadapter.zhuangxiu_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.zhuangxiuBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class zhuangxiu_Activity extends BaseActivity implements OnRefreshLoadMoreListener, zhuangxiu_adapter_interface {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.line1)
    LinearLayout line1;

    /**
     * The same list instance is handed to the adapter, so each change to it must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private List<zhuangxiuBean> datalist;

    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10; //默认加载数量
    /**
     * Recomputed from the server total on every reply in daRe.
     */
    private int maxpage = 1; // 维护一个最大页

    zhuangxiu_Adapter adapter;

    String industryId;

    /**
     * The extra key must match the one read in initView; a null or empty id makes the screen close
     * at once.
     */
    public static void launch(Context context, String industryId) {
        Intent intent = new Intent(context, zhuangxiu_Activity.class);
        intent.putExtra("industryId", industryId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhuangxiu_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        industryId = getIntent().getStringExtra("industryId");
        // With no id there is nothing to query, so the activity finishes and returns before any
        // view or the adapter is set up.
        if (TextUtils.isEmpty(industryId)) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        datalist = new ArrayList<>();

        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        int padding = Utils.dp2px(this, 10);

        myrecycle.addItemDecoration(new SpaceItemDecoration(0, padding));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));

        adapter = new zhuangxiu_Adapter(datalist, this);
        myrecycle.setAdapter(adapter);

    }

    @Override
    public void initData() {

        // This triggers onRefresh through the listener set in initView, and that call makes the
        // first request.
        mSwiperefreshlayout.autoRefresh();


    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.line1, R.id.sousuo_line})
    public void clickView(View v){

        // Returns without acting when RAUtils.isNotLegal() is true.
        if (RAUtils.isNotLegal()) return;

        switch (v.getId()){
            case R.id.line1:
                zhuangxiu_erji_Activity.launch(this, industryId);
                break;
            case R.id.sousuo_line:
                zhuangxiu_sousuo_Activity.launch(this, industryId,0);
                break;
        }
    }

    @Override
    public void showError(Throwable e, int code) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
    }

    @Override
    protected void onRightClickListener(View v) {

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
    protected void retryStart() {

    }


    //加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        // Example: with maxpage 3, each load-more advances the page until the current page equals
        // 3; after that the toast and no-more-data footer are shown and no request is made.
        if (mPageUtils.getCurrentPage() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(this, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting paging and emptying the list before the request keeps old rows from mixing
        // with the new first page.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData(){
        // The page number is read from mPageUtils at call time, so setFirstPage or nextPage must
        // run first; coordinates fall back to "0" without a location fix, and city is added only
        // when non-empty.
        Map<String, String> param = Utils.getmp("page", ""+mPageUtils.getCurrentPage(), "size", ""+pageSize, "industryId", industryId, "leave", "0");
        BDLocation bdLocation = MainActivity.location;
        if (bdLocation != null){
            param.put("latitude",bdLocation.getLatitude()+"");
            param.put("longitude",bdLocation.getLongitude()+"");
        }else {
            param.put("latitude","0");
            param.put("longitude","0");
        }
        if (!TextUtils.isEmpty(MainActivity.city)){
            param.put("city",MainActivity.city);
        }
        // The last argument names the method that receives the reply and matches daRe, so both
        // must change together.
        mPresenter.urldata(new BaseListBean(), "hangye2",param, "daRe" );
    }

    public void daRe(BaseListBean<zhuangxiuBean> bean){

        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();

        // Ceiling of total / pageSize: a total of 23 gives 2 + 1 = 3 pages, 20 gives 2, and 0
        // gives 0, so load-more stops at once.
        maxpage = ((bean.getTotal() / pageSize) + (bean.getTotal() % pageSize > 0 ? 1 : 0));

        // A null data list or a zero total adds nothing and leaves earlier pages in place.
        if (bean.getData() != null && bean.getTotal() > 0) {

            for (zhuangxiuBean item : bean.getData()) {
                // Skips items already in the list, as judged by zhuangxiuBean's equals, so an
                // overlapping page adds no duplicate rows.
                if (!datalist.contains(item)) {
                    datalist.add(item);
                }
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
     * Adapter callbacks: a store tap opens the store screen by storeId, an item tap opens the
     * detail screen by item id.
     */
    @Override
    public void gotoMendian(zhuangxiuBean bean) {
        zhuangxiudianpu_Activity.launch(this, bean.getStoreId());
    }

    @Override
    public void gotoZhuangxiu(zhuangxiuBean bean) {
        zhuangshi_xiangxi_Activity.launch(this, bean.getId());
    }
}
