/*
 * Base fragment for MVP screens. It keeps the host as both Context and Activity from onAttach,
 * inflates getLayoutId, and binds views and attaches the presenter once the view exists. It also
 * runs lazyLoad once. The presenter is detached in onDestroyView, so a reply that comes after the
 * view is gone finds no view.
 */
package com.lixin.commonlibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base fragment. onViewCreated (after onCreateView returned, so getView() works): ButterKnife,
 * presenter attach, initView, initData, initListener; lazyLoad on the first resume while shown.
 * Subclasses set mPresenter before calling super.onViewCreated.
 */
public abstract class BaseCommonFragment<P extends BasePresenter> extends Fragment implements BasePresenter.IView {
    protected P mPresenter;
    protected Context mContext;
    protected Activity activity;
    /**
     * Set on the first qualifying onResume and never reset, so lazyLoad runs at most once per
     * fragment instance, even when the view is destroyed and created again.
     */
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; true would attach it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden through a transaction's hide() still resumes but isHidden() is true,
        // so it skips lazyLoad here and loaded stays false for a later resume.
        if (!loaded && !isHidden()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public abstract int getLayoutId();

    protected abstract int getTitleBar();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    protected abstract void onRightClickListener(View v);

    public abstract void lazyLoad();

    public abstract void handleThrowable(Throwable e);

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
