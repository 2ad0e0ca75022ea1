/*
 * Changes the account's phone number in two steps, first getting an SMS code and then submitting
 * it. The current number comes from the cached user and is shown read-only. The "hqyzm" request
 * sends a code to the new number, and its reply (codeRe) starts a countdown on but2. The "xgsjh"
 * request submits the number and code, and its reply (tjRe) logs the user out and restarts at
 * login. The countdown is the only state shared across calls. It exists only if initView ran to
 * its end, which requires a cached user.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.lixin.commonlibrary.view.CountDownTimerUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.loginActivity;
import com.elvora.kemeile.mybean.yonghuziliaoBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

public class zhanghaoanquan_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.but2)
    Button but2;

    public static void launch(Context context){
        Intent intent = new Intent(context,zhanghaoanquan_Activity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhanghaoanquan_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Without a cached user the screen closes at once, before the countdown is created.
        yonghuziliaoBean bean = cacheUtils.getUser();
        if (bean==null){
            finish();
            return;
        }
        text1.setText(bean.getPhone());
        // The countdown drives but2, the send-code button, so it cannot be tapped again while the
        // timer runs.
        countdownutils = new CountDownTimerUtils(but2);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.but2,R.id.but1})
    public void clickView(View v) {
        if (RAUtils.isNotLegal())return;
        switch (v.getId()) {
            case R.id.but1:
                // Submitting checks only that both fields are non-empty. The 11-character rule
                // lives in the send-code branch.
                if (TextUtils.isEmpty(ed1.getText())){
                    ToastUtils.showToast(this,"请输入手机号");
                    break;
                }
                if (TextUtils.isEmpty(ed2.getText())){
                    ToastUtils.showToast(this,"请输入验证码");
                    break;
                }
                // Sends the raw field text under "phone" and "smsCode". The reply goes to tjRe by
                // name.
                mPresenter.urldata(new String(), "xgsjh", Utils.getmp("phone",ed1.getText().toString(),
                        "smsCode",ed2.getText().toString()), "tjRe");
                break;

            case R.id.but2:
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this,"请输入手机号");
                    break;
                }
                // Length is counted after trimming, so a number with surrounding spaces still
                // passes, and any count other than 11, such as 10 or 12, is rejected.
                if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this,"请输入正确的手机号");
                    break;
                }
                // The trimmed number goes out as "mobile" together with the fixed "key" string.
                // The reply is routed to codeRe.
                mPresenter.urldata(new String(), "hqyzm", Utils.getmp("mobile",ed1.getText().toString().trim(),"key","sms:user:checkPhone"), "codeRe");
                break;
        }
    }

    public void codeRe(String s) {
        ToastUtils.showToast(this,"验证码已发送");
        // Reached only after a successful send, by which point initView has created the timer.
        countdownutils.start();
    }

    public void tjRe(String s){
        ToastUtils.showToast(this,"手机号已修改，请重新登录");
        // Clears the cached login first, then closes every open activity, then opens login. The
        // user therefore lands on a fresh login screen with nothing behind it.
        cacheUtils.loginOut();
        JActivityManager.getInstance().closeAllActivity();
        loginActivity.launch(this);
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
        // Adds the shared modal loading dialog on top of the base class behaviour. dismissLoading
        // hides it again.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    CountDownTimerUtils countdownutils;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // not created when initView finished early without a cached user
        if (countdownutils != null) {
            countdownutils.cancel();
        }
        // Dropping the reference after cancelling keeps the destroyed activity from holding the
        // timer.
        countdownutils = null;
    }
}
