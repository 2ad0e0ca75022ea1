/*
 * Builds its own spinner and tip text in code and starts hidden. showLvNullTips sets the
 * visibility of the whole view and of each child from two flags, and setNullTipsString changes the
 * tip text.
 */
package com.lixin.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading / no-data tip shown over a list (layout id no_loading_lay). Hidden until showLvNullTips.
 */
public class NormalLvLoadingView extends LinearLayout {
    private final ProgressBar progress;
    private final TextView tips;

    public NormalLvLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        tips = new TextView(context);
        addView(progress);
        addView(tips);
        setVisibility(GONE);
    }

    public void showLvNullTips(boolean loading, boolean empty) {
        // Examples: loading=true and empty=false shows only the spinner; both false hides the
        // whole view; both true shows the spinner and the tip together.
        setVisibility(loading || empty ? VISIBLE : GONE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        tips.setVisibility(empty ? VISIBLE : GONE);
    }

    public void setNullTipsString(String text) {
        tips.setText(text);
    }
}
