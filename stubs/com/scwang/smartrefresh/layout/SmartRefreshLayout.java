// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): wraps its
// content; a pull down while the content is at its top calls onRefresh, a pull up while it is at its end
// calls onLoadMore (not while refreshing or loading, nor after finishLoadMoreWithNoMoreData until the
// next finishRefresh). pullToRefresh()/pullToLoadMore() do the same without a gesture; isLoading() tells
// whether a load-more is running. Nothing is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing, mLoading, mNoMoreData;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /** Starts a refresh on the next turn of the main loop. */
    public boolean autoRefresh() {
        return post(this::pullToRefresh);
    }

    /** The pull at the top: calls onRefresh unless a refresh or a load is running. Returns whether it did. */
    public boolean pullToRefresh() {
        if (mRefreshing || mLoading || mRefreshListener == null) return false;
        mRefreshing = true;
        mRefreshListener.onRefresh(this);
        return true;
    }

    /** The pull at the end: calls onLoadMore unless busy or out of data. Returns whether it did. */
    public boolean pullToLoadMore() {
        if (mRefreshing || mLoading || mNoMoreData || mLoadMoreListener == null) return false;
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    /** Whether a load-more is running (not yet finished). */
    public boolean isLoading() {
        return mLoading;
    }

    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        mNoMoreData = false;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && pull(e) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(e);
            if (pull > 0) pullToRefresh();
            else if (pull < 0) pullToLoadMore();
        }
        return true;
    }

    /** 1: pulled down with the content at its top, -1: pulled up with the content at its end, else 0. */
    private int pull(MotionEvent e) {
        float dy = e.getY() - mDownY;
        View content = getChildAt(0);
        if (content == null || Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) return 0;
        if (dy > 0) return content.canScrollVertically(-1) ? 0 : 1;
        return content.canScrollVertically(1) ? 0 : -1;
    }
}
