/*
 * Base class for the app's screens: it makes myPresenter the presenter type for every subclass and
 * turns failed requests into short toasts.
 */
package com.elvora.kemeile.myActivity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lixin.commonlibrary.base.BaseCommonMvpActivity;
import com.lixin.commonlibrary.http.ApiException;
import com.elvora.kemeile.presenter.myPresenter;

public abstract class BaseActivity extends BaseCommonMvpActivity<myPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the presenter already exists when the parent class's
        // creation code runs.
        mPresenter=new myPresenter();
        super.onCreate(savedInstanceState);
    }

    /**
     * Only an ApiException produces a toast, and only when its display message is non-empty; any
     * other Throwable is just printed.
     */
    public void handleThrowable(Throwable e) {
        e.printStackTrace();
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            String message = apiException.getDisplayMessage();
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        }
    }

}
