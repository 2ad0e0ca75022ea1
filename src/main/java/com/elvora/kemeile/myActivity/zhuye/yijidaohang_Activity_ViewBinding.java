/*
 * Connects yijidaohang_Activity to its layout by looking up four views by id, in the given root or
 * the decor view, and writing them into the activity's fields. It also gives the view with id
 * sousuo_line a click listener that forwards to onclick, keeping that view in sousuoLineView so
 * unbind can detach the listener. unbind clears the fields, the listener and the target, and a
 * further call then throws IllegalStateException.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class yijidaohang_Activity_ViewBinding implements Unbinder {
  private yijidaohang_Activity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View sousuoLineView;

  public yijidaohang_Activity_ViewBinding(yijidaohang_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public yijidaohang_Activity_ViewBinding(final yijidaohang_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.type_recycle = Utils.findRequiredViewAsType(source, R.id.type_recycle, "field 'type_recycle'", RecyclerView.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sousuo_line, "method 'onclick'");
    sousuoLineView = view;
    // DebouncingOnClickListener lets one click through and ignores others that arrive before it is
    // re-enabled, so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    yijidaohang_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.type_recycle = null;
    target.myrecycle = null;
    target.myrecycle2 = null;

    // The listener captures the final target, so removing it stops the view from calling into the
    // activity after unbind.
    sousuoLineView.setOnClickListener(null);
    sousuoLineView = null;
  }
}
