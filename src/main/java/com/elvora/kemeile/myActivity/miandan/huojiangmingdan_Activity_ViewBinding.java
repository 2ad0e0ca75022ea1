/*
 * Binds only the title bar of huojiangmingdan_Activity, searching under the given root view.
 * unbind clears that field and throws if called a second time.
 */
package com.elvora.kemeile.myActivity.miandan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class huojiangmingdan_Activity_ViewBinding implements Unbinder {
  private huojiangmingdan_Activity target;

  @UiThread
  public huojiangmingdan_Activity_ViewBinding(huojiangmingdan_Activity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public huojiangmingdan_Activity_ViewBinding(huojiangmingdan_Activity target, View source) {
    this.target = target;

    // Throws if titlebar is missing or is not a TitleBar.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    huojiangmingdan_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
