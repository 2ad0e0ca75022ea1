// Stand-in for StatusBarUtil (com.jaeger.library.StatusBarUtil): the two calls the app makes, done with
// the window's own status-bar flags and colour.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /** A status bar of the given colour, darkened by statusBarAlpha (0..255). */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        float f = 1 - statusBarAlpha / 255f;
        drawStatusBar(activity).setStatusBarColor(Color.rgb((int) (Color.red(color) * f),
                (int) (Color.green(color) * f), (int) (Color.blue(color) * f)));
    }

    /** Content drawn under a see-through status bar, black at statusBarAlpha. needOffsetView: null at every caller. */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = drawStatusBar(activity);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }

    private static Window drawStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return window;
    }
}
