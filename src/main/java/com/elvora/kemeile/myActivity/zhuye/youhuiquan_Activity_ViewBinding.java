/*
 * Connects youhuiquan_Activity's four view fields to the views in its layout and clears them
 * again. Construction must run before the activity touches those fields, and unbind runs once when
 * it is done with them.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class youhuiquan_Activity_ViewBinding implements Unbinder {
  private youhuiquan_Activity target;

  /**
   * Uses the window's decor view as the search root, so the four ids are looked up across the
   * whole content of the activity.
   */
  public youhuiquan_Activity_ViewBinding(youhuiquan_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public youhuiquan_Activity_ViewBinding(youhuiquan_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so the layout
    // must hold all four.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  public void unbind() {
    youhuiquan_Activity target = this.target;
    // A second unbind throws rather than succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
