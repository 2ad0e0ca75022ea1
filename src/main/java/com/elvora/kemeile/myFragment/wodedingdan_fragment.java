/*
 * Shows a paged list of dingdanxiangxiBean orders with pull-to-refresh and load-more, and sends
 * the adapter's per-order actions to other screens. onResume calls autoRefresh, so each return to
 * the page reloads from the first page through onRefresh. onLoadMore moves to the next page while
 * the current page is below maxpage. postData sends the page, the size and the type filter; daRe
 * merges the returned orders and sets the empty view, and showError rolls back a failed load-more
 * page. Paying first requests data for the order, and the payment screen opens only when zhifuRe
 * receives it.
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.wode.quxiaodingdan_Activity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_pingjia_Activity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_shengqingtuikuan_Activity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_tuikuanxiangqing_Activity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_xiangqing_Activity;
import com.elvora.kemeile.myActivity.zhuye.juanma_Activity;
import com.elvora.kemeile.myActivity.zhuye.zhifu_Activity;
import com.elvora.kemeile.myInterFace.wodedingdan_interface;
import com.elvora.kemeile.myadapter.wodedingdan_list_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.dingdanxiangxiBean;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class wodedingdan_fragment extends BaseFragment  implements OnRefreshLoadMoreListener, wodedingdan_interface {

    /**
     * Order filter, read from the arguments in initView and sent as "status" when it is zero or
     * more.
     */
    int type;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    wodedingdan_list_Adapter adapter;
    private List<dingdanxiangxiBean> datalist;
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    private int maxpage = 1;

    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    /** The system makes the page anew with this (after a rotation or a restore). */
    public wodedingdan_fragment() {
    }

    /**
     * Puts type into the arguments Bundle as well, since initView reads it from there.
     */
    public wodedingdan_fragment(int type) {
        this.type=type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodedingdan_fragment_layout;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");   // kept in the arguments, also for a page the system made anew
        datalist=new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // Zero spacing, so the orders sit next to each other, unlike the 10dp gaps of the other
        // two lists.
        myrecycle.addItemDecoration(new SpaceItemDecoration (0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // The fragment passes itself so the adapter can call the wodedingdan_interface actions
        // below.
        adapter=new wodedingdan_list_Adapter(mContext,datalist,this);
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
        // Runs on every resume, so the list is rebuilt from the first page each time the fragment
        // comes back into view.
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
        // While the current page is below maxpage, one more page is fetched; otherwise a toast
        // shows and load-more ends with no more data.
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
        mPageUtils.setFirstPage();
        // Emptying the list first stops daRe's duplicate check from skipping the new first page.
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData(){
        Map mp= Utils.getmp("page", mPageUtils.getCurrentPage() + "", "size", pageSize + "");
        // The key is "status" even though the field is named type; a negative type sends no
        // filter.
        if (type>=0){
            mp.put("status", type+"");
        }
        mPresenter.urldata(new BaseListBean(),"dingdanlist",mp,"daRe",false);
    }

    public void daRe(BaseListBean<dingdanxiangxiBean> bean){
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Rounds up: a total of 31 with pageSize 10 gives 3 + 1 = 4 pages.
        maxpage = (bean.getTotal() / pageSize) + (bean.getTotal() % pageSize > 0 ? 1 : 0);
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (dingdanxiangxiBean item : bean.getData()) {
                // Uses each order's equals to skip orders that are already listed.
                if (!datalist.contains(item)) {
                    datalist.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount()==0){
            mLoadingLay.showLvNullTips(false,true);
            mLoadingLay.setNullTipsString("无数据");
        }else {
            mLoadingLay.showLvNullTips(false,false);
        }
    }

    @Override
    public void Quxiaodingdan(dingdanxiangxiBean bean) {
        quxiaodingdan_Activity.launch(mContext, bean);
    }

    @Override
    public void Zhifudingdan(dingdanxiangxiBean bean) {
        // Asks for a String result for this order id and passes bean along; "zhifuRe" matches the
        // method below, which takes that String and the bean.
        mPresenter.urldata(new String(),"zhifubiaoshi", Utils.getmp("orderId", bean.getOrderId()), "zhifuRe", bean, true);
    }
    public void zhifuRe(String result,dingdanxiangxiBean bean){
        // Gives the payment screen the result string, the order price and the store id.
        zhifu_Activity.launch(mContext,result,bean.getOrderPrice(),"PayProduct",bean.getStoreId());
    }
    @Override
    public void Tuikuandingdan(dingdanxiangxiBean bean) {
        wodedingdan_shengqingtuikuan_Activity.launch(mContext,bean);
    }

    @Override
    public void Chakanquanma(dingdanxiangxiBean bean) {
        juanma_Activity.launch(mContext, bean.getVolumeCode(), bean.getStoreId());
    }

    @Override
    public void Pingjiadingdan(dingdanxiangxiBean bean) {
        wodedingdan_pingjia_Activity.launch(mContext,bean);
    }

    @Override
    public void dingdanXiangxi(dingdanxiangxiBean bean) {
        wodedingdan_xiangqing_Activity.launch(mContext,bean);
    }
    @Override
    public void TuikuanXiangxi(dingdanxiangxiBean bean) {
        // The refund-detail screen gets only the order id, while the other actions pass the whole
        // bean.
        wodedingdan_tuikuanxiangqing_Activity.launch(mContext,bean.getOrderId());
    }
}
