/*
 * Shows an order for confirmation and submits it. The goods arrive grouped, either one list from
 * launch (sourceType 1) or several from launchs (sourceType 2 with cart ids). initView wraps each
 * group in a ddtjBean, and tjData is shared by the adapter, the total and the submit payload. Each
 * onResume asks the presenter for a coupon per group, and hqyhq writes the first result into the
 * bean and recomputes the total. but1 submits tjData, and tjRe opens payment with the total kept
 * in text7's tag.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myadapter.dingdan_queren_adapter;
import com.elvora.kemeile.mybean.ddtjBean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.mybean.zuidaYhqBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 确认订单
 */
public class querendingdanActivity extends BaseActivity {
    dingdan_queren_adapter adapter;
    @BindView(R.id.text7)
    TextView text7;
    //1立即购买 2购物车
    int sourceType;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.but1)
    Button but1;
    /**
     * One inner list per group; initView reads the first item of each, so an empty inner list
     * fails there.
     */
    ArrayList<ArrayList<shangpin_Bean>> datas;
    /**
     * Parallel to datas one-to-one; coupon results mutate these beans in place, which is why the
     * adapter only needs notifyDataSetChanged.
     */
    ArrayList<ddtjBean> tjData;
    /**
     * Null when the screen was opened through launch.
     */
    ArrayList<String> shoppingCarIds;

    public static void launchs(Context context, ArrayList<ArrayList<shangpin_Bean>> datas, ArrayList<String> shoppingCarIds) {
        Intent intent = new Intent(context, querendingdanActivity.class);
        intent.putExtra("datas", datas);
        intent.putExtra("sourceType", 2);
        intent.putExtra("shoppingCarIds", shoppingCarIds);
        context.startActivity(intent);
    }

    /**
     * Wraps the single list as the only group and sends no cart ids.
     */
    public static void launch(Context context, ArrayList<shangpin_Bean> data) {
        Intent intent = new Intent(context, querendingdanActivity.class);
        ArrayList<ArrayList<shangpin_Bean>> datas = new ArrayList<>();
        datas.add(data);
        intent.putExtra("datas", datas);
        intent.putExtra("sourceType", 1);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One request per group, carrying its rounded total. The bean is passed along with the
        // name "hqyhq", matching hqyhq's parameters. Because this runs on every resume, coupons
        // are fetched again when the user returns to this screen.
        for (ddtjBean bean : tjData) {
            mPresenter.urldata(new ArrayList(), "getzdyhq", Utils.getmp("storeId", bean.getStoreId(),
                    "price", Utils.round(bean.getTot())), "hqyhq", bean, true);
        }
    }

    /**
     * Only the first coupon in the list is applied. A null or empty list leaves the group's
     * earlier coupon and the total unchanged.
     */
    public void hqyhq(ArrayList<zuidaYhqBean> datas, ddtjBean bean) {
        if (datas != null && datas.size() > 0) {
            bean.setUserCouponId(datas.get(0).getUserCouponId());
            bean.setReducePrice(datas.get(0).getReducePrice());

            adapter.notifyDataSetChanged();
            settot();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.querendingdan_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @OnClick(R.id.but1)
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.but1:
                Map map = new HashMap();
                map.put("submitOrder", tjData);
                map.put("sourceType", sourceType + "");
                // Cart ids go into the payload only when present, in practice only for orders
                // started through launchs.
                if (shoppingCarIds != null && shoppingCarIds.size() > 0) {
                    map.put("shoppingCarIds", shoppingCarIds);
                }
                mPresenter.urldatamap(new String(), "tjdingdan", map, "tjRe", true);
                break;
        }
    }

    /**
     * Both launch methods set sourceType to 1 or 2, which gives PayProduct. Any other non-negative
     * value received by initView gives PayHotel.
     */
    public void tjRe(String data) {
        String payType;
        if (sourceType == 1 || sourceType == 2) {
            payType = "PayProduct";
        } else {
            payType = "PayHotel";
        }
        // The store id comes from the first item of the first group, so an order with several
        // groups passes only that store's id.
        shangpin_Bean bean = datas.get(0).get(0);
        zhifu_Activity.launch(this, data, (Double) text7.getTag(), payType, bean.getStoreId());
    }

    @Override
    public void initView() {
        // A missing extra or an empty group list closes the screen. The same happens when
        // sourceType is absent, because its default of -1 fails the check below.
        datas = (ArrayList<ArrayList<shangpin_Bean>>) getIntent().getSerializableExtra("datas");
        if (datas == null || datas.size() == 0) {
            finish();
            return;
        }
        sourceType = getIntent().getIntExtra("sourceType", -1);
        if (sourceType < 0) {
            finish();
            return;
        }
        shoppingCarIds = (ArrayList<String>) getIntent().getSerializableExtra("shoppingCarIds");
        tjData = new ArrayList<>();
        for (ArrayList<shangpin_Bean> data : datas) {
            ddtjBean bean = new ddtjBean();
            bean.setGoodsList(data);
            // Assumes every item in a group shares the first item's store id.
            bean.setStoreId(data.get(0).getStoreId());
            tjData.add(bean);
        }

        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, Utils.dp2px(this, 10.0F)));
        adapter = new dingdan_queren_adapter(this, tjData);
        myrecycle.setAdapter(adapter);

        // Shows the total before any coupon arrives, and also sets the tag that tjRe later reads.
        settot();
    }

    /**
     * Sums getTot for each group and subtracts reducePrice only when a coupon id is set. For
     * example, groups of 100 and 50 with a coupon of 10 on the first give 140. The text shows the
     * rounded value, while the tag keeps the unrounded double.
     */
    private void settot() {
        double tot = 0;
        for (ddtjBean bean : tjData) {
            tot += bean.getTot();
            if (!TextUtils.isEmpty(bean.getUserCouponId())) {
                //有优惠券
                tot -= bean.getReducePrice();
            }
        }
        text7.setText("\uffe5" + Utils.round(tot));
        text7.setTag(Double.valueOf(tot));
    }

    @Override
    public void showError(Throwable e, int index) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows a dialog on top of whatever loading state the base class manages, and
        // dismissLoading hides it again.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
