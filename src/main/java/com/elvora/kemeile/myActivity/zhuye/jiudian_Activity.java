/*
 * Hotel search screen that depends on the location fix held in MainActivity.location. initView
 * sets today and tomorrow as the stay, selects kind 0, and wires a SmartRefreshLayout whose
 * refresh and load-more both call postData. Results arrive in daRe, which merges each page into
 * datalist and recomputes maxpage. The chosen dates live as Date tags on text1 and text2, and the
 * night count in tot. These, together with type, are what the search button and a row tap pass on.
 * Changing the kind re-runs the refresh, so the nearby list follows type.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myadapter.jiudian_mendian_list_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.jiudianmendianBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 酒店: stay dates (text1/text2, picked through text7), nights (text3), kind (line0 all, line1..4
 * kinds, sent as type), search (but1) to the hotel list, and the hotels nearest to the user below.
 * Views are bound by jiudian_Activity_ViewBinding.
 */
public class jiudian_Activity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.line0)
    LinearLayout line0;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    NormalLvLoadingView mLoadingLay;

    /**
     * Backing list shared with the adapter. It is cleared on refresh and only appended to in daRe,
     * so the adapter must be notified after each change.
     */
    private List<jiudianmendianBean> datalist = new ArrayList<>();
    jiudian_mendian_list_Adapter adapter;
    /**
     * Tracks the page being requested: refresh resets it, load-more advances it, and a failed
     * load-more steps it back.
     */
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Recomputed from each response's total in daRe, and compared against the current page in
     * onLoadMore.
     */
    private int maxpage = 1;
    /**
     * The selected kind, from 0 for line0 up to 4, sent as the type parameter.
     */
    int type;
    /**
     * Night count, kept in step with the date tags by setDates.
     */
    int tot = 1;
    /**
     * Month and day labels in the default locale. week uses the Chinese locale, so text4 and text5
     * show full weekday names.
     */
    private SimpleDateFormat smp = new SimpleDateFormat("MM月dd日");
    private SimpleDateFormat week = new SimpleDateFormat("EEEE", Locale.CHINA);

    public static void launch(Context context) {
        context.startActivity(new Intent(context, jiudian_Activity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.jiudian_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        // Only opened with a location fix (fragment1); the list is sorted by distance from it.
        if (MainActivity.location == null) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Shows the fix's street address; postData sends its longitude and latitude.
        text6.setText(MainActivity.location.getAddrStr());
        // The default stay runs from now until the same time tomorrow, which gives tot = 1.
        Calendar c = Calendar.getInstance();
        Date begin = c.getTime();
        c.add(Calendar.DATE, 1);
        setDates(begin, c.getTime());
        // Highlights line0 and sets type 0 before the first request goes out.
        setType(0);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new jiudian_mendian_list_Adapter(datalist);
        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                jiudianmendianBean bean = (jiudianmendianBean) a.getItem(position);
                // The Date tags carry the exact picked times, and tot is passed alongside them
                // rather than recomputed.
                jiudian_dianpu_Activity.launch(jiudian_Activity.this, bean.getStoreId(), (Date) text1.getTag(), (Date) text2.getTag(), tot);
            }
        });
    }

    /**
     * Nights are whole days between the two dates, truncated, as jiudianerji_Activity counts them.
     */
    private void setDates(Date begin, Date end) {
        text1.setText(smp.format(begin));
        text1.setTag(begin);
        text4.setText(week.format(begin));
        text2.setText(smp.format(end));
        text2.setTag(end);
        text5.setText(week.format(end));
        // Integer division truncates. For example, check-in at 20:00 and check-out at 10:00 two
        // days later is 38 hours, which counts as 1 night.
        tot = (int) ((end.getTime() - begin.getTime()) / (24 * 60 * 60 * 1000));
        text3.setText("共" + tot + "晚");
    }

    private void setType(int t) {
        type = t;
        // Exactly one of the five rows gets the highlight colour, so the array order must match
        // the indexes 0..4 of line0..line4.
        LinearLayout[] lines = {line0, line1, line2, line3, line4};
        for (int i = 0; i < lines.length; i++) {
            lines[i].setBackgroundColor(i == t ? Color.parseColor("#F5D9F0") : Color.TRANSPARENT);
        }
    }

    @OnClick({R.id.text7, R.id.but1, R.id.line0, R.id.line1, R.id.line2, R.id.line3, R.id.line4})
    public void clickView(View view) {
        // Every click here is dropped while RAUtils.isNotLegal returns true.
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.text7:
                // Two pickers run in a row, check-in and then check-out. The dates change only
                // after both are picked and the pair passes the check.
                Utils.StartTimePicker(this, "入住日期", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Utils.StartTimePicker(jiudian_Activity.this, "离店日期", new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date1, View v) {
                                // Check-out must be at least 24 hours after check-in, measured on
                                // the picked times, so tot set from here is never below 1.
                                if (date1.getTime() - date.getTime() < 24 * 60 * 60 * 1000) {
                                    ToastUtils.showToast(jiudian_Activity.this, "离店日期须晚于入住日期");
                                    return;
                                }
                                setDates(date, date1);
                            }
                        });
                    }
                });
                break;
            case R.id.but1:
                // Search hands the kind, both dates and tot to jiudianerji_Activity.
                jiudianerji_Activity.launch(this, type, (Date) text1.getTag(), (Date) text2.getTag(), tot);
                break;
            default:
                // line0..line4: the kind also filters the nearby list.
                setType(view.getId() == R.id.line0 ? 0 : view.getId() == R.id.line1 ? 1
                        : view.getId() == R.id.line2 ? 2 : view.getId() == R.id.line3 ? 3 : 4);
                // autoRefresh leads to onRefresh, which resets paging and clears the old rows
                // before the filtered request.
                mSwiperefreshlayout.autoRefresh();
                break;
        }
    }

    @Override
    public void initData() {
        // The first load also goes through autoRefresh, so it is handled by onRefresh exactly like
        // a pull.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing and notifying before the request keeps stale rows off screen while the new
        // first page loads.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Another page is asked for only while the current one is below maxpage. Otherwise
        // load-more is closed as having no more data.
        if (mPageUtils.getCurrentPage() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Same list API as jiudianerji_Activity, nearest first (orderRule 1).
     */
    private void postData() {
        // Reads MainActivity.location on every call and sends type, position and paging in one
        // request, with the result going to daRe.
        mPresenter.urldata(new BaseListBean<jiudianmendianBean>(), "jdlist",
                Utils.getmp("page", "" + mPageUtils.getCurrentPage(), "size", "" + pageSize, "type", "" + type,
                        "longitude", "" + MainActivity.location.getLongitude(), "latitude", "" + MainActivity.location.getLatitude(),
                        "orderRule", "1"), "daRe", false);
    }

    public void daRe(BaseListBean<jiudianmendianBean> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Ceiling of total / pageSize: a total of 25 gives 2 + 1 = 3 pages, and a total of 0 gives
        // 0.
        maxpage = bean.getTotal() / pageSize + (bean.getTotal() % pageSize > 0 ? 1 : 0);
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (jiudianmendianBean b : bean.getData()) {
                // contains relies on jiudianmendianBean's equals, so a row already shown is not
                // added again when pages overlap.
                if (!datalist.contains(b)) datalist.add(b);
            }
        }
        adapter.notifyDataSetChanged();
        // The empty tip shows only when no rows remain after merging.
        mLoadingLay.showLvNullTips(false, adapter.getItemCount() == 0);
        mLoadingLay.setNullTipsString("附近暂无酒店");
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both spinners are stopped, whichever kind of request failed.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        handleThrowable(e);
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onRightClickListener(View view) {
    }

    @Override
    protected void retryStart() {
    }
}
