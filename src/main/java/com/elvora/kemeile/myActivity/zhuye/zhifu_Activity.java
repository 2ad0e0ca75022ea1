/*
 * Shows the amount to pay, lets the user choose between two opposed payment boxes, and asks the
 * backend to start a payment for the order given in the launch extras. zfRe reads the reply and
 * either sends a WeChat PayReq, whose outcome is handled by getweixinreq, or runs the Alipay
 * PayTask on a worker thread, whose result returns through handler. Both success paths open
 * zhifuchenggongActivity with the first code in hxList, close several earlier screens and finish.
 * wechatSent and hxList carry state from the request to those callbacks.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.wode.gouwucheActivity;
import com.elvora.kemeile.mybean.PayResult;
import com.elvora.kemeile.mybean.hxmReBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付
 */
public class zhifu_Activity extends BaseActivity {

    /**
     * Starts the screen. initView finishes it at once unless payObjId, vocid and paymentType are
     * non-empty and tot is above zero. vocid travels under the key storeId.
     */
    public static void launch(Context context, String payObjId, double tot, String paymentType, String vocid) {
        Intent intent = new Intent(context, zhifu_Activity.class);
        intent.putExtra("payObjId", payObjId);
        intent.putExtra("tot", tot);
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("storeId", vocid);
        context.startActivity(intent);
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.but1)
    Button but1;

