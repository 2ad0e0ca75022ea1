/*
 * Shows the refund progress and details of one order, looked up by an order id passed in the
 * launching intent. launch packs the id, and initView reads it and closes the screen when it is
 * missing. initData then requests the refund data, which arrives in daRe to fill the step icons,
 * the product list and the text fields. The loading callbacks show or hide a shared loading
 * dialog, and showError closes the screen on error code 1.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myadapter.item_wodedingdan_shangpin_list_adapter;
import com.elvora.kemeile.mybean.tuikuanxiangxiBean;
import com.elvora.kemeile.util.Utils;

//我的订单退款详情
public class wodedingdan_tuikuanxiangqing_Activity extends BaseActivity {

    /**
     * Starts this screen with orderId as its only extra; an empty or null id makes initView close
     * it right away.
     */
    public static void launch(Context context, String orderId){
        Intent intent = new Intent(context,wodedingdan_tuikuanxiangqing_Activity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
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
    @BindView(R.id.text8)
    TextView text8;

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.wodedingdan_tuikuanxiangqing_layout;
    }

    @Override
    public void initView() {
        orderId=getIntent().getStringExtra("orderId");
        // Returns before the title bar and list are set up when the id is empty, so nothing else
        // in initView runs for a missing id.
        if (TextUtils.isEmpty(orderId)){
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initData() {
        // Repeats initView's empty check, so no request is sent for a screen that is already
        // finishing.
        if (!TextUtils.isEmpty(orderId)){
            // The "daRe" argument matches the name of the public daRe method below, which takes
            // the same bean type, and the final 1 equals the errorCode value for which showError
            // finishes the screen.
            mPresenter.urldata(new tuikuanxiangxiBean(),"tuikuanxiangxi",
                    Utils.getmp("orderId",orderId),"daRe",true,1);
        }
    }

    public void daRe(tuikuanxiangxiBean bean){
        // Each status fills one more step icon with the tijiao image: 1 fills the first, 2 the
        // first two and 3 all three. Any other value leaves the icons as the layout set them.
        switch (bean.getStatus()){
            case 1:
                img1.setImageResource(R.mipmap.tijiao);
                img2.setImageResource(R.drawable.bg_cicle_c01);
                img3.setImageResource(R.drawable.bg_cicle_c01);
                break;
            case 2:
                img1.setImageResource(R.mipmap.tijiao);
                img2.setImageResource(R.mipmap.tijiao);
                img3.setImageResource(R.drawable.bg_cicle_c01);
                break;
            case 3:
                img1.setImageResource(R.mipmap.tijiao);
                img2.setImageResource(R.mipmap.tijiao);
                img3.setImageResource(R.mipmap.tijiao);
        }


        String time="";
        // For source type 3, the adapter gets a range built from the text before the first space
        // of the entry and departure times, so "A 12:00" and "B 11:00" give "A - B". Other types
        // pass an empty string.
        if (bean.getSourceType()==3) {
            time=bean.getEntryTime().split(" ")[0]+" - "+bean.getDepartureTime().split(" ")[0];
        }

        myrecycle.setAdapter(new item_wodedingdan_shangpin_list_adapter(bean.getProductResponses(),time));
        text3.setText(bean.getRefundName());
        // The refund price goes through Utils.round and is shown with a leading yuan sign.
        text4.setText("￥"+Utils.round(bean.getRefundPrice()));
        text5.setText(bean.getExplainText());
        text6.setText(bean.getOrderId());
        text7.setText(bean.getCreateTime());
        text8.setText(bean.getRefundTime());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        // Every error is first passed to handleThrowable; code 1, the value initData sends with
        // its request, also closes the screen.
        if (errorCode == 1){
            finish();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Keeps the base class's loading handling and adds the shared DialogUtils dialog on top;
        // dismissLoading hides it the same way.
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
}
