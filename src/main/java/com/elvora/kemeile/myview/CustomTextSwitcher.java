/*
 * Rotates a list of one-line texts through a TextSwitcher on a main-thread timer. bindData copies
 * the lines and shows the first one without animation. startSwitch then posts a self-repeating
 * task that steps the index round the list and sets the next line, which plays any in/out
 * animations that were set. The task keeps rescheduling itself until another startSwitch replaces
 * it or the view is detached from the window.
 */
package com.elvora.kemeile.myview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns through the lines given to bindData, one every period ms once startSwitch is called.
 */
public class CustomTextSwitcher extends TextSwitcher {
    /**
     * The handler uses the main looper, so the rotation task and its setText run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> lines = new ArrayList<>();
    private int index;
    private long period;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one line there is nothing to rotate, but the task still reposts itself,
            // so lines bound later start rotating without another startSwitch.
            if (lines.size() > 1) {
                // The index wraps around: with three lines it goes 0, 1, 2, 0.
                index = (index + 1) % lines.size();
                setText(lines.get(index));
            }
            handler.postDelayed(this, period);
        }
    };

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher asks the factory for both of its child views, so both get the same
        // single-line, end-ellipsized 13sp style.
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(getContext());
                t.setSingleLine();
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setTextColor(Color.parseColor("#333333"));
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                return t;
            }
        });
    }

    public void setInAnimation(int animRes) {
        setInAnimation(getContext(), animRes);
    }

    public void setOutAnimation(int animRes) {
        setOutAnimation(getContext(), animRes);
    }

    public void bindData(List<String> list) {
        // The list is copied, so later changes to the caller's list do not reach the rotation.
        lines = new ArrayList<>(list);
        index = 0;
        // setCurrentText swaps without animation; an empty list shows empty text.
        setCurrentText(lines.isEmpty() ? "" : lines.get(0));
    }

    public void startSwitch(long period) {
        this.period = period;
        // Any pending run is cancelled first, so repeated calls keep one chain instead of several
        // that would step faster.
        handler.removeCallbacks(next);
        handler.postDelayed(next, period);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so the handler no longer holds this view once it leaves the window.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
