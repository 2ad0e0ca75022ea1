/*
 * Binds zhuangxiu_Activity's annotated views: the constructor finds each view in the given root,
 * assigns it to the activity's field and routes clicks on line1 and sousuo_line to clickView.
 * unbind undoes this by nulling the fields and removing both listeners, and can run once.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class zhuangxiu_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private zhuangxiu_Activity target;

  private View line1ClickView;
  /**
   * Kept only so unbind can remove its listener, since the activity has no field for sousuo_line.
   */
  private View sousuoLineView;

  public zhuangxiu_Activity_ViewBinding(zhuangxiu_Activity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public zhuangxiu_Activity_ViewBinding(final zhuangxiu_Activity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent, so the layout must contain every bound
    // id.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1ClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to clickView.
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

  @Override
  public void unbind() {
    zhuangxiu_Activity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
    target.line1 = null;

    // Removing the listeners drops their references to the activity.
    line1ClickView.setOnClickListener(null);
    line1ClickView = null;
    sousuoLineView.setOnClickListener(null);
    sousuoLineView = null;
  }
}
