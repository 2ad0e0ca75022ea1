/*
 * Connects a webviewActivity to its layout by storing the title bar and the WebView, found by id
 * in the source view, in the activity's fields. No listeners are set. unbind clears both fields
 * and throws if the binding was already cleared.
 */
package com.elvora.kemeile.myActivity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class webviewActivity_ViewBinding implements Unbinder {

    private webviewActivity target;

    public webviewActivity_ViewBinding(webviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public webviewActivity_ViewBinding(final webviewActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);

    }

    @Override
    public void unbind() {
        webviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.webview = null;

    }
}
