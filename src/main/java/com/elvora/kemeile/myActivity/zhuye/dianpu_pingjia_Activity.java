/*
 * Shows a paged list of reviews for either a store or a product, chosen by the type extra (0 for a
 * store, any other non-negative value for a product) and identified by the id extra; launch builds
 * that intent. initView picks the adapter to match the type, initData starts an automatic refresh,
 * and both refresh and load-more go through postData, whose response arrives in daRe. Paging state
 * lives in mPageUtils and maxpage. Refresh resets to the first page and empties the list,
 * load-more advances only while pages remain, and a failed load-more steps the page back in
 * showError.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.elvora.kemeile.myadapter.pingjia_adapter;
import com.elvora.kemeile.myadapter.pingjia_mendian_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.pingjiaBean;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class dianpu_pingjia_Activity extends BaseActivity implements OnRefreshLoadMoreListener{
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    BaseQuickAdapter adapter;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    private List<pingjiaBean> datalist;

    private PageUtils mPageUtils = new PageUtils();

    int type;
    String id;
    private int pageSize=10;
    private int maxpage=1;


    /**
     * Both extras are read back in initView. A missing type reads as -1, and an empty id makes the
     * activity finish.
     */
    public static void launch(Context context, int type,String id) {
        Intent intent = new Intent(context, dianpu_pingjia_Activity.class);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dianpu_pingjia_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        type=getIntent().getIntExtra("type",-1);
        if (type < 0 ){
            finish();
        }
        id=getIntent().getStringExtra("id");
        // Without an id no request can be built, so the screen closes before any list setup.
        if (TextUtils.isEmpty(id)){
            finish();
            return;
        }
        datalist = new ArrayList<>();

        // Both registrations point at this activity, which handles both refresh and load-more.
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(this,10),Utils.dp2px(this,10)));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // Type 0 uses the store-review adapter and any other type uses the product-review adapter,
        // matching the storeId or productId key that postData sends.
        if (type==0)
            adapter=new pingjia_mendian_adapter(this,datalist,null);
        else
            adapter=new pingjia_adapter(this,datalist,false);
        myrecycle.setAdapter(adapter);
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
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both spinners are stopped whichever action failed, so the layout can accept a new pull.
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
        // Load-more keeps advancing only while the current page is below maxpage, which is taken
        // from the latest response. Otherwise it shows a toast and marks the list as complete.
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
        // Clearing the list and notifying the adapter before the request empties the list on
        // screen at once; the response then refills it from the first page.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        // page and size are sent as strings. The key that carries the id is chosen by type, as in
        // initView.
        Map<String, String> map=Utils.getmp("page",""+mPageUtils.getCurrentPage(),"size",""+pageSize);
        if (type==0)
            map.put("storeId",id);
        else
            map.put("productId",id);
        // The last string matches the name of daRe, the method below that handles this result.
        mPresenter.urldata(new BaseListBean(),"pingjialist",map, "daRe",false);
    }

    /**
     * maxpage is total divided by pageSize, rounded up. A total of 25 gives 2 + 1 = 3, a total of
     * 20 gives 2, and a total of 0 gives 0, which stops any further load-more.
     */
    public void daRe(BaseListBean<pingjiaBean> bean){
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // page count, rounded up
        maxpage = (bean.getTotal() / pageSize) + (bean.getTotal() % pageSize > 0 ? 1 : 0);

        // Items already in the list, as judged by pingjiaBean's equals, are skipped, so a page
        // that repeats earlier entries adds nothing twice.
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (pingjiaBean item : bean.getData()) {
                if (!datalist.contains(item)) {
                    datalist.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();

        // The empty-state view is shown only when the adapter has no rows after this merge, and
        // hidden otherwise.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }
}
