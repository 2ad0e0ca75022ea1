/*
 * Binds a pingtaishangpin_Activity's title bar and its two RecyclerViews to the matching fields,
 * and sends taps on the search row to onclick. Every lookup is required, so a missing view fails
 * binding immediately. unbind clears the fields and the listener, and it throws if called a second
 * time.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class pingtaishangpin_Activity_ViewBinding implements Unbinder {
  private pingtaishangpin_Activity target;

  /**
   * Held so that unbind can remove the listener it attached.
   */
  private View view7f0802a4;

  @UiThread
  public pingtaishangpin_Activity_ViewBinding(pingtaishangpin_Activity target) {
    // The content layout must already be set, because the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public pingtaishangpin_Activity_ViewBinding(final pingtaishangpin_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    // The search row only gets a click handler and is not stored in any field of the activity.
    view7f0802a4 = Utils.findRequiredView(source, R.id.sousuo_line, "method 'onclick'");
    view7f0802a4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    pingtaishangpin_Activity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle = null;
    target.myrecycle2 = null;

    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
  }
}
