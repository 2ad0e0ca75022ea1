/*
 * Keeps a single loading dialog for the whole process. showLoading replaces a dialog owned by any
 * other context, and hideLoading dismisses the dialog and forgets both it and its owner.
 */
package com.lixin.commonlibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The one shared loading dialog. showLoading keeps a dialog already shown for the same context.
 */
public class DialogUtils {
    private static final DialogUtils INSTANCE = new DialogUtils();
    private Dialog dialog;
    private Context owner;

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    public void showLoading(Context context) {
        if (dialog != null && dialog.isShowing() && owner == context) {
            return;
        }
        hideLoading();
        // Showing a window on a finishing Activity can fail, so the call ends here with the old
        // dialog already hidden and nothing shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        owner = context;
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Back can still cancel it; a cancelled dialog is no longer showing, so the next
        // showLoading builds a new one.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        owner = null;
    }
}
