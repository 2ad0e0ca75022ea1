package com.lixin.commonlibrary.base;

/**
 * A presenter talks to its screen through IView. The base screens attach themselves before initView
 * and detach on destroy, so a reply that arrives later finds no view.
 */
public class BasePresenter {

    public interface IView {
        void showLoading();

        void dismissLoading();

        void showError(Throwable e, int code);
    }

    protected IView mView;

    public void attachView(IView view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
