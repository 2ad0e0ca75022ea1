/*
 * Shows a paged, pull-to-refresh list of zhuangxiuBean items from the "hangye2" request with leave
 * "1", narrowed by a distance choice and a sort order picked from two popups. initView checks the
 * industryId extra and sets up the list, and autoRefresh in initData triggers onRefresh, which
 * resets paging and calls postData. Each popup pick stores its filter in a field, updates the
 * label and performs the same reset and request. Replies arrive in daRe, which recomputes maxpage,
 * appends unseen items and toggles the empty tips, and onLoadMore requests further pages only
 * while the current page is below maxpage.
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
import com.elvora.kemeile.myInterFace.zhuangxiu_adapter_interface;
import com.elvora.kemeile.myadapter.zhuangxiu_Adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.zhuangxiuBean;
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

public class zhuangxiu_erji_Activity extends BaseActivity implements OnRefreshLoadMoreListener, zhuangxiu_adapter_interface {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refresh_lay)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.no_loading_lay)
    public NormalLvLoadingView mLoadingLay;

    private List<zhuangxiuBean> datalist;

    /**
     * Set from the first popup to the number part of the chosen label, or null for 全部, in which
     * case postData leaves it out.
     */
    private String distance; //距离   默认传null。单位 米
    /**
     * Set from the second popup's position and sent only when above 0.
     */
    private int orderRule = 0; //排序规则   不传或者传0全部  1离我最近  2 销量 3 好店优先

    private PageUtils mPageUtils = new PageUtils();
    private int pageSize = 10; //默认加载数量
    private int maxpage = 1; // 维护一个最大页

    zhuangxiu_Adapter adapter;

    /**
     * line1 and line2 anchor the popups and their tags hold the PopupWindow that the pick handlers
     * dismiss; text1 and text2 show the chosen labels.
     */
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.text2)
    TextView text2;

    private String industryId;

    /**
     * The extra key must match the one read in initView; a null or empty id closes the screen at
     * once.
     */
    public static void launch(Context context, String industryId) {
        Intent intent = new Intent(context, zhuangxiu_erji_Activity.class);
        intent.putExtra("industryId", industryId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhuangxiu_erji_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        industryId = getIntent().getStringExtra("industryId");
        // Finishes and returns before any view is set up when no id was passed.
        if (TextUtils.isEmpty(industryId)) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        datalist = new ArrayList<>();

        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);

        int padding = Utils.dp2px(this, 10);

        myrecycle.addItemDecoration(new SpaceItemDecoration(padding, padding));
        myrecycle.setLayoutManager(new LinearLayoutManager(this));

        adapter = new zhuangxiu_Adapter(datalist, this);
        myrecycle.setAdapter(adapter);

    }

    @Override
    public void initData() {

        // Triggers onRefresh through the listener set in initView, which makes the first request.
        mSwiperefreshlayout.autoRefresh();


    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.line1, R.id.line2, R.id.sousuo_line})
    public void clickView(View v) {

        // Returns without acting when RAUtils.isNotLegal() is true.
        if (RAUtils.isNotLegal()){
            return;
        }

        switch (v.getId()) {
            case R.id.line1:
                Utils.showPopupWindow(this, line1, Arrays.asList("500米", "1000米", "3000米", "全部"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The picked label decides the filter; the dismiss below casts line1's
                        // tag, so that tag must hold the PopupWindow.
                        String value = (String) parent.getItemAtPosition(position);
                        if ("全部".equals(value)) {
                            distance = null;
                        } else {
                            // Drops the trailing 米 character: "3000米" becomes "3000".
                            distance = value.substring(0, value.length() - 1);
                        }

                        text1.setText(value);

                        ((PopupWindow) line1.getTag()).dismiss();

                        // A new filter restarts from the first page with an empty list, as
                        // onRefresh does, so rows from the old filter are dropped.
                        mPageUtils.setFirstPage();
                        datalist.clear();
                        adapter.notifyDataSetChanged();
                        postData();
                    }
                }, null);

                break;
            case R.id.line2:
                Utils.showPopupWindow(this, line2, Arrays.asList("离我最近", "销量", "好店优先", "全部"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        String value = (String) parent.getItemAtPosition(position);
                        if ("全部".equals(value)) {
                            orderRule = 0;
                        } else {
                            // Positions 0 to 2 map to 1 to 3: 离我最近 gives 1, 销量 2, 好店优先 3; 全部 sits
                            // at position 3 but is caught above and gives 0, which postData omits.
                            orderRule = position + 1;
                        }

                        text2.setText(value);

                        ((PopupWindow) line2.getTag()).dismiss();

                        // Same reset as for the distance choice, so the new order starts from the
                        // first page.
                        mPageUtils.setFirstPage();
                        datalist.clear();
                        adapter.notifyDataSetChanged();
                        postData();
                    }
                }, null);

                break;
            case R.id.sousuo_line:
                zhuangxiu_sousuo_Activity.launch(this, industryId, 1);
                break;
        }
    }


    @Override
    public void showError(Throwable e, int code) {
        handleThrowable(e);
        if (mSwiperefreshlayout.isLoading()) {   // a failed load-more: its page is asked for again
            mPageUtils.previousPage();
        }
        // Both indicators are finished because the error may come from a refresh or a load-more.
        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();
    }

    @Override
    protected void onRightClickListener(View v) {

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
    protected void retryStart() {

    }


    //加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        // Example: with maxpage 3, load-more advances until the current page equals 3, then shows
        // the toast and the no-more-data footer without a request.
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
        // Resetting paging and emptying the list before the request keeps old rows out of the new
        // first page.
        mPageUtils.setFirstPage();
        datalist.clear();
        adapter.notifyDataSetChanged();
        postData();
    }

    public void postData() {
        // Page comes from mPageUtils at call time; the filters below are added only when set, so
        // the default request carries neither distance nor orderRule.
        Map<String, String> param = Utils.getmp("page", ""+mPageUtils.getCurrentPage(), "size", ""+pageSize, "leave", "1");
        if (!TextUtils.isEmpty(distance)) {
            param.put("distance", distance);
        }
        BDLocation bdLocation = MainActivity.location;
        // Coordinates fall back to "0" when no location fix exists yet.
        if (bdLocation != null) {
            param.put("latitude", bdLocation.getLatitude() + "");
            param.put("longitude", bdLocation.getLongitude() + "");
        } else {
            param.put("latitude", "0");
            param.put("longitude", "0");
        }
        if (orderRule > 0) {
            param.put("orderRule", orderRule + "");
        }
        if (!TextUtils.isEmpty(MainActivity.city)){
            param.put("city",MainActivity.city);
        }
        // The last argument names the reply handler and matches daRe, so both must be renamed
        // together.
        mPresenter.urldata(new BaseListBean(), "hangye2",param, "daRe" );
    }

    public void daRe(BaseListBean<zhuangxiuBean> bean) {

        mSwiperefreshlayout.finishLoadMore();
        mSwiperefreshlayout.finishRefresh();

        // Ceiling of total / pageSize: 23 gives 2 + 1 = 3, 20 gives 2, 0 gives 0, so load-more
        // stops at once.
        maxpage = ((bean.getTotal() / pageSize) + (bean.getTotal() % pageSize > 0 ? 1 : 0));

        // A null list or zero total adds nothing and keeps earlier pages.
        if (bean.getData() != null && bean.getTotal() > 0) {

            for (zhuangxiuBean item : bean.getData()) {
                // Skips items already shown, by zhuangxiuBean's equals, so overlapping pages add
                // no duplicates.
                if (!datalist.contains(item)) {
                    datalist.add(item);
                }
            }
        }


        adapter.notifyDataSetChanged();

        // Empty tips appear only when no rows remain after this reply.
        if (adapter.getItemCount() == 0) {
            mLoadingLay.showLvNullTips(false, true);
            mLoadingLay.setNullTipsString("无数据");

        } else {
            mLoadingLay.showLvNullTips(false, false);
        }
    }

    /**
     * Adapter callbacks: a store tap opens the store screen by storeId, an item tap opens the
     * detail screen by item id.
     */
    @Override
    public void gotoMendian(zhuangxiuBean bean) {
        zhuangxiudianpu_Activity.launch(this, bean.getStoreId());
    }

    @Override
    public void gotoZhuangxiu(zhuangxiuBean bean) {
        zhuangshi_xiangxi_Activity.launch(this, bean.getId());
    }
}
