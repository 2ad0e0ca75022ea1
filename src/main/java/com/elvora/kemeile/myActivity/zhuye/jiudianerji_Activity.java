/*
 * Shows a paged, filterable list of stores for a date range. launch passes in a type code,
 * check-in and check-out dates and a night count. initView reads these extras, wires the list and
 * prepares a city picker. initData then starts the first refresh and preloads the options for the
 * search dialog. Each filter (dates, city, distance, search dialog, sort order) writes a field,
 * and most then reset to the first page, empty the list and call postData, which builds the query
 * from whichever fields are set. Results arrive in daRe, which derives the page count and appends
 * items not already shown.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.PageUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myInterFace.jiudian_select_interface;
import com.elvora.kemeile.myadapter.jiudian_mendian_list_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.jiudianmendianBean;
import com.elvora.kemeile.mybean.typeBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class jiudianerji_Activity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.line5)
    LinearLayout line5;
    @BindView(R.id.line6)
    LinearLayout line6;
    /**
     * Backing list handed to the adapter; it is only cleared and appended in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<jiudianmendianBean> datalist;
    jiudian_mendian_list_Adapter adapter;
    private PageUtils mPageUtils = new PageUtils();
    /**
     * Sent as the size parameter and used in daRe to turn the total into a page count.
     */
    private int pageSize = 10;
    /**
     * Page count from the last daRe; onLoadMore advances only while the current page is below it.
     */
    private int maxpage = 1;
    int type;
    /**
     * 0 means no sort parameter is sent; 1 to 3 follow the positions in the sort popup, see the
     * line6 case.
     */
    int orderRule;
    /**
     * Optional filters: each is added to the query only when non-empty, so null means not
     * filtered.
     */
    String startId, area, distance, beginPrice, endPrice;
    ArrayList<typeBean> xjList;
    Dialog dia;
    /**
     * Formats only month and day for the two date labels; the full Date is kept separately in each
     * label's tag.
     */
    private SimpleDateFormat smp = new SimpleDateFormat("MM月dd日");
    /**
     * Whole days between the two dates, passed on when a store is opened and recomputed when the
     * dates are picked again.
     */
    int tot;

    /**
     * Dates travel as Serializable extras and are read back with getSerializableExtra; a missing
     * type or tot makes initView finish the activity.
     */
    public static void launch(Context context, int type, Date begintime, Date endtime, int tot) {
        Intent intent = new Intent(context, jiudianerji_Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("begintime", begintime);
        intent.putExtra("endtime", endtime);
        intent.putExtra("tot", tot);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jiudianerji_layout;
    }

    @Override
    public void initView() {
        // The -1 default marks a missing type, which closes the screen before any view is set up.
        type = getIntent().getIntExtra("type", -1);
        if (type < 0) {
            finish();
            return;
        }
        Date begintime = (Date) getIntent().getSerializableExtra("begintime");
        Date endtime = (Date) getIntent().getSerializableExtra("endtime");
        // The tag keeps the Date itself, read back when a store is opened or the dates are
        // replaced.
        text1.setText(smp.format(begintime));
        text1.setTag(begintime);
        text2.setText(smp.format(endtime));
        text2.setTag(endtime);
        tot = getIntent().getIntExtra("tot", -1);
        if (tot < 0) {
            finish();
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        datalist = new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new jiudian_mendian_list_Adapter(datalist);
        myrecycle.setAdapter(adapter);
        // Opening a store passes its id with the dates held in the label tags and the current
        // night count.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jiudianmendianBean bean = (jiudianmendianBean) adapter.getItem(position);
                jiudian_dianpu_Activity.launch(jiudianerji_Activity.this, bean.getStoreId(), (Date) text1.getTag(), (Date) text2.getTag(), tot);
            }
        });

        // The picker opens on the province, city and district of MainActivity.location, with only
        // province and city wheels shown.
        BDLocation location = MainActivity.location;
        mPicker = new CityPickerView();
        cityConfig = new CityConfig.Builder()
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .province(location.getProvince())
                .city(location.getCity())
                .district(location.getDistrict())
                .build();
        cityConfig.setTitle("选择城市");
        cityConfig.setConfirmTextColorStr("#B91397");
        cityConfig.setShowGAT(true);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                text3.setText(city.getName());
                area = city.getName();

                mPageUtils.setFirstPage();
                datalist.clear();
                adapter.notifyDataSetChanged();
                postData();
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker.setConfig(cityConfig);
        mPicker.init(this);
    }

    CityPickerView mPicker;
    CityConfig cityConfig;

    @OnClick({R.id.line1, R.id.line2, R.id.line4, R.id.line5, R.id.line6})
    public void clickView(View view) {
        // Any tap on a filter row is dropped while RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.line1:
                // Check-in is picked first, and its callback opens the check-out picker, so the
                // two dates are always chosen as a pair.
                Utils.StartTimePicker(this, "入住日期", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Utils.StartTimePicker(jiudianerji_Activity.this, "离店日期", new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date1, View v) {
                                // A check-out before check-in is rejected with a toast and leaves
                                // the old dates and tot unchanged; the same day is accepted and
                                // gives tot 0.
                                if (date1.getTime() < date.getTime()) {
                                    ToastUtils.showToast(jiudianerji_Activity.this, "离店日期不能早于入驻日期");
                                    return;
                                }
                                text1.setText(smp.format(date));
                                text1.setTag(date);
                                text2.setText(smp.format(date1));
                                text2.setTag(date1);

                                long tim = date1.getTime() - date.getTime();
                                // Truncating division by one day in milliseconds: a check-out 2
                                // days and 5 hours after check-in gives 190,800,000 / 86,400,000 =
                                // 2.
                                tot = (int) (tim / (24 * 60 * 60 * 1000));
                            }
                        });
                    }
                });
                break;
            case R.id.line2:
                try {
                    // Any exception from hiding the keyboard or showing the picker is caught and
                    // ignored.
                    KeyboardUtils.hideSoftInput(this);
                    mPicker.showCityPicker();
                } catch (Exception e) {

                }
                break;
            case R.id.line4:
                Utils.showPopupWindow(this, line4, Arrays.asList("500米", "1000米", "3000米", "全部"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String distanceStr = (String) parent.getItemAtPosition(position);

                        // The last entry clears the filter; the others drop their final unit
                        // character, so "500米" sends distance "500".
                        if ("全部".equals(distanceStr)) {
                            distance = null;
                        } else {
                            distance = distanceStr.substring(0, distanceStr.length() - 1);
                        }
                        text5.setText(distanceStr);
                        // The open popup is read back from line4's tag so it can be dismissed.
                        PopupWindow window = (PopupWindow) line4.getTag();
                        window.dismiss();

                        mPageUtils.setFirstPage();
                        datalist.clear();
                        adapter.notifyDataSetChanged();
                        postData();
                    }
                }, null);
                break;
            case R.id.line5:
                // The options are fetched on first use and xjRe opens the dialog once they arrive;
                // later taps reuse the stored list.
                if (xjList == null || xjList.size() == 0) {
                    getxjData(true);
                } else openSouSuo();
                break;
            case R.id.line6:
                Utils.showPopupWindow(this, line6, Arrays.asList("离我最近", "销量", "好店优先", "全部"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String orderStr = (String) parent.getItemAtPosition(position);
                        // Positions map to rules 1 to 3, so "离我最近" sends 1, "销量" 2 and "好店优先" 3;
                        // "全部" sends no rule.
                        if ("全部".equals(orderStr)) {
                            orderRule = 0;
                        } else {
                            orderRule = position + 1;
                        }
                        text6.setText(orderStr);
                        ((PopupWindow) line6.getTag()).dismiss();

                        mPageUtils.setFirstPage();
                        datalist.clear();
                        adapter.notifyDataSetChanged();
                        postData();
                    }
                }, null);
                break;
        }
    }

    private void getxjData(boolean open) {
        // The open flag is passed along and comes back to xjRe; initData passes false so the list
        // is only preloaded.
        mPresenter.urldata(new ArrayList<typeBean>(), "jdxj", null, "xjRe", open, true);
    }

    /**
     * Stores the options, and opens the dialog only when the request asked for it and the result
     * is non-empty.
     */
    public void xjRe(ArrayList<typeBean> data, Boolean open) {
        xjList = data;
        if (open && xjList != null && xjList.size() > 0) openSouSuo();
    }

    private void openSouSuo() {
        // The returned dialog is kept in dia and passed in on the next call; onDestroy dismisses
        // it if still showing.
        dia = Utils.jiudianSousuo(dia, jiudianerji_Activity.this, xjList, new jiudian_select_interface() {
            @Override
            public void onselect(String start, String end, typeBean bean) {
                beginPrice = start;
                endPrice = end;
                startId = bean.getId();
                mPageUtils.setFirstPage();
                datalist.clear();
                adapter.notifyDataSetChanged();
                postData();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // autoRefresh fires onRefresh, which loads page one; the dialog options load at the same
        // time without opening it.
        mSwiperefreshlayout.autoRefresh();
        getxjData(false);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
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
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog still on screen keeps its window from outliving the activity.
        if (dia != null && dia.isShowing()) {
            dia.dismiss();
            dia = null;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With total 23 and size 10, maxpage is 3: pulls advance to page 3, then the next one
        // shows the no-more toast and stops loading.
        if (mPageUtils.getCurrentPage() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(this, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void onRightClickListener(View view) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The same reset as every filter change: back to page one with an empty list before the
        // request.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        // Page, size, type and the coordinates of MainActivity.location go in every request; the
        // optional filters follow only when set.
        Map<String, String> m = Utils.getmp("page", "" + mPageUtils.getCurrentPage(), "size", "" + pageSize,
                "type", "" + type, "longitude", "" + MainActivity.location.getLongitude(), "latitude", "" + MainActivity.location.getLatitude());
        if (!TextUtils.isEmpty(area)) {
            m.put("area", area);
        }
        if (!TextUtils.isEmpty(beginPrice)) {
            m.put("beginPrice", beginPrice);
        }
        if (!TextUtils.isEmpty(endPrice)) {
            m.put("endPrice", endPrice);
        }
        if (!TextUtils.isEmpty(startId)) {
            m.put("startId", startId);
        }
        if (!TextUtils.isEmpty(distance)) {
            m.put("distance", distance);
        }
        if (orderRule > 0) {
            m.put("orderRule", "" + orderRule);
        }

        // The result is delivered to the public method daRe below, whose name is the string given
        // here.
        mPresenter.urldata(new BaseListBean<jiudianmendianBean>(),
                "jdlist", m, "daRe", false);
    }

    public void daRe(BaseListBean<jiudianmendianBean> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // Ceiling of total over page size: total 23 gives 2 plus 1 for the remainder, so 3; total
        // 0 gives 0.
        maxpage = bean.getTotal() / pageSize + (bean.getTotal() % pageSize > 0 ? 1 : 0);

        // Items are added only when the total is positive, and any item datalist already contains,
        // by the bean's equals, is skipped.
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (jiudianmendianBean item : bean.getData()) {
                if (!datalist.contains(item)) datalist.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        // An empty adapter after the update shows the no-data tip; otherwise the tip is hidden.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

}
