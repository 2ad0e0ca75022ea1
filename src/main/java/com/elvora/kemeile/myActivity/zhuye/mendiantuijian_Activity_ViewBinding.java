/*
 * Binds a mendiantuijian_Activity's title bar, refresh layout, list and loading view to its
 * fields, and sends taps on the search row to the activity's clickView. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * Every lookup is required, so a missing view or a view of the wrong type fails binding at once.
 * unbind reverses all of this and may run only once.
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
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class mendiantuijian_Activity_ViewBinding implements Unbinder {
  private mendiantuijian_Activity target;

  /**
   * Kept so that unbind can detach the listener from this same view.
   */
  private View view7f0802a4;

  @UiThread
  public mendiantuijian_Activity_ViewBinding(mendiantuijian_Activity target) {
    // The decor view is the search root, so the content layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public mendiantuijian_Activity_ViewBinding(final mendiantuijian_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    view7f0802a4 = Utils.findRequiredView(source, R.id.sousuo_line, "method 'clickView'");
    // The debouncing listener filters rapid repeat taps before forwarding to clickView.
    view7f0802a4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    mendiantuijian_Activity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
  }
}
