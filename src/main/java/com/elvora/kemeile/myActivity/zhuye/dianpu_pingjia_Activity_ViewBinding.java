/*
 * Binds the four views of dianpu_pingjia_Activity by id, assigning each to the matching activity
 * field, and unbind clears those fields again. No click listeners are set, so unbind only has
 * field references to drop.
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

public class dianpu_pingjia_Activity_ViewBinding implements Unbinder {
  private dianpu_pingjia_Activity target;

  public dianpu_pingjia_Activity_ViewBinding(dianpu_pingjia_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from source or the view is of another class, naming the
   * field in the message.
   */
  public dianpu_pingjia_Activity_ViewBinding(dianpu_pingjia_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than run twice.
    dianpu_pingjia_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
