/*
 * Shows the user's messages as a paged RecyclerView with pull-to-refresh and load-more. A refresh
 * resets the page counter and clears the list, postData requests the current page, and daRe
 * appends the reply, recomputes the page count and then sends every listed id as read. A tap opens
 * a screen chosen by message type. A long press deletes one message and the dell button clears all
 * of them; both deletions reload the list through dellRe.
 */
package com.elvora.kemeile.myFragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.webviewActivity;
import com.elvora.kemeile.myActivity.wode.wodedingdan_Activity;
import com.elvora.kemeile.myActivity.wode.wodemiandan_Activity;
import com.elvora.kemeile.myActivity.wode.wodeyuyue_Activity;
import com.elvora.kemeile.myActivity.zhuye.shangpin_Activity;
import com.elvora.kemeile.myInterFace.dia_log_interface;
import com.elvora.kemeile.myadapter.xiaoxiAdapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.messageBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息
 */
public class fragment3 extends BaseFragment implements OnRefreshLoadMoreListener {

    xiaoxiAdapter adapter;
    /**
     * The adapter is built on this list. It is only cleared and appended to, never reassigned.
     */
    private List<messageBean> datalist;
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Page count from the last reply. onLoadMore fetches further pages only while the current page
     * is below it, and it starts at 1 until a reply arrives.
     */
    private int maxpage = 1;

    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    @Override
    public int getLayoutId() {
        return R.layout.fragment3_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        datalist = new ArrayList<>();

        //刷新
        mSwiperefreshlayout.setOnRefreshListener(this);
        // The combined listener also covers refresh, so both pull gestures end in onRefresh and
        // onLoadMore below.
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        myrecycle.addItemDecoration(new SpaceItemDecoration(10, 10));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new xiaoxiAdapter(datalist);
        myrecycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                messageBean bean = (messageBean) adapter.getItem(position);

                if ("order_message".equals(bean.getMessageType()))//订单
                {
                    wodedingdan_Activity.launch(mContext,0);

                }else if ("order_message_yy".equals(bean.getMessageType()))//预约
                {
                    wodeyuyue_Activity.launch(mContext);

                }else if ("free_product_message".equals(bean.getMessageType()))//免单
                {
                    wodemiandan_Activity.launch(mContext);

                }else if ("system_message".equals(bean.getMessageType())||"background_message".equals(bean.getMessageType())) {
                    // System and background messages open the web view only when a URL is present
                    // and does not end with the text "null". Otherwise the tap has no effect.
                    if (TextUtils.isEmpty(bean.getContentUrl())){
                        return;
                    }
                    if (bean.getContentUrl().endsWith("null")){
                        return;
                    }
                    webviewActivity.launch(mContext, bean.getTitle(), bean.getContentUrl());
                }else if ("sen_message".equals(bean.getMessageType())||"gzMessage".equals(bean.getMessageType()))//关注
                {
                    try {
                        String str = bean.getContent();
                        // The content is split on '|' and its second field is the product id, so
                        // "x|42" opens product 42. Content with no '|', or null content, throws
                        // here; the exception is printed and nothing opens.
                        String[] strarr = str.split("\\|");
                        String productId = strarr[1];
                        shangpin_Activity.launch(mContext,productId);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }

            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {


                messageBean bean = (messageBean) adapter.getItem(position);
                Utils.DiaLog(mContext, "确定删除该消息？", new dia_log_interface() {
                    @Override
                    public void onQueding() {

                        // Deletes this one message by its id, and the reply is handled by dellRe,
                        // which reloads the list.
                        mPresenter.urldata(new String(), "xiaoxidell", Utils.getmp("id", bean.getId()), "dellRe");

                    }
                });

                // Returning true consumes the long press, so the item's normal click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public void initData() {

        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable error, int i) {
        handleThrowable(error);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both states are finished whichever request failed, so neither spinner stays up after an
        // error.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
    }

    @Override
    public void lazyLoad() {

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

    @OnClick(R.id.dell)
    public void clickView(View view) {

        if (RAUtils.isNotLegal()) {
            return;
        }

        switch (view.getId()) {
            case R.id.dell:
                Utils.DiaLog(mContext, "确定清空消息列表？", new dia_log_interface() {
                    @Override
                    public void onQueding() {

                        // The same delete request with no id parameter clears the whole list, and
                        // its reply also goes to dellRe.
                        mPresenter.urldata(new String(), "xiaoxidell", null, "dellRe");
                    }
                });
                break;

        }

    }

    /**
     * Reloads the list after a delete and then calls MainActivity.loadnum(). The cast throws
     * ClassCastException if the fragment is hosted by another activity.
     */
    public void dellRe(String str) {

        mSwiperefreshlayout.autoRefresh();
        ((MainActivity) activity).loadnum();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Requests the next page only while pages remain. Otherwise the footer is switched to its
        // no-more-data state.
        if (mPageUtils.getCurrentPage() < maxpage) {
            mPageUtils.nextPage();
            postData();
            return;
        } else {
            ToastUtils.showToast(mContext, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {

        Map<String, String> mp = Utils.getmp("page", "" + mPageUtils.getCurrentPage(), "size", "" + pageSize);
        mPresenter.urldata(new BaseListBean(), "xiaoxiList", mp, "daRe");
    }

    public void daRe(BaseListBean<messageBean> bean) {

        // Both loading states are finished first, so the spinner stops even when the reply is
        // empty.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();

        // The page count is the total rounded up to whole pages: a total of 23 with pageSize 10
        // gives 2 + 1 = 3, a total of 20 gives 2, and 0 gives 0, after which load-more reports no
        // more data.
        int allyeshu = bean.getTotal() / pageSize + (bean.getTotal() % pageSize > 0 ? 1 : 0);
        maxpage = allyeshu;

        if (bean.getData() != null && bean.getTotal() > 0) {

            for (messageBean message : bean.getData()) {

                // Skips items already in the list, as judged by messageBean's equals, so
                // overlapping pages do not add duplicates.
                if (!datalist.contains(message)) {
                    datalist.add(message);
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
            //批量阅读
            Map<String, Object> mp = new HashMap<>();
            // Collects the ids of every message in the list, not just this page, so earlier pages
            // are sent again on each load.
            List<String> ids = new ArrayList<>();
            for (messageBean m : datalist) {
                ids.add(m.getId());
            }
            mp.put("ids", ids);
            mPresenter.urldatamap(new String(),"xxyd",mp,"ydRe",true);
        }
    }
    //已阅读
    public void ydRe(String str) {
        Log.e("测试", "已读");
    }


}
