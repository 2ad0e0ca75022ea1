/*
 * Shows a paged list for an industry id given to launch, with pull-to-refresh, load-more and three
 * sub-category tabs. initData starts an automatic refresh, which resets to page 1 and calls
 * postData. It also asks for the sub-categories, and typeRe stores their ids as tags on line1 to
 * line3. Tapping text1 to text3 copies the matching tag into now_industryId, recolours the tabs
 * and reloads from page 1. Tapping line1 to line3 opens a second-level page for that id. daRe
 * stops the refresh indicators, works out maxpage from the total, appends rows not already listed
 * and toggles the empty tip. The adapter shares datalist and calls back into gotoXiangxi and
 * gotoMendian.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myInterFace.fangchan_adapter_interface;
import com.elvora.kemeile.myadapter.fangchan_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.fangchan_bean;
import com.elvora.kemeile.mybean.hangye_type_Bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class fangchan_Activity extends BaseActivity implements OnRefreshLoadMoreListener, fangchan_adapter_interface {

    /**
     * Parent id from the launch intent, used for the sub-category request and for search; the list
     * itself is filtered by now_industryId.
     */
    String industryId;
    /**
     * Null until a tab is tapped, and while null postData sends no industryId.
     */
    private String now_industryId;
    /**
     * The same list object is handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged updates the screen.
     */
    private List<fangchan_bean> datalist;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    fangchan_adapter adapter;

    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Starts at 1 and is recomputed from each response's total.
     */
    private int maxpage = 1;

    public static void launch(Context context, String industryId) {
        Intent intent = new Intent(context, fangchan_Activity.class);
        intent.putExtra("industryId", industryId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fangchan_layout;
    }

    @Override
    public void initView() {
        industryId = getIntent().getStringExtra("industryId");
        if (TextUtils.isEmpty(industryId)) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        datalist = new ArrayList<>();

        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));


        // Passing this as the adapter's interface routes row actions to gotoXiangxi and
        // gotoMendian.
        adapter = new fangchan_adapter(datalist, this);
        myrecycle.setAdapter(adapter);
    }

    @OnClick({
            R.id.line1, R.id.line2, R.id.line3
            , R.id.sousuo_line
            , R.id.text1, R.id.text2, R.id.text3
    })
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }

        switch (view.getId()) {
            case R.id.line1: {
                // The tag is set only after typeRe has received exactly three sub-categories, so
                // until then these taps do nothing.
                if (line1.getTag() != null) {
                    fangchan_erji_Activity.launch(this, line1.getTag().toString());
                }
            } break;
            case R.id.line2: {
                if (line2.getTag() != null) {
                    fangchan_erji_Activity.launch(this, line2.getTag().toString());
                }
            } break;
            case R.id.line3: {
                if (line3.getTag() != null) {
                    fangchan_erji_Activity.launch(this, line3.getTag().toString());
                }
            } break;
            case R.id.sousuo_line: {
                // The search page gets the parent id, not the selected tab.
                fangchan_sousuo_Activity.launch(this, industryId, 0);


            } break;
            case R.id.text1: {
                if (line1.getTag() != null) {
                    // The chosen tab turns black and the other two grey. Paging is reset and the
                    // list is cleared before postData, so results for the old tab are not kept.
                    text1.setTextColor(Color.parseColor("#000000"));
                    text2.setTextColor(Color.parseColor("#999999"));
                    text3.setTextColor(Color.parseColor("#999999"));
                    now_industryId = line1.getTag().toString();
                    mPageUtils.setFirstPage();
                    datalist.clear();
                    adapter.notifyDataSetChanged();
                    postData();
                }
            } break;
            case R.id.text2: {
                if (line2.getTag() != null) {
                    text2.setTextColor(Color.parseColor("#000000"));
                    text1.setTextColor(Color.parseColor("#999999"));
                    text3.setTextColor(Color.parseColor("#999999"));
                    now_industryId = line2.getTag().toString();
                    mPageUtils.setFirstPage();
                    datalist.clear();
                    adapter.notifyDataSetChanged();
                    postData();
                }
            } break;
            case R.id.text3: {
                if (line3.getTag() != null) {
                    text3.setTextColor(Color.parseColor("#000000"));
                    text1.setTextColor(Color.parseColor("#999999"));
                    text2.setTextColor(Color.parseColor("#999999"));
                    now_industryId = line3.getTag().toString();
                    mPageUtils.setFirstPage();
                    datalist.clear();
                    adapter.notifyDataSetChanged();
                    postData();
                }
            } break;
        }
    }

    @Override
    public void initData() {

        // autoRefresh triggers onRefresh, which loads the first page; no separate postData call is
        // needed.
        mSwiperefreshlayout.autoRefresh();

        if (!TextUtils.isEmpty(industryId)) {
            mPresenter.urldata(new ArrayList<hangye_type_Bean>(), "hangyefenlei", Utils.getmp("parentId", industryId, "sourceType", "home"), "typeRe");
        }

    }

    public void typeRe(ArrayList<hangye_type_Bean> data) {
        // Tags are assigned only when the response has exactly three entries; any other count
        // leaves all three tabs without an id.
        if (data.size() == 3) {
            line1.setTag(data.get(0).getId());
            line2.setTag(data.get(1).getId());
            line3.setTag(data.get(2).getId());
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both indicators are stopped because the failed request could have come from either
        // refresh or load-more.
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
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: a total of 25 gives maxpage 3, so load-more advances only while the current
        // page is below 3 and then reports no more data.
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

        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();

    }

    public void postData() {
        // Page and size come from the paging state; "leave" is always sent as 0, and industryId
        // and city are added only when set.
        Map<String, String> mp = Utils.getmp("page", "" + mPageUtils.getCurrentPage(), "size", "" + pageSize, "leave", "" + 0);
        if (!TextUtils.isEmpty(now_industryId)) {
            mp.put("industryId", now_industryId);
        }
        if (!TextUtils.isEmpty(MainActivity.city)) {
            mp.put("city", MainActivity.city);
        }
        mPresenter.urldata(new BaseListBean<fangchan_bean>(), "hangye3", mp, "daRe");
    }

    public void daRe(BaseListBean<fangchan_bean> t) {

        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();

        // Pages are rounded up: a total of 25 with 10 per page gives 2 + 1 = 3, while 20 gives
        // exactly 2.
        maxpage = t.getTotal() / pageSize + (t.getTotal() % pageSize > 0 ? 1 : 0);
        if (t.getData() != null && t.getTotal() > 0) {
            for (fangchan_bean bean : t.getData()) {
                // Rows already in the list by equals are skipped, so a page that overlaps earlier
                // rows does not show them twice.
                if (!datalist.contains(bean)) {
                    datalist.add(bean);
                }
            }
        }

        adapter.notifyDataSetChanged();
        // The empty tip is shown with "无数据" when nothing was loaded, and hidden otherwise.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }

    }

    @Override
    public void gotoXiangxi(fangchan_bean bean) {
        // Opens the detail page for the row's id, and gotoMendian opens the row's store by
        // storeId.
        fangchan_xiangxi_layout.launch(this, bean.getId());
    }

    @Override
    public void gotoMendian(fangchan_bean bean) {
        fangchan_dianpu_Activity.launch(this, bean.getStoreId());
    }
}