    @Override
    public int getLayoutId() {
        return R.layout.zhifu_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {

        // Each required extra is checked in turn, and any failure finishes the screen before the
        // views are set up. This first check runs before EventBus registration, which is why
        // onDestroy tests isRegistered.
        if (TextUtils.isEmpty(payObjId = getIntent().getStringExtra("payObjId"))) {
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        if (TextUtils.isEmpty(storeId = getIntent().getStringExtra("storeId"))) {
            finish();
            return;
        }
        // A missing tot reads as -1, so it fails the same check as zero or a negative amount.
        tot = getIntent().getDoubleExtra("tot", -1);
        if (tot <= 0) {
            finish();
            return;
        }

        if (TextUtils.isEmpty(paymentType = getIntent().getStringExtra("paymentType"))) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // The same rounded text is what clickView later sends as payAmount.
        text1.setText(Utils.round(tot));
        // The two listeners keep the boxes opposite. Checking check2 sets check1 false, and
        // check1's listener then sets check2 true. check2 is already true, so no further event
        // fires and the loop stops.
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                check2.setChecked(!b);
            }
        });
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                check1.setChecked(!b);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    /**
     * Filled by initView from the launch extras and read by clickView and the success paths.
     */
    double tot;
    String payObjId;
    String paymentType;
    String storeId;


    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int type) {
        handleThrowable(e);
    }

    /**
     * Adds a dialog on top of whatever the base class shows; dismissLoading hides it the same way.
     */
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

    @OnClick({R.id.line1, R.id.line2, R.id.but1})
    public void clickView(View view) {
        // Clicks are ignored whenever RAUtils.isNotLegal returns true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            // Tapping a row only checks its box, and the listeners from initView uncheck the other
            // one. Tapping a row that is already checked changes nothing.
            case R.id.line1:
                check1.setChecked(true);
                break;
            case R.id.line2:
                check2.setChecked(true);
                break;
            case R.id.but1:
                // Example: with check1 unchecked, the map holds payAmount as Utils.round(tot), the
                // given paymentType and payObjId, and payMethod alipay. If neither box is checked,
                // alipay is sent as well.
                Map<String, String> mp = Utils.getmp(
                        "payAmount", Utils.round(tot),
                        "paymentType", paymentType,
                        "payObjId", payObjId
                );
                // payMethod depends on check1 when the request is made. If check1 is checked it is
                // wechat, otherwise alipay; the reply is read for the method sent.
                wechatSent = check1.isChecked();
                if (check1.isChecked()) {
                    mp.put("payMethod", "wechat");
                } else {
                    mp.put("payMethod", "alipay");
                }
                // The last argument matches the name of zfRe, the method that reads this reply.
                mPresenter.urldata(new HashMap<>(), "zhifu", mp, "zfRe");
                break;
        }
    }

    /**
     * Voucher codes parsed from the payment reply. Only the first entry's volume code goes to the
     * success screen. An empty or null list skips that screen, but the payment screen still
     * closes.
     */
    List<hxmReBean> hxList;

    /** Whether the last pay request asked for wechat. */
    boolean wechatSent;

    /**
     * 支付
     */
    public void zfRe(HashMap<String, Object> mp) {
        // This branch follows the payMethod that was sent, whatever check1 shows now.
        if (wechatSent) {
            // A missing key makes toString throw. The catch prints the trace and no request is
            // sent, so the screen stays open.
            try {
                PayReq req = new PayReq();
                req.appId = mp.get("appid").toString();
                req.partnerId = mp.get("partnerid").toString();
                req.prepayId = mp.get("prepayid").toString();
                req.packageValue = "Sign=WXPay";
                req.nonceStr = mp.get("noncestr").toString();
                req.timeStamp = mp.get("timestamp").toString();
                req.sign = mp.get("sign").toString();
                String volumeCodeIds = mp.get("volumeCodeIds").toString();
                hxList = new Gson().fromJson(volumeCodeIds, new TypeToken<List<hxmReBean>>() {
                }.getType());
                // The API is created and registered with the same app id before sendReq. No result
                // comes back here; success or failure is handled in getweixinreq.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
                api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String form = mp.get("form").toString();
            String volumeCodeIds = mp.get("volumeCodeIds").toString();
            hxList = new Gson().fromJson(volumeCodeIds, new TypeToken<List<hxmReBean>>() {
            }.getType());
            // An empty form skips the Alipay call entirely, though hxList has already been
            // replaced.
            if (!TextUtils.isEmpty(form)) {
                // An earlier thread that is still running is interrupted before the new one
                // replaces it in thr.
                if (thr != null) {
                    thr.interrupt();
                }
                // payV2 blocks until the Alipay flow ends, so it runs off the main thread. Its
                // result map goes back to handler as message 1.
                thr = new Thread(() -> {
                    PayTask alipay = new PayTask(zhifu_Activity.this);
                    Map<String, String> result = alipay.payV2(form, true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    handler.sendMessage(msg);
                });
                thr.start();
            }
        }
    }

    Thread thr;
    /**
     * The handler is created with the looper of the thread that constructs the activity, so
     * handleMessage runs on the main thread and may start and finish activities.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //获取支付宝回执消息
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult(); // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only status 9000 counts as success. Any other status shows a failure toast
                    // and leaves the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        if (hxList != null && hxList.size() > 0) {
                            zhifuchenggongActivity.launch(zhifu_Activity.this, hxList.get(0).getVolumeCode(), storeId);
                        }
                        setResult(RESULT_OK);
                        // Closes the listed earlier screens through JActivityManager, then
                        // finishes this one.
                        JActivityManager.getInstance().finishActivity(jiudian_querendingdanActivity.class);
                        JActivityManager.getInstance().finishActivity(querendingdanActivity.class);
                        JActivityManager.getInstance().finishActivity(daijinquan_xiangxi_Activity.class);
                        JActivityManager.getInstance().finishActivity(gouwucheActivity.class);
                        finish();
                    } else {
                        ToastUtils.showToast(zhifu_Activity.this, "支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs on the main thread for each WXPayEntryActivity.respdo event posted while this screen is
     * registered, that is, between initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getweixinreq(WXPayEntryActivity.respdo rsp) {
        // Mirrors the Alipay success path, and also closes WXPayEntryActivity.
        if (rsp.isSuccess()) {
            if (hxList != null && hxList.size() > 0) {
                zhifuchenggongActivity.launch(zhifu_Activity.this, hxList.get(0).getVolumeCode(), storeId);
            }
            setResult(RESULT_OK);
            JActivityManager.getInstance().finishActivity(jiudian_querendingdanActivity.class);
            JActivityManager.getInstance().finishActivity(querendingdanActivity.class);
            JActivityManager.getInstance().finishActivity(daijinquan_xiangxi_Activity.class);
            JActivityManager.getInstance().finishActivity(gouwucheActivity.class);

            JActivityManager.getInstance().finishActivity(WXPayEntryActivity.class);
            finish();
        } else {
            ToastUtils.showToast(zhifu_Activity.this, "支付失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initView can finish before registering, so registration is tested before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
