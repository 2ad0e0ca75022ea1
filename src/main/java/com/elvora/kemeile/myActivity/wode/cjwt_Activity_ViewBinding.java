/*
 * Looks up the title bar, refresh layout, list and loading view of a cjwt_Activity by id and
 * stores them in that activity's fields; unbind clears them again. The one-argument constructor
 * searches the activity's window decor view. A lookup throws when a required view is missing or
 * has the wrong type.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class cjwt_Activity_ViewBinding implements Unbinder {
  private cjwt_Activity target;

  @UiThread
  public cjwt_Activity_ViewBinding(cjwt_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public cjwt_Activity_ViewBinding(cjwt_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    cjwt_Activity target = this.target;
    // target doubles as the bound flag: once it is null, a second unbind throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
