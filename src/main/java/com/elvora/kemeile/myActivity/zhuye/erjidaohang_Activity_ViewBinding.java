/*
 * Connects erjidaohang_Activity to its layout. The constructor finds each required view by id and
 * stores it in the matching field of the activity. It attaches debouncing click listeners to
 * line1, line2 and sousuo_line, and each of them forwards to the activity's onclick. unbind
 * reverses this by clearing the fields and removing the listeners, and it may only run once.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

/**
 * The view7f… fields keep the clicked views so that unbind can detach their listeners; sousuo_line
 * has no field in the activity and is reachable only through one of them.
 */
public class erjidaohang_Activity_ViewBinding implements Unbinder {
  private erjidaohang_Activity target;

  private View view7f0801a2;

  private View view7f0801a8;

  private View view7f0802a4;

  @UiThread
  public erjidaohang_Activity_ViewBinding(erjidaohang_Activity target) {
    // With only the activity given, its window's decor view is used as the root for every id
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public erjidaohang_Activity_ViewBinding(final erjidaohang_Activity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field or method that needs the view and appears in the
    // error raised when the id is not found in the layout.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'onclick'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    view7f0801a2 = view;
    // A DebouncingOnClickListener ignores clicks that arrive too quickly after one another, so a
    // double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'onclick'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo_line, "method 'onclick'");
    view7f0802a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    erjidaohang_Activity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing an
    // already detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle = null;
    target.myrecycle2 = null;
    target.text1 = null;
    target.text2 = null;
    target.line1 = null;
    target.line2 = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
  }
}
