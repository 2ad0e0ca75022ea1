/*
 * Shows a paged list of lljl_md_bean records inside a pull-to-refresh layout and opens a shop page
 * when a row is tapped. Each request carries the page, the size, a fixed browseType of 1, the last
 * known location from MainActivity and, when set, the search text. The reply lands in daRe, which
 * recomputes the page count, appends rows not yet present and toggles the empty-state view.
 * Refresh goes through shuaxin, which restarts at the first page; load-more advances only while
 * the page is below maxpage, and showError stops both spinners and steps back a failed load-more.
 */
package com.elvora.kemeile.myFragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.jiudian_dianpu_Activity;
import com.elvora.kemeile.myadapter.lljl_md_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.lljl_md_bean;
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

public class liulanjilu_dianpu_fragment extends BaseFragment implements OnRefreshLoadMoreListener {
    lljl_md_adapter adapter;

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    /**
     * Read by each postData call; a null or empty value sends no search parameter, and a new value
     * only applies to the next request, such as one started by shuaxin.
     */
    public String search;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;

    private int maxpage = 1;


    /**
     * Shared with the adapter by reference and changed in place, so it must not be reassigned
     * after initView.
     */
    private List<lljl_md_bean> datalist;

    @Override
    public int getLayoutId() {
        return R.layout.liulanjilu_dianpu_layout;
    }

    @Override
    public void initView() {
        datalist = new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // 10 dp converted to pixels, so the spacing between rows keeps the same physical size
        // across screen densities.
        int dp = Utils.dp2px(mContext, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(dp, dp));
        myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new lljl_md_adapter(datalist);
        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The item is checked for null before use; a null item opens nothing.
                lljl_md_bean bean = (lljl_md_bean) baseQuickAdapter.getItem(i);
                if(bean!=null){
                    if ("3".equals(bean.getSourceType())){//民宿
                        // Rows of source type 3 open the other shop page with a stay from now to
                        // the same time tomorrow. Calendar.add rolls over month ends, so 31
                        // January gives 1 February.
                        Date d1 = new Date();
                        Calendar calendar = Calendar.getInstance();//获取日历对象
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        Date d2 = calendar.getTime();
                        jiudian_dianpu_Activity.launch(mContext,bean.getStoreId(),d1,d2,1);
                    }else{
                        // Every other source type, including a null one, opens the plain shop page
                        // with only the store id.
                        dianpu_Activity.launch(mContext,bean.getStoreId());
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Goes through onRefresh and so through shuaxin, which loads the first page.
        mSwiperefreshlayout.autoRefresh();
    }


    @Override
    protected int getTitleBar() {
        return 0;

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void lazyLoad() {

    }


    @Override
    public void showError(Throwable e, int whichApi) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both are finished because the failed request may have come from either a refresh or a
        // load-more.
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: a total of 35 with a page size of 10 gives maxpage 4, so load-more keeps
        // advancing until the current page reaches 4.
        if (mPageUtils.getCurrentPage() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(mContext, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {//更新
        shuaxin();
    }

    /**
     * Resets to the first page and clears the shown rows before asking again, so the reply is
     * appended to an empty list.
     */
    public void shuaxin() {
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        // 0 is sent for both coordinates while MainActivity.location is null, so a request is
        // still made before any location is known.
        String longitude = "0", latitude = "0";
        if (MainActivity.location != null) {
            longitude = MainActivity.location.getLongitude() + "";
            latitude = MainActivity.location.getLatitude() + "";
        }
        Map<String, String> mp = Utils.getmp(
                "page", "" + mPageUtils.getCurrentPage(),
                "size", pageSize + "",
                "browseType", "1",
                "longitude", longitude,
                "latitude", latitude);
        if (!TextUtils.isEmpty(search)) {
            mp.put("search", search);
        }
        // The string matches the method daRe below, which takes the parsed BaseListBean, so the
        // two names must change together.
        mPresenter.urldata(new BaseListBean<lljl_md_bean>(), "lljlmd", mp, "daRe", false);
    }

    public void daRe(BaseListBean<lljl_md_bean> baseBean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        int re = baseBean.getTotal() % pageSize;
        // Ceiling division: a total of 10 gives 1 page, 11 gives 2, and 0 gives 0, after which
        // every load-more is refused.
        maxpage = baseBean.getTotal() / pageSize + (re > 0 ? 1 : 0);
        if (baseBean.getData() != null && baseBean.getTotal() > 0) {
            for (lljl_md_bean b : baseBean.getData()) {
                // contains relies on lljl_md_bean's equals, so a record repeated across pages is
                // skipped only as far as that equality detects it.
                if (!datalist.contains(b)) {
                    datalist.add(b);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty-state tip is decided on the merged count, so it appears only when no rows
        // remain in total.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else
            mLoadingLay.showLvNullTips(false, false);
    }
}
