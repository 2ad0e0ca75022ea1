/*
 * Lists car-service entries for one industry id, loaded page by page with pull-to-refresh and
 * load-more. onRefresh resets to the first page and empties the list, onLoadMore moves to the next
 * page while one is left, and both call postData. postData adds the location and city from
 * MainActivity, and the reply goes to daRe, which recomputes the page count and adds new entries.
 * Entry buttons open a store page or a car detail page through the adapter callbacks.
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
import com.elvora.kemeile.myInterFace.qichefuwu_adapter_interface;
import com.elvora.kemeile.myadapter.qichefuwu_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.qichefuwu_bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class qichefuwu_Activity extends BaseActivity implements OnRefreshLoadMoreListener, qichefuwu_adapter_interface {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    qichefuwu_Adapter adapter;
    /**
     * Tracks the page being asked for; onRefresh resets it, onLoadMore advances it and showError
     * moves it back.
     */
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Starts at 1 and is recomputed from each reply's total in daRe; onLoadMore stops once the
     * current page reaches it.
     */
    private int maxpage = 1;
    /**
     * Owned by this activity and shared with the adapter, which is given the same list, so changes
     * here appear after a notify call.
     */
    private List<qichefuwu_bean> datalist;
    @BindView(R.id.line1)
    LinearLayout line1;
    String industryId;
    public static void launch(Context context,String industryId){
        Intent intent=new Intent(context, qichefuwu_Activity.class);
        intent.putExtra("industryId",industryId);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        industryId=getIntent().getStringExtra("industryId");
        // Requests need the industry id, so the screen closes when it is missing or empty.
        if (TextUtils.isEmpty(industryId)){
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        datalist=new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, Utils.dp2px(this,10)));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter=new qichefuwu_Adapter(datalist,this);
        myrecycle.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Triggers onRefresh, which sends the first page request.
        mSwiperefreshlayout.autoRefresh();
    }

    @OnClick({R.id.line1,R.id.sousuo_line})
    public void clickView(View view){
        if (RAUtils.isNotLegal()){
            return;
        }
        switch (view.getId()){
            case R.id.sousuo_line:
                // The search screen gets the same industry id, with 0 as its third argument.
                qiche_sousuo_Activity.launch(this,industryId,0);
                break;
            case R.id.line1:
                qiche_erji_Activity.launch(this,industryId);
                break;
        }
    }
    @Override
    public void showError(Throwable e,int from) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both are finished because a failure can come from either a refresh or a load-more.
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
    public int getLayoutId() {
        return R.layout.qichefuwu_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View mRightIcon) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: with maxpage 3, pages 1 and 2 may advance; on page 3 the toast shows and
        // load-more is closed for good.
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
        // The list is cleared and the adapter told before the request, so stale rows disappear
        // even if the reply fails.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }
    public void postData(){
        Map<String,String> m= Utils.getmp("page",""+mPageUtils.getCurrentPage(),
                "size",""+pageSize,"industryId",industryId,"leave","0");
        BDLocation location=MainActivity.location;
        // Without a known location "0" is sent for both coordinates, so the request always has
        // them.
        if (location!=null){
            m.put("latitude",""+location.getLatitude());
            m.put("longitude",""+location.getLongitude());
        }else {
            m.put("latitude","0");
            m.put("longitude","0");
        }
        // City is added only when one is known; otherwise the key is left out.
        if (!TextUtils.isEmpty(MainActivity.city)){
            m.put("city",MainActivity.city);
        }
        mPresenter.urldata(new BaseListBean<qichefuwu_bean>(),"hangye1",
                m,"daRe");
    }
    public void daRe(BaseListBean<qichefuwu_bean> data){
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Rounds the page count up, e.g. total 23 with pageSize 10 gives 2 + 1 = 3 pages; total 0
        // gives 0.
        maxpage=data.getTotal()/pageSize+(data.getTotal()%pageSize>0?1:0);
        if (data.getData()!=null&&data.getTotal()>0){
            for (qichefuwu_bean b:data.getData()){
                // Entries already in the list, as judged by the bean's equals, are skipped, so a
                // page sent twice does not duplicate rows.
                if (!datalist.contains(b)){
                    datalist.add(b);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty-tip shows only when no entries are listed at all, not when a later page comes
        // back empty.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    /**
     * 跳转至汽车店铺
     */
    @Override
    public void gotoMendian(qichefuwu_bean item) {
        // Opens the store page for the entry's store id, not for the entry's own id.
        qichedianpu_Activity.launch(qichefuwu_Activity.this,item.getStoreId());
    }

    @Override
    public void gotoQiche(qichefuwu_bean item) {
        // Opens the car detail page using the entry's own id.
        qiche_xiangxi_Activity.launch(qichefuwu_Activity.this,item.getId());
    }
}
