/*
 * Looks up qichefuwu_Activity's views by id, assigns them to its fields, and sends clicks on two
 * views to its clickView. unbind reverses this by clearing the fields and detaching both
 * listeners. unbind may run only once per binding.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class qichefuwu_Activity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that marks the bindings as cleared, so a second unbind throws
   * instead of touching the views again.
   */
  private qichefuwu_Activity target;

  /**
   * Kept so unbind can detach the click listener from the same view that is also stored in
   * target.line1.
   */
  private View line1Click;

  /**
   * sousuo_line has no field on the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View sousuoLineView;

  @UiThread
  public qichefuwu_Activity_ViewBinding(qichefuwu_Activity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public qichefuwu_Activity_ViewBinding(final qichefuwu_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1Click = view;
    // Both listeners call the same clickView, so clickView has to tell line1 and sousuo_line apart
    // by view id. The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo_line, "method 'clickView'");
    sousuoLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    qichefuwu_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
    target.line1 = null;

    // Removing the listeners releases the anonymous listeners, each of which holds a reference to
    // the activity.
    line1Click.setOnClickListener(null);
    line1Click = null;
    sousuoLineView.setOnClickListener(null);
    sousuoLineView = null;
  }
}
