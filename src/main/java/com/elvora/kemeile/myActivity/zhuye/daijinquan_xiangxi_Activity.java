/*
 * Shows one voucher from the Serializable "item" extra and lets the user buy it. The screen closes
 * if that extra is missing. The "hasgm" extra decides whether the buy button is visible. A tap on
 * it sends a "goumaidaijinquan" request only when item.isCanPay() is true. The reply string goes
 * to daRe by name. daRe opens the payment screen with that string, the item price, the
 * "PayCashCoupon" label and the item's store id. The item field is set in initView and read later
 * by both clickView and daRe.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.mybean.daijinquanBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;

public class daijinquan_xiangxi_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.but1)
    Button but1;

    daijinquanBean item;
    boolean hasgm;

    /**
     * The item travels through the intent and is read back with getSerializableExtra, so the
     * detail screen gets a separate copy.
     */
    public static void launch(Context context, daijinquanBean item,boolean hasgm){
        Intent intent = new Intent(context,daijinquan_xiangxi_Activity.class);
        intent.putExtra("item",item);
        intent.putExtra("hasgm",hasgm);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.daijinquan_xiangxi_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @Override
    public void initView() {
        item = (daijinquanBean) getIntent().getSerializableExtra("item");
        if (item==null){
            finish();
            return;
        }
        // A missing flag defaults to true, so the buy button is shown unless the caller passed
        // false.
        hasgm = getIntent().getBooleanExtra("hasgm",true);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        text1.setText(Utils.round(item.getDenomination()));
        text2.setText(item.getCashName());
        // The price is shown as a currency sign followed by the rounded value.
        text3.setText("￥"+Utils.round(item.getPrice()));
        // Builds the per-person purchase limit text around getLimitNum.
        text4.setText("每人限购"+item.getLimitNum()+"张");
        text5.setText(item.getClosingDate());
        // Usable weekdays and time window are joined by one space.
        text6.setText(item.getUseWeek()+" "+item.getUseTime());
        text7.setText(item.getConsumptionDescription());
        // Only visibility changes here. The click binding stays in place either way.
        if (hasgm){
            but1.setVisibility(View.VISIBLE);
        }else{
            but1.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.but1})
    public void clickView(View v) {
        if (RAUtils.isNotLegal())return;
        switch (v.getId()) {
            case R.id.but1:
                // When the voucher cannot be paid for, no request is sent and the toast explains
                // why.
                if (item.isCanPay()){
                    mPresenter.urldata(new String(), "goumaidaijinquan",Utils.getmp("cashCouponId",item.getId()),"daRe");
                }else{
                    ToastUtils.showToast(this,"该代金券无库存或者已过使用时间，不能购买");
                }
                break;
        }
    }

    public void daRe(String s){
        // The reply string is passed unchanged as the first argument. This screen stays open under
        // the payment screen.
        zhifu_Activity.launch(this,s,item.getPrice(),"PayCashCoupon",item.getStoreId());
    }

    @Override
    protected void onRightClickListener(View right_view) {

    }

    @Override
    public void showError(Throwable e, int tag) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The shared modal dialog covers the screen while the purchase request runs.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

}
