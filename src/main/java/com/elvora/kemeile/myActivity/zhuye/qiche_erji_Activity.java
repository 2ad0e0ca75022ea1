/*
 * Shows a paged, pull-to-refresh list of qichefuwu_bean entries for the industry id passed in the
 * launch intent, with two drop-down filters and a search entry. onRefresh and each filter choice
 * reset the page, clear datalist and call postData, while onLoadMore advances the page first.
 * postData builds the request map from the current page, the filter fields and MainActivity's
 * location and city, and daRe merges the reply into datalist and recomputes maxpage. The category
 * list for the first filter is requested only on demand by loadtype and stored by typeRe.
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
import com.elvora.kemeile.mybean.hangye_type_Bean;
import com.elvora.kemeile.mybean.qichefuwu_bean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class qiche_erji_Activity extends BaseActivity implements OnRefreshLoadMoreListener, qichefuwu_adapter_interface {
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
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;

    /**
     * Tracks the current page: setFirstPage resets it before a fresh load, nextPage advances it on
     * load-more, and previousPage steps it back when a load-more fails.
     */
    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10;
    /**
     * Page count taken from the last reply's total in daRe; it stays 1 until the first reply
     * arrives.
     */
    private int maxpage = 1;
    /**
     * Rows shown by adapter; this class appends to it, skips duplicates, clears it, and calls
     * notifyDataSetChanged itself after each change.
     */
    private List<qichefuwu_bean> datalist;
    qichefuwu_Adapter adapter;
    private String industryId;
    /**
     * Sub-category chosen in the first filter; it is sent only when non-empty, so until a choice
     * is made no industryId goes into the list request.
     */
    private String childIndustryId;
    /**
     * Null until typeRe stores the category reply; clickView uses null to decide whether it must
     * fetch the categories first.
     */
    private ArrayList<hangye_type_Bean> typelist;
    /**
     * Sort choice from the second filter: 0 means none and is left out of the request, and 1 to 3
     * follow the menu positions.
     */
    private int orderRule;


    /**
     * initView reads the id back and closes the screen when it is missing or empty.
     */
    public static void launch(Context mContext, String id) {
        Intent intent = new Intent(mContext, qiche_erji_Activity.class);
        intent.putExtra("industryId", id);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qiche_erji_layout;
    }

    @Override
    public void initView() {
        // Without an industry id the category request and the search screen have no parent id, so
        // the screen closes before any view setup.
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
        adapter = new qichefuwu_Adapter(datalist, this);
        myrecycle.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Starts the first load: SmartRefreshLayout's autoRefresh shows the header and calls
        // onRefresh, which requests the first page.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View v) {
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }


    @OnClick({R.id.line1, R.id.line2, R.id.sousuo_line})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.sousuo_line:
                qiche_sousuo_Activity.launch(this, industryId, 1);
                break;
            case R.id.line1:
                // The first tap only requests the categories; the popup opens on a later tap, once
                // typeRe has filled typelist.
                if (typelist == null) {
                    loadtype();
                    return;
                }
                Utils.showPopupWindow(this, line1, typelist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hangye_type_Bean item = (hangye_type_Bean) parent.getItemAtPosition(position);
                        // The chosen sub-category is kept so that postData sends it as industryId.
                        childIndustryId = item.getId();
                        text1.setText(item.toString());
                        ((PopupWindow) (line1.getTag())).dismiss();
                        // A new filter makes the loaded pages stale, so the list restarts from the
                        // first page and is emptied before the request.
                        mPageUtils.setFirstPage();
                        datalist.clear();
                        adapter.notifyDataSetChanged();
                        postData();
                    }
                }, null);
                break;
            case R.id.line2:
                List<String> list = Arrays.asList("附近", "销量", "好店优先", "全部");
                Utils.showPopupWindow(this, line2, list, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String item = (String) parent.getItemAtPosition(position);
                        // Positions 0 to 2 map to orderRule 1 to 3, and the last entry at position
                        // 3 maps to 0, so postData sends no orderRule for it. Example: tapping the
                        // second entry, position 1, gives orderRule 2.
                        if ("全部".equals(item)) {
                            orderRule = 0;
                        } else {
                            orderRule = position + 1;
                        }
                        text2.setText(item);
                        ((PopupWindow) (line2.getTag())).dismiss();
                        mPageUtils.setFirstPage();
                        datalist.clear();
                        adapter.notifyDataSetChanged();
                        postData();
                    }
                }, null);
                break;
        }
    }

    private void loadtype() {
        // Asks for the children of industryId with sourceType product; the name "typeRe" matches
        // the method below that takes the resulting list.
        mPresenter.urldata(new ArrayList(), "hangyefenlei",
                Utils.getmp("parentId", industryId, "sourceType", "product"), "typeRe");
    }

    public void typeRe(ArrayList<hangye_type_Bean> data) {
        // Keeps the reply and appends a 全部 entry with only its name set, so it appears last in the
        // first filter's popup.
        typelist = data;
        hangye_type_Bean all = new hangye_type_Bean();
        all.setIndustryName("全部");
        typelist.add(all);
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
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
        // Example: with maxpage 3 and a current page below 3, another page is requested; once the
        // current page reaches maxpage, the footer switches to its no-more-data state instead.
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
        // This is the same reset a filter change does: first page, empty list, then a new request.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();

    }

    public void postData() {
        // Every request carries the page, the page size of 10 and leave fixed at 1; the remaining
        // keys are optional.
        Map<String, String> map = Utils.getmp("page", mPageUtils.getCurrentPage() + "",
                "size", pageSize + "", "leave", "1");
        if (!TextUtils.isEmpty(childIndustryId)) {
            map.put("industryId", childIndustryId);
        }
        // Location and city are read from MainActivity's static fields on each call; without a
        // location, the coordinates go out as 0 and 0.
        BDLocation loca = MainActivity.location;
        if (loca != null) {
            map.put("latitude", loca.getLatitude() + "");
            map.put("longitude", loca.getLongitude() + "");
        } else {
            map.put("latitude", "0");
            map.put("longitude", "0");
        }
        if (orderRule > 0) {
            map.put("orderRule", orderRule + "");
        }

        if (!TextUtils.isEmpty(MainActivity.city)) {
            map.put("city", MainActivity.city);
        }
        mPresenter.urldata(new BaseListBean<qichefuwu_bean>(), "hangye1", map, "daRe");
    }

    public void daRe(BaseListBean<qichefuwu_bean> data) {
        // Stops whichever indicator started this request before the list is touched.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
        int total = data.getTotal();
        // Rounds total up to whole pages: total 25 with pageSize 10 gives 2 + 1 = 3, total 20
        // gives 2, and total 0 gives 0.
        maxpage = total / pageSize + (total % pageSize > 0 ? 1 : 0);

        // Rows are appended only when the reply has data and a positive total; an item already in
        // datalist, judged by qichefuwu_bean's equals, is skipped so that an overlapping page adds
        // no duplicate.
        if (data.getData() != null && data.getTotal() > 0) {
            for (qichefuwu_bean item : data.getData()) {
                if (!datalist.contains(item)) {
                    datalist.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The empty-state tip shows when no rows remain after the merge and is hidden otherwise.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");
        } else {
            mLoadingLay.showLvNullTips(false, false);

        }
    }

    @Override
    public void gotoMendian(qichefuwu_bean item) {
        // Reached through qichefuwu_adapter_interface, which this activity hands to the adapter; a
        // store tap opens by the row's store id, while gotoQiche uses the row's own id.
        qichedianpu_Activity.launch(this, item.getStoreId());
    }

    @Override
    public void gotoQiche(qichefuwu_bean item) {
        qiche_xiangxi_Activity.launch(this, item.getId());
    }
}
