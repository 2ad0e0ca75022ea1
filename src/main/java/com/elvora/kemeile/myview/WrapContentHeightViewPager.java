/*
 * Sizes a ViewPager to the natural height of one registered page. Pages register their root views
 * by position. resetHeight records which position to follow and requests layout. onMeasure then
 * measures that view with unbounded height and forces the pager to exactly that height.
 */
package com.elvora.kemeile.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as the page shown. Pages register their root with setViewForPosition;
 * resetHeight picks the page whose height the pager takes.
 */
public class WrapContentHeightViewPager extends ViewPager {
    /**
     * Page roots are kept by position; registering the same position again replaces the earlier
     * view.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private int current;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewForPosition(View view, int position) {
        views.put(position, view);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(current);
        // With no view registered for current, the pager measures with its own height spec.
        if (view != null) {
            // An unspecified height lets the page report its full content height rather than one
            // cut to the pager's current size.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
