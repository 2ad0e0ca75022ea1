/*
 * A base for fragments that use myPresenter. It supplies a new presenter before the parent's view
 * setup runs. It reports errors by printing the stack trace and, only for an ApiException with a
 * non-empty display message, showing that message as a short toast.
 */
package com.elvora.kemeile.myFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.lixin.commonlibrary.base.BaseCommonFragment;
import com.lixin.commonlibrary.http.ApiException;
import com.elvora.kemeile.presenter.myPresenter;

public abstract class BaseFragment extends BaseCommonFragment<myPresenter> {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Assigned before calling super, so the parent's onViewCreated already sees a presenter.
        // Each view creation gets a new presenter.
        mPresenter = new myPresenter();
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void handleThrowable(Throwable e) {
        e.printStackTrace();
        if (e instanceof ApiException) {
            String msg = ((ApiException) e).getDisplayMessage();
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }
        }
    }
}
