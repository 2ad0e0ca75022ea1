/*
 * Shows a paged list of fangchan_bean rows for the industryId passed to launch, with three
 * filters: a district chosen on a province-city-district wheel, a sort rule chosen from a popup,
 * and a house type loaded from the server. Every filter change and every pull-to-refresh runs the
 * same sequence: reset mPageUtils to its first page, clear datalist, notify the adapter, then call
 * postData. postData builds the request from the current page and whichever filters are set, and
 * daRe takes the result, recomputes maxpage and appends the rows. onLoadMore advances the page
 * only while it is below maxpage, and showError steps a failed load-more back one page.
 */
package com.elvora.kemeile.myActivity.zhuye;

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

import com.blankj.utilcode.util.KeyboardUtils;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class fangchan_erji_Activity extends BaseActivity implements OnRefreshLoadMoreListener, fangchan_adapter_interface {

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
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    /**
     * Holds the page number that postData sends; onRefresh and each filter change put it back on
     * its first page.
     */
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Replaced in daRe by the page count derived from the server's total; onLoadMore compares the
     * current page against it.
     */
    private int maxpage = 1;
    /**
     * The adapter is built on this same list, so each clear or add here must be followed by
     * notifyDataSetChanged for the screen to match.
     */
    private List<fangchan_bean> datalist;
    fangchan_adapter adapter;
    private String industryId;
    /**
     * area, rule and houseTypeId stay null until the user picks a value, and postData adds each
     * one only when it is non-empty.
     */
    private String area;
    private String rule;
    private String houseTypeId;
    CityPickerView mPicker;
    CityConfig cityConfig;
    /**
     * Stays null until typeRe runs; the line3 popup cannot open before then.
     */
    private ArrayList<typeBean> typelist;

    /**
     * The id travels as the "industryId" extra; initView closes the screen when it is missing or
     * empty.
     */
    public static void launch(Context context, String id) {
        Intent it = new Intent(context, fangchan_erji_Activity.class);
        it.putExtra("industryId", id);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fangchan_erji_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        industryId = getIntent().getStringExtra("industryId");
        // Returning here skips all later setup, so nothing else in initView runs for a screen that
        // has no industry id.
        if (TextUtils.isEmpty(industryId)) {
            finish();
            return;
        }
        datalist = new ArrayList<>();
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new fangchan_adapter(datalist, this);
        myrecycle.setAdapter(adapter);
        mPicker = new CityPickerView();
        // When MainActivity.location is known, the wheel opens on its province, city and district;
        // otherwise it opens on its default entry, and the two branches also set different titles.
        if (MainActivity.location == null) {
            cityConfig = new CityConfig.Builder().setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS).build();
            cityConfig.setTitle("选择区域");
            cityConfig.setConfirmTextColorStr("#B91397");
            cityConfig.setShowGAT(true);
            mPicker.setConfig(cityConfig);
        } else {
            cityConfig = new CityConfig.Builder().setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                    .province(MainActivity.location.getProvince())
                    .city(MainActivity.location.getCity())
                    .district(MainActivity.location.getDistrict()).build();
            cityConfig.setTitle("选择省市");
            cityConfig.setShowGAT(true);
            cityConfig.setConfirmTextColorStr("#B91397");
            mPicker.setConfig(cityConfig);
        }
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Only the district name is kept as the area filter; the chosen province and city
                // are not sent, and text1 shows the district.
                area = district.getName();
                mPageUtils.setFirstPage();
                datalist.clear();
                adapter.notifyDataSetChanged();
                text1.setText(area);
                postData();
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker.init(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // autoRefresh goes through onRefresh, which loads the first page, while loadtype requests
        // the house types at the same time so the line3 popup usually has them.
        mSwiperefreshlayout.autoRefresh();
        loadtype();
    }

    @OnClick({R.id.line1, R.id.line2, R.id.line3, R.id.sousuo_line})
    public void clickView(View view) {
        // When RAUtils.isNotLegal() returns true, the tap is ignored.
        if (RAUtils.isNotLegal()) {
            return;
        }

        switch (view.getId()) {
            case R.id.line1:
                // Any exception from hiding the keyboard or opening the picker is swallowed, so
                // the tap then does nothing.
                try {
                    KeyboardUtils.hideSoftInput(this);
                    mPicker.showCityPicker();
                } catch (Exception e) {
                }
                break;
            case R.id.line2:
                Utils.showPopupWindow(this, line2, Arrays.asList("升序", "降序", "默认"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String text = (String) parent.getItemAtPosition(position);
                        // Position 0 gives "asc", 1 gives "desc", and 2 leaves rule null so
                        // postData sends no sort rule.
                        rule = null;
                        if (position == 0) {
                            rule = "asc";
                        } else if (position == 1) {
                            rule = "desc";
                        }
                        // The dismiss on the next line casts line2's tag to PopupWindow, so it
                        // relies on showPopupWindow having stored the window there; any other tag
                        // would throw ClassCastException.
                        text2.setText(text);
                        ((PopupWindow) line2.getTag()).dismiss();
                        mPageUtils.setFirstPage();
                        datalist.clear();
                        adapter.notifyDataSetChanged();
                        postData();
                    }
                }, null);
                break;
            case R.id.line3:
                // A tap before the types arrive only starts the request; the user has to tap again
                // once typeRe has filled the list.
                if (typelist == null) {
                    loadtype();
                    return;
                }
                Utils.showPopupWindow(this, line3, typelist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked entry may also be the extra entry that typeRe appends at the
                        // end, which has only its name set.
                        typeBean type = (typeBean) parent.getItemAtPosition(position);
                        houseTypeId = type.getId();
                        text3.setText(type.toString());
                        ((PopupWindow) line3.getTag()).dismiss();
                        mPageUtils.setFirstPage();
                        datalist.clear();
                        adapter.notifyDataSetChanged();
                        postData();
                    }
                }, null);
                break;
            case R.id.sousuo_line:
                fangchan_sousuo_Activity.launch(this, industryId, 1);
                break;
        }
    }

    private void loadtype() {
        // The last argument has the same text as the name of typeRe below, which receives the
        // list, so renaming either one means changing the other.
        mPresenter.urldata(new ArrayList<typeBean>(), "zhuzhaitype", null, "typeRe");
    }

    public void typeRe(ArrayList<typeBean> list) {
        // The received list becomes typelist itself and gains one more entry at the end, carrying
        // only a name.
        typelist = list;
        typeBean type = new typeBean();
        type.setName("全部");
        typelist.add(type);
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With a total of 25 and pageSize 10, maxpage is 3, so load-more fetches pages two and
        // three and then shows the no-more message; with a total of 0, maxpage is 0 and load-more
        // stops at once.
        if (mPageUtils.getCurrentPage() < maxpage) {
            mPageUtils.nextPage();
            postData();
        } else {
            ToastUtils.showToast(this, "没有更多了");
            mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
        }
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
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        // leave is always "1" on this screen; page and size go as strings.
        Map<String, String> mp = Utils.getmp("page",
                mPageUtils.getCurrentPage() + "", "size", pageSize + "", "leave", "1", "industryId", industryId);
        if (!TextUtils.isEmpty(houseTypeId)) {
            mp.put("houseTypeId", houseTypeId);
        }
        if (!TextUtils.isEmpty(rule)) {
            mp.put("rule", rule);
        }
        if (!TextUtils.isEmpty(area)) {
            mp.put("area", area);
        }
        // The city comes from the static MainActivity.city and is added only when non-empty.
        if (!TextUtils.isEmpty(MainActivity.city)) {
            mp.put("city", MainActivity.city);
        }
        // "daRe" matches the name of the method below that handles the reply; keep the two in
        // step.
        mPresenter.urldata(new BaseListBean(), "hangye3", mp, "daRe");
    }

    public void daRe(BaseListBean<fangchan_bean> bean) {
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        // The count rounds up: a total of 25 gives 25 / 10 = 2 plus 1 for the remainder of 5, so
        // 3; a total of 20 gives 2 plus 0, so 2.
        maxpage = bean.getTotal() / pageSize + (bean.getTotal() % pageSize > 0 ? 1 : 0);
        // Rows are appended only when data is present and the total is positive. contains relies
        // on fangchan_bean's equals, so a row returned again on a later page is added once.
        if (bean.getData() != null && bean.getTotal() > 0) {
            for (fangchan_bean b : bean.getData()) {
                if (!datalist.contains(b)) {
                    datalist.add(b);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty tip reflects the whole list after appending, not just this page.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    @Override
    public void gotoXiangxi(fangchan_bean item) {
        if (item != null) {
            // Opens the detail screen by the row's id; a null row does nothing.
            fangchan_xiangxi_layout.launch(this, item.getId());
        }
    }

    @Override
    public void gotoMendian(fangchan_bean item) {
        fangchan_dianpu_Activity.launch(this, item.getStoreId());
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
