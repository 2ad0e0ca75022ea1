/*
 * Wires the feedback screen's views into its fields and routes the but1 tap to clickView. The
 * constructor must run after the layout is set, because every lookup is required. unbind then
 * reverses each assignment and detaches the listener.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class yijianfankui_Activity_ViewBinding implements Unbinder {
  private yijianfankui_Activity target;

  private View but1View;

  @UiThread
  public yijianfankui_Activity_ViewBinding(yijianfankui_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public yijianfankui_Activity_ViewBinding(final yijianfankui_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    // but1 has no field in the activity, so only the looked-up view is kept, which lets unbind
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    // The debouncing listener drops a second tap that arrives before the first one's click has
    // been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    yijianfankui_Activity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;

    // Detaching the listener drops its reference to the activity, which the anonymous class
    // captured.
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
