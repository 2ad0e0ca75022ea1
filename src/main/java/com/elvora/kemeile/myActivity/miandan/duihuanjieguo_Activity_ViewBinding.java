/*
 * Connects duihuanjieguo_Activity to its layout. It fills the title bar, store list and button
 * fields from a root view, sends the button's clicks to clickView, and clears everything in
 * unbind, which may run only once.
 */
package com.elvora.kemeile.myActivity.miandan;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class duihuanjieguo_Activity_ViewBinding implements Unbinder {
  private duihuanjieguo_Activity target;

  private View but1View;

  @UiThread
  public duihuanjieguo_Activity_ViewBinding(duihuanjieguo_Activity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public duihuanjieguo_Activity_ViewBinding(final duihuanjieguo_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    // One lookup serves both the but1 field and the click listener. castView then checks the type
    // and throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    // Kept apart from target.but1 so that unbind can still remove the listener after it has nulled
    // that field.
    but1View = view;
    // The debouncing listener lets only the first of several rapid taps reach clickView.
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
    duihuanjieguo_Activity target = this.target;
    // Clearing target on the first call makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle = null;
    target.but1 = null;

    but1View.setOnClickListener(null);
    but1View = null;
  }
}
