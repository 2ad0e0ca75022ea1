/*
 * Shows the confirmation step for booking one hotel room: room and store details, stay period,
 * quantity, coupon discount and total, plus an optional remark. launch passes the room bean and
 * the entry and departure times as extras. initView reads them, finishes the activity if any is
 * missing and fills the views. Each onResume asks the presenter for the best coupon under the
 * action "getzdyhq", naming hqyhq, which stores the discount and calls settot to recompute the
 * totals. Pressing but1 submits the order as "tjdingdan" with the callback name tjRe, which opens
 * zhifu_Activity using the total that settot kept in text7's tag.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.mybean.jiudianfangjianBean;
import com.elvora.kemeile.mybean.zuidaYhqBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class jiudian_querendingdanActivity extends BaseActivity {


    /**
     * Extra keys must match those read back in initView. The room bean is read with
     * getSerializableExtra, and an empty entryTime or departureTime makes the new screen close
     * itself.
     */
    public static void launch(Context context, jiudianfangjianBean room, String entryTime, String departureTime) {
        Intent intent = new Intent(context, jiudian_querendingdanActivity.class);
        intent.putExtra("datas", room);
        intent.putExtra("entryTime", entryTime);
        intent.putExtra("departureTime", departureTime);
        context.startActivity(intent);
    }


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.te1)
    TextView te1;
    @BindView(R.id.te2)
    TextView te2;
    @BindView(R.id.te3)
    TextView te3;
    @BindView(R.id.te4)
    TextView te4;
    @BindView(R.id.img2)
    ImageView img2;

    /**
     * The three values below are filled once in initView from the launch extras.
     */
    jiudianfangjianBean datas;
    String entryTime;
    String departureTime;

    @Override
    protected void onResume() {
        super.onResume();
        // The price sent is unit price times quantity (salesVolume), formatted by Utils.round;
        // e.g. 199 × 2 = 398. This runs on every resume, including a return from
        // youhuiquan_Activity, so the coupon query is repeated each time.
        mPresenter.urldata(new ArrayList(), "getzdyhq", Utils.getmp("storeId", datas.getStoreId(), "price", Utils.round(datas.getPrice() * datas.getSalesVolume())), "hqyhq");
    }

    @BindView(R.id.text4)
    TextView text4;

    /**
     * userCouponId stays null and reducePrice stays 0 until hqyhq gets a non-empty list. With
     * those values settot shows the full price and the order is sent without a coupon.
     */
    String userCouponId;
    double reducePrice;

    /**
     * Only the first coupon in the list is used. A null or empty list leaves any earlier coupon
     * and the totals as they were.
     */
    public void hqyhq(ArrayList<zuidaYhqBean> coupons) {
        if (coupons != null && coupons.size() > 0) {
            reducePrice = coupons.get(0).getReducePrice();
            userCouponId = coupons.get(0).getUserCouponId();
            settot();
        }
    }

    @BindView(R.id.text3)
    TextView text3;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Shows how many characters the remark holds against 100, e.g. 12 characters shows
        // "12/100"; nothing in this method caps the length.
        @Override
        public void afterTextChanged(Editable s) {

            text4.setText(s.length() + "/100");

        }
    };

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.jiudian_querendingdan_layout;
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.but1, R.id.line1})
    public void clickView(View view) {
        // When RAUtils.isNotLegal() returns true, the click is dropped before any branch runs.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1:
                // The request body holds a single store entry. remark and userCouponId are added
                // only when non-empty, the quantity is sent as a string, and the entry's product
                // list holds this one room.
                List<Map> ls = new ArrayList<>();
                Map mp = new HashMap();
                mp.put("storeId", datas.getStoreId());
                if (!TextUtils.isEmpty(ed1.getText().toString())) {
                    mp.put("remark", ed1.getText().toString());
                }
                if (!TextUtils.isEmpty(userCouponId)) {
                    mp.put("userCouponId", userCouponId);
                }
                mp.put("entryTime", entryTime);
                mp.put("departureTime", departureTime);
                Map mp2 = new HashMap();
                mp2.put("productId", datas.getProductId());
                mp2.put("num", "" + datas.getSalesVolume());
                ArrayList<Map> productList = new ArrayList<>();
                productList.add(mp2);
                mp.put("submitOrderProductRequest", productList);
                ls.add(mp);
                Map<String, Object> mp1 = new HashMap<>();
                mp1.put("submitOrder", ls);
                mp1.put("sourceType", "3");
                // The result is routed by the name "tjRe", which matches the method below that
                // opens the payment screen.
                mPresenter.urldatamap(new String(), "tjdingdan", mp1, "tjRe", true);
                break;
            case R.id.line1:
                youhuiquan_Activity.launch(this, datas.getStoreId());
                break;
        }
    }

    public void tjRe(String data) {
        // The tag on text7 is the unrounded Double set by settot. initView calls settot before any
        // click can happen, so the cast finds a value whenever initView got past its checks.
        zhifu_Activity.launch(this, data, (Double) text7.getTag(), "PayHotel", datas.getStoreId());
    }

    @Override
    public void initView() {
        // Each missing or empty extra finishes the activity and returns before any view is filled.
        datas = (jiudianfangjianBean) getIntent().getSerializableExtra("datas");
        if (datas == null) {
            this.finish();
            return;
        }
        entryTime = getIntent().getStringExtra("entryTime");

        if (TextUtils.isEmpty(entryTime)) {
            this.finish();
            return;
        }
        departureTime = getIntent().getStringExtra("departureTime");

        if (TextUtils.isEmpty(departureTime)) {
            this.finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        settot();
        // The store image field can hold several URLs joined by '|'; only the first is loaded.
        GlideUtils.loader(datas.getStoreImageUrl().split("\\|")[0], img1);
        text1.setText(datas.getStoreName());
        text2.setText(datas.getProvince() + datas.getCity() + datas.getArea() + datas.getAddress());
        text11.setText(datas.getStoreName());

        GlideUtils.loader(datas.getCoverUrl(), img2);
        te1.setText(datas.getProductName());
        te3.setText(Utils.round(datas.getPrice()));
        // Keeps only the text before the first space of each time string; e.g. "A B" shows as "A".
        te2.setText(entryTime.split(" ")[0] + " - " + departureTime.split(" ")[0]);
        te4.setText("x" + datas.getSalesVolume());
        ed1.addTextChangedListener(textWatcher);
    }


    /**
     * The total is price × quantity − reducePrice; e.g. 199 × 2 − 20 = 378. text6 and text7 show ￥
     * followed by Utils.round(378), and the tag keeps the exact double for payment. The count and
     * discount labels are refreshed on the same call.
     */
    private void settot() {
        double num = datas.getPrice() * datas.getSalesVolume() - reducePrice;
        text5.setText("共计" + datas.getSalesVolume() + "件商品");
        text6.setText("￥" + Utils.round(num));
        text7.setText(text6.getText());
        text7.setTag(Double.valueOf(num));
        text3.setText("- ￥" + Utils.round(reducePrice));
    }

    @Override
    public void initData() {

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
    }

    @Override
    public void showLoading() {
        // Shows the base class's loading state and also the shared DialogUtils dialog;
        // dismissLoading hides both.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

}
