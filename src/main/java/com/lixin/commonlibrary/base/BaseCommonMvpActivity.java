/*
 * Base activity for MVP screens. onCreate does all setup in a fixed order, so a subclass's
 * initView, initData and initListener run with views bound, the presenter attached and the title
 * bar wired. The activity joins JActivityManager's list in onCreate and leaves it in onDestroy,
 * where the presenter is also detached. setStatusBar can be called again later to switch icon
 * colour for screens under a picture.
 */
package com.lixin.commonlibrary.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.JActivityManager;

import butterknife.ButterKnife;

/**
 * Base screen. onCreate: layout, ButterKnife, presenter attach, activity stack, light status bar,
 * title bar (left finishes, right calls onRightClickListener), then initView, initData, initListener.
 * Subclasses set mPresenter before calling super.onCreate.
 */
public abstract class BaseCommonMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BasePresenter.IView {
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        JActivityManager.getInstance().addActivity(this);
        setStatusBar(true);
        // A getTitleBar of 0 means the layout has no TitleBar, so no listener is set; any other
        // value must be the id of a TitleBar, or findViewById returns null and the call below
        // throws.
        if (getTitleBar() != 0) {
            TitleBar titleBar = findViewById(getTitleBar());
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }

                @Override
                public void onTitleClick(View v) {
                }

                @Override
                public void onRightClick(View v) {
                    onRightClickListener(v);
                }
            });
        }
        initView();
        initData();
        initListener();
    }

    /**
     * true: light status bar with dark icons; false: light icons (for screens topped by a picture).
     */
    public void setStatusBar(boolean light) {
        View decor = getWindow().getDecorView();
        // Clears only the light-status-bar bit and keeps every other flag. Example: flags 0x2400
        // (light bar 0x2000 plus layout-fullscreen 0x400) become 0x400; light=true then gives
        // 0x2400 again and false keeps 0x400.
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        JActivityManager.getInstance().removeActivity(this);
    }

    public abstract int getLayoutId();

    protected abstract int getTitleBar();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    protected abstract void onRightClickListener(View v);

    protected abstract void retryStart();

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
