/*
 * Builds a screen of rows whose clicks open other screens, show two web pages, flip a cached flag
 * or log out after a confirmation. shezhi_Activity_ViewBinding fills the view fields and routes
 * the clicks, so initView runs with te1 and img1 already set. The value read through
 * cacheUtils.getdxts drives the te1/img1 indicator when the screen opens and on each toggle. A
 * confirmed logout ends in tjRe.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.loginActivity;
import com.elvora.kemeile.myActivity.webviewActivity;
import com.elvora.kemeile.myInterFace.dia_log_interface;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

public class shezhi_Activity extends BaseActivity {


    public static void launch(Context context) {
        context.startActivity(new Intent(context, shezhi_Activity.class));
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.te1)
    TextView te1;


    @OnClick(value = {R.id.but1,
            R.id.line1,
            R.id.line2,
            R.id.line3,
            R.id.line4,
            R.id.line5,
            R.id.line6,
            R.id.line7})
    public void clickView(View view) {
        // Every click first checks RAUtils.isNotLegal() and does nothing when it returns true,
        // before the view id is looked at.
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.line1:
                gerenziliao_Activity.launch(this);
                break;
            case R.id.line2:
                zhanghaoanquan_Activity.launch(this);
                break;
            case R.id.line3:

                cjwt_Activity.launch(this);
                break;
            case R.id.line4:

                webviewActivity.launch(this, "服务协议", "https://m.shop.example/app/rich/text/protocol/1/2");
                break;
            case R.id.line5:

                webviewActivity.launch(this, "隐私协议", "https://m.shop.example/app/rich/text/protocol/1/1");
                break;
            case R.id.but1:

                Utils.DiaLog(shezhi_Activity.this, "确定要退出登录吗?", new dia_log_interface() {
                    @Override
                    public void onQueding() {
                        // The logout request is sent only from the dialog's confirm callback. tjRe
                        // is referenced only through the string "tjRe" here, so renaming that
                        // method means changing this literal too.
                        mPresenter.urldata(new String(), "logout", null, "tjRe");
                    }
                });

                break;
            case R.id.line6:

                // Toggle the message notification setting and refresh its indicator
                boolean dxts = !cacheUtils.getdxts();
                // The flipped value is written back before the redraw, so the cache and the
                // indicator agree; e.g. a cached true becomes false and shows "关" with guan_img.
                // These branches use the same text and image pairs as initView, so change the two
                // places together.
                cacheUtils.setdxts(dxts);
                if (dxts) {
                    te1.setText("开");
                    img1.setImageResource(R.mipmap.kai_img);
                } else {
                    te1.setText("关");
                    img1.setImageResource(R.mipmap.guan_img);
                }

                break;
            case R.id.line7:

                Utils.DiaLog(shezhi_Activity.this, "确定要注销该账号吗？", new dia_log_interface() {
                    @Override
                    public void onQueding() {

                        ToastUtils.showToast(shezhi_Activity.this, "申请已提交，将在15个工作日内处理");
                    }
                });

                break;
        }
    }

    public void tjRe(String st) {
        // Clears the cached login data first, then closes the tracked activities, then starts the
        // login screen. The launch comes after the close, so the new screen is not caught by it.
        cacheUtils.loginOut();
        JActivityManager.getInstance()
                .closeAllActivity();
        loginActivity.launch(shezhi_Activity.this);
        ToastUtils.showToast(shezhi_Activity.this, "已退出，请重新登录");
    }


    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.shezhi_layout;
    }

    @Override
    public void initView() {
        // Only the title's paint changes, making the text fake-bold without swapping the typeface.
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        // Shows the stored state as soon as the screen opens, using the same text and image pairs
        // as the toggle in clickView.
        if (cacheUtils.getdxts()) {
            te1.setText("开");
            img1.setImageResource(R.mipmap.kai_img);
        } else {
            img1.setImageResource(R.mipmap.guan_img);
            te1.setText("关");
        }
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        // Errors from presenter requests, the logout request included, all go to the base class's
        // handleThrowable.
        handleThrowable(e);
    }
}
