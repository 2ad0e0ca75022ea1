/*
 * Binds four views of wodedaijinquan_sousuo, including the loading layout with id no_loading_lay,
 * with no click handlers. unbind nulls them and throws if it runs twice.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;

public class wodedaijinquan_sousuo_ViewBinding implements Unbinder {
  private wodedaijinquan_sousuo target;

  public wodedaijinquan_sousuo_ViewBinding(wodedaijinquan_sousuo target) {
    // Looks the views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public wodedaijinquan_sousuo_ViewBinding(wodedaijinquan_sousuo target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is not
    // of the given type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  public void unbind() {
    wodedaijinquan_sousuo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.searchinput = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
