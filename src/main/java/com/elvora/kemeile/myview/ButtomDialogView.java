package com.elvora.kemeile.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elvora.kemeile.R;

/**
 * Shows the given view in a dialog across the full width, at the bottom (position 1) or in the
 * centre (any other position). isCancelable: a touch outside closes it; isBackCancelable: the
 * back key closes it.
 */
public class ButtomDialogView extends Dialog {
    private final View content;
    private final boolean isCancelable;
    private final boolean isBackCancelable;
    private final int position;

    public ButtomDialogView(Context context, View content, boolean isCancelable, boolean isBackCancelable, int position) {
        super(context, R.style.ButtomDialogStyle);
        this.content = content;
        this.isCancelable = isCancelable;
        this.isBackCancelable = isBackCancelable;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(content);
        setCancelable(isBackCancelable);
        setCanceledOnTouchOutside(isCancelable);
        Window window = getWindow();
        window.setGravity(position == 1 ? Gravity.BOTTOM : Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
