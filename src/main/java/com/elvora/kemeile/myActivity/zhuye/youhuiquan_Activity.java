/*
 * Lists the coupons of one store, given by storeId in the launch intent, in pages of 10 with
 * pull-to-refresh and load-more. A refresh resets PageUtils to the first page and empties
 * datalist, and load-more advances the page while it is below maxpage. Both paths end in postData,
 * whose result reaches daRe, which appends new items, recomputes maxpage and toggles the empty
 * tip. Claims go through Lingqu, the houhuiquan_interface method this activity hands to the
 * adapter; a successful claim shows a dialog and reloads, and errors roll back a failed page step.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myInterFace.houhuiquan_interface;
import com.elvora.kemeile.myadapter.youhuiquan_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.youhuiquanBean;
import com.elvora.kemeile.myview.ButtomDialogView;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class youhuiquan_Activity extends BaseActivity implements OnRefreshLoadMoreListener,houhuiquan_interface{

    /**
     * The one dialog this screen owns; both show methods replace it and onDestroy dismisses it.
     */
    Dialog mDialog;

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;


    /**
     * The same list object is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<youhuiquanBean> datalist;
    youhuiquan_Adapter adapter;

    private PageUtils mPageUtils=new PageUtils();
    /**
     * maxpage starts at 1 and is recomputed from the server's total after every response in daRe.
     */
    private int pageSize=10, maxpage=1;

    String storeId;

    public static void launch(Context context, String storeId){
        Intent intent=new Intent(context,youhuiquan_Activity.class);
        intent.putExtra("storeId",storeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.youhuiquan_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        storeId=getIntent().getStringExtra("storeId");
        // Without a store id there is nothing to request, so the screen closes.
        if (TextUtils.isEmpty(storeId)){
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        datalist=new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0,0));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter=new youhuiquan_Adapter(datalist,this);
        myrecycle.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // autoRefresh triggers onRefresh, so the first page loads through the same path as a pull.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    /**
     * Any dialog still showing is dismissed before mDialog is replaced, so no dialog is left on
     * screen without a reference. showFailDialog differs only in its layout.
     */
    private void showSuccessDialog(){
        if (mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }
        View inflate=LayoutInflater.from(this).inflate(R.layout.youhuiquan_lingquchenggong_layout,null);
        mDialog=new ButtomDialogView(this,inflate,false,false, 1);

        Button but1=inflate.findViewById(R.id.but1);
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    private void showFailDialog(){
        if (mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }
        View inflate=LayoutInflater.from(this).inflate(R.layout.youhuiquan_lingqushibai_layout,null);
        mDialog=new ButtomDialogView(this,inflate,false,false, 1);

        Button but1=inflate.findViewById(R.id.but1);
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog still showing does not outlive the activity's window.
        if (mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable e, int flag) {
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with maxpage 3 and the current page 2, the page is advanced and fetched; at
        // page 3 the toast is shown and load-more is closed instead.
        if (mPageUtils.getCurrentPage()<maxpage) {
            mPageUtils.nextPage();
            postData();
        }else {
            ToastUtils.showToast(this,"没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is emptied before the request so the reload replaces the old rows rather than
        // extending them, and the empty adapter is redrawn at once.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData(){
        // The page number is read from mPageUtils at call time, so callers must move the page
        // before calling.
        Map<String, String> params = Utils.getmp(
                "page", mPageUtils.getCurrentPage()+"",
                "size", pageSize+"",
                "storeId",storeId);
        mPresenter.urldata(new BaseListBean<youhuiquanBean>(), "mdyhqList", params,"daRe");
    }

    public void daRe(BaseListBean<youhuiquanBean> bean){
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();

        // Ceiling division: a total of 25 gives 25/10 = 2 plus 1 for the remainder 5, so 3 pages;
        // 20 gives exactly 2, and 0 gives 0, which blocks any load-more.
        maxpage = (bean.getTotal() / pageSize) + (bean.getTotal() % pageSize > 0 ? 1 : 0);
        if (bean.getData()!=null&&bean.getTotal()>0) {
            for (youhuiquanBean mb : bean.getData()) {
                // Items already in datalist, compared by equals, are skipped, so a page fetched
                // again after a retry adds no duplicates.
                if (!datalist.contains(mb)) {
                    datalist.add(mb);
                }
            }
        }
        adapter.notifyDataSetChanged();

        // The empty tip depends on the whole list, so it shows only when nothing is loaded at all,
        // not when a later page comes back empty.
        if (adapter.getItemCount()==0){
            mLoadingLay.showLvNullTips(false,true);
            mLoadingLay.setNullTipsString("无数据");
        }else {
            mLoadingLay.showLvNullTips(false,false);
        }
    }

    @Override
    public void Lingqu(youhuiquanBean bean) {
        // A request is sent only when status is 0; any other value shows the fail dialog without a
        // request.
        if (bean.getUserReceiveStatus()==0) {
            mPresenter.urldata(new String(), "yhqlq", Utils.getmp("couponId", bean.getId()), "lqRe");
        }else{
            showFailDialog();
        }
    }

    /**
     * After the success dialog, autoRefresh fetches the list again from the first page.
     */
    public void lqRe(String string){
        showSuccessDialog();
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    protected void retryStart() {

    }
}
