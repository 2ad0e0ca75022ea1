/*
 * Binds a phone number to the account described by a wxsqBean and an openId. The user requests an
 * SMS code, enters it, and the activity sends the bind request and then logs in with the same
 * phone. Replies arrive through codeRe, bdRe and loginRe, whose names match the last argument of
 * each mPresenter.urldata call. The chain therefore runs from but1 to codeRe, and from but2 to
 * bdRe to loginRe.
 */
package com.elvora.kemeile.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.lixin.commonlibrary.view.CountDownTimerUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.login_Bean;
import com.elvora.kemeile.mybean.wxsqBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

/**
 *
 *   手机绑定
 * */
public class phone_bd_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.but1)
    Button but1;


    /**
     * Both extras are required, and initView closes the screen if either is missing. bean goes in
     * as a Serializable and is read back with getSerializableExtra.
     */
    public static void launch(Context context, wxsqBean bean, String openId) {
        Intent intent = new Intent(context, phone_bd_Activity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("openId",openId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.phone_bd_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    wxsqBean bean;
    String openId;

    CountDownTimerUtils countdownutils;
    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        bean= (wxsqBean) getIntent().getSerializableExtra("bean");
        if (bean==null){
            finish();
            return;
        }
        openId=getIntent().getStringExtra("openId");
        if (TextUtils.isEmpty(openId)){
            finish();
            return;
        }

        // The countdown is tied to but1, the send-code button, and is started only from codeRe.
        countdownutils=new CountDownTimerUtils(but1);
    }

    @Override
    public void initData() {

    }
    @OnClick({R.id.but2, R.id.but1})
    public void clickView(View view) {
        // Every click stops here while RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal())
            return;
        switch (view.getId()){
            case R.id.but1:
                if (TextUtils.isEmpty(ed1.getText()))
                {
                    ToastUtils.showToast(this,"请输入手机号");
                    return;
                }
                // The length check runs on the trimmed text, so " 13800000000 " passes with 11
                // characters and a 10-digit entry is rejected; this code does not check for
                // digits.
                if (ed1.getText().toString().trim().length()!=11)
                {
                    ToastUtils.showToast(this,"请输入正确的手机号");
                    return;
                }
                mPresenter.urldata(new String(), "hqyzm", Utils.getmp("mobile",ed1.getText().toString().trim(),"key","sms:user:bandingPhone"),"codeRe");
                break;
            case R.id.but2:
                // The bind step checks only that the phone is not empty, without the 11-character
                // rule, and also requires a code in ed2.
                if (TextUtils.isEmpty(ed1.getText()))
                {
                    ToastUtils.showToast(this,"请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(ed2.getText()))
                {
                    ToastUtils.showToast(this,"请输入验证码");
                    return;
                }
                // dataId comes from the bean passed to launch.
                mPresenter.urldata(new String(), "bdsjh", Utils.getmp("phone",ed1.getText().toString().trim(),"smsCode",ed2.getText().toString().trim(),"dataId",bean.getDataId()),"bdRe");
                break;
        }
    }
    public void  codeRe(String s){
        ToastUtils.showToast(this,"验证码已发送");
        countdownutils.start();
    }

    public void  bdRe(String s){

        // Reads ed1 again when the reply arrives, so the login uses the field's current text; the
        // reply string s is not used.
        mPresenter.urldata(new login_Bean(), "login",
                Utils.getmp("phone",ed1.getText().toString().trim(),
                        "openId",openId
                        ,"loginType","3"
                        ,"sourceType","2"),"loginRe");
    }

    public void  loginRe(login_Bean bean){
        cacheUtils.saveLoginUserBean(bean);
        MainActivity.launch(this);

        // Closes every activity except MainActivity, which was just launched, so back no longer
        // returns to this screen or to the ones before it.
        JActivityManager.getInstance().popAllActivityExceptOne(MainActivity.class);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int code) {
        handleThrowable(e);

    }



    @Override
    protected void onRightClickListener(View view) {
    }


    /**
     * Shows the shared DialogUtils loading dialog on top of the base class's loading handling;
     * dismissLoading hides it the same way.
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
    @Override
    protected void retryStart() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initView may have finished early, before the timer was created
        if (countdownutils != null) {
            countdownutils.cancel();
        }
        countdownutils=null;
    }
}
