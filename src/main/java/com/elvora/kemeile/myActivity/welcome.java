/*
 * Shows a splash layout for 1.5 seconds, then opens loginActivity and finishes itself, so the
 * splash is not left on the back stack.
 */
package com.elvora.kemeile.myActivity;

import android.os.Handler;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;

public class welcome extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.welcome_layout;
    }

    @Override
    protected int getTitleBar() {
        // Returns 0 where other screens return R.id.titlebar.
        return 0;
    }

    @Override
    public void initView() {
        // An alpha of 0 makes the status bar fully transparent, so the splash image draws under
        // it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // The task posted here runs after 1500 ms, and nothing in this class removes it.
        new Handler().postDelayed(() -> {
            loginActivity.launch(this);
            finish();
        }, 1500);

    }

    @Override
    public void initData() {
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
}
