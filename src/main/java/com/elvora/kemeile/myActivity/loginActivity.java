/*
 * Login screen offering SMS-code login and WeChat login. initData shows the agreement dialog
 * unless it was already accepted; init, which sets up App and UMShareAPI, runs only after
 * acceptance. A cached user with a token goes straight to MainActivity. SMS flow: "hqyzm" then
 * codeRe starts the countdown, and "login" then loginRe caches the user and opens MainActivity.
 * WeChat flow: getPlatformInfo, then mAuthListener.onComplete sends "wxsq", and wxsqRe either
 * opens phone binding or logs in with openId.
 */
package com.elvora.kemeile.myActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.lixin.commonlibrary.view.CountDownTimerUtils;
import com.elvora.kemeile.App;
import com.elvora.kemeile.Constants;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.yieyi_pop_interface;
import com.elvora.kemeile.mybean.login_Bean;
import com.elvora.kemeile.mybean.wxsqBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class loginActivity extends BaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, loginActivity.class));
    }


    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.but1)
    Button but1;
    @OnClick({R.id.fwxy,R.id.but1,R.id.but2,R.id.wx_img,R.id.ysxy})
    public void clickView(View v){
        // Every click returns early while RAUtils.isNotLegal() is true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fwxy://服务协议
                webviewActivity.launch(this,"服务协议",Constants.Xieyi);
                break;
            case R.id.but1://发送验证码
                if (TextUtils.isEmpty(ed1.getText())){
                    ToastUtils.showToast(this,"请输入手机号");
                }else{
                    // Only leading and trailing spaces are removed, so "138 0000 0000" has length
                    // 13 and is rejected; any 11 characters pass.
                    if (ed1.getText().toString().trim().length()!=11){
                        ToastUtils.showToast(this,"请输入正确的手机号");
                    }else{
                        mPresenter.urldata(new String(), "hqyzm", Utils.getmp("mobile", ed1.getText().toString().trim(), "key", "sms:user:login"), "codeRe");
                    }
                }
                break;
            case R.id.but2://登录注册
                // Login needs the agreement checkbox, while sending a code does not.
                if (!check.isChecked()){
                    ToastUtils.showToast(this,"请阅读并同意‘用户协议’和‘隐私协议’");
                }else{
                    if (TextUtils.isEmpty(ed1.getText())){
                        ToastUtils.showToast(this,"请输入手机号");
                    }else{
                        if (TextUtils.isEmpty(ed2.getText())){
                            ToastUtils.showToast(this,"请输入验证码");
                        }else{
                            // SMS login sends loginType "2" with smsCode; the WeChat path in
                            // wxsqRe sends loginType "3" with openId.
                            mPresenter.urldata(new login_Bean(), "login", Utils.getmp("phone", ed1.getText().toString().trim(),"loginType","2","smsCode",ed2.getText().toString().trim(),"sourceType","2"), "loginRe");//登录
                        }
                    }
                }
                break;
            case R.id.wx_img://微信登录
                // mShareAPI stays null until init runs, so before the agreement is accepted a
                // WeChat tap does nothing.
                if (mShareAPI != null) {
                    if (!check.isChecked()){
                        ToastUtils.showToast(this,"请阅读并同意‘用户协议’和‘隐私协议’");
                    }else{
                        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, mAuthListener);
                    }
                }
                break;
            case R.id.ysxy://隐私协议
                webviewActivity.launch(this,"隐私协议",Constants.Yinsi);
                break;
        }
    }

    /**
     * Set in mAuthListener.onComplete and read later in wxsqRe, so it holds the openId from the
     * latest authorization.
     */
    String openId;


    CountDownTimerUtils countdownutils;
    Dialog mDialog;
    @Override
    public void initView() {
        // The countdown is tied to the send-code button; onDestroy cancels it and clears the
        // field.
        countdownutils = new CountDownTimerUtils(but1);
    }

    /**
     * App is initialized before UMShareAPI is fetched; isNeedAuthOnGetUserInfo(true) makes
     * getPlatformInfo authorize first.
     */
    private void init(){
        App.getInstance().init();
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI = UMShareAPI.get(this);
        mShareAPI.setShareConfig(config);
    }
    @Override
    public void initData() {
        // mDialog is kept so onDestroy can dismiss it if it is still showing.
        if (!cacheUtils.getShowXy()){
            mDialog=Utils.ShowXYPop(mDialog, this, new yieyi_pop_interface() {
                @Override
                public void onTongyiClick() {
                    init();
                }
            });
        }else{
            init();
        }
        // This check runs whether or not the agreement dialog is showing.
        login_Bean user=cacheUtils.getLoginUserBean();
        if (user!=null&&!TextUtils.isEmpty(user.getToken())){
            MainActivity.launch(this);
            JActivityManager.getInstance().popAllActivityExceptOne(MainActivity.class);
        }
    }

    public void codeRe(String s){
        ToastUtils.showToast(this,"验证码已发送");
        countdownutils.start();
    }

    public void loginRe(login_Bean bean){
        // The user is cached before launching, because MainActivity.initView finishes itself when
        // no cached user is found.
        cacheUtils.saveLoginUserBean(bean);
        MainActivity.launch(this);
        JActivityManager.getInstance().popAllActivityExceptOne(MainActivity.class);
    }

    public void wxsqRe(wxsqBean user){
        // isCheckPhone true leads to the phone binding screen with the user and openId; false logs
        // in directly with the returned phone and openId.
        if (user.isCheckPhone()){//手机号未绑定
            phone_bd_Activity.launch(this,user,openId);
        }else{//手机号已经绑定，可直接登录
            mPresenter.urldata(new login_Bean(), "login", Utils.getmp("phone", user.getPhone(),"openId",openId,"loginType","3","sourceType","2"), "loginRe");
        }
    }
    @Override
    public void initListener() {

    }

    private UMShareAPI mShareAPI = null;
    private UMAuthListener mAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.showToast(loginActivity.this, "开始授权申请");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                // An empty or missing openid is treated as a failed authorization.
                openId = data.get("openid"); //用于判断友盟sdk是否成功获取到该用户openid
                if (TextUtils.isEmpty(openId)) {
                    ToastUtils.showToast(loginActivity.this, "授权失败");
                } else {
                    // Only WeChat results send the "wxsq" request; other platforms get no
                    // response.
                    if (SHARE_MEDIA.WEIXIN == platform) {
                        //微信授权回调
                        String name = data.get("name");
                        String iconurl = data.get("iconurl");
                        mPresenter.urldata(new wxsqBean(), "wxsq", Utils.getmp("openId", openId ,"nickName",name,"headImg",iconurl), "wxsqRe");
                    }
                }
            } else {
                ToastUtils.showToast(loginActivity.this, "授权失败，data=null");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // A null message from t appears as "null" in the toast.
            ToastUtils.showToast(loginActivity.this, "授权失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showToast(loginActivity.this, "取消授权申请");
        }
    };

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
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
    public int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdownutils.cancel();
        countdownutils = null;
        // The dialog is dismissed only if it is showing; otherwise the reference is left as it is.
        if (mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
            mDialog=null;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the WeChat authorization can reach mAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
