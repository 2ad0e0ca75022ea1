/*
 * Binds wodeguanzhu_sousuo_Activity's title bar, SearchView, RecyclerView and loading view by id
 * from the given root, failing at once if one is missing or of another type. There are no click
 * bindings, so unbind only nulls these four fields; a second unbind throws IllegalStateException.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;

public class wodeguanzhu_sousuo_Activity_ViewBinding implements Unbinder {
  private wodeguanzhu_sousuo_Activity target;

  @UiThread
  public wodeguanzhu_sousuo_Activity_ViewBinding(wodeguanzhu_sousuo_Activity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public wodeguanzhu_sousuo_Activity_ViewBinding(wodeguanzhu_sousuo_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    wodeguanzhu_sousuo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above instead of nulling
    // fields again.
    this.target = null;

    target.titlebar = null;
    target.searchinput = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
