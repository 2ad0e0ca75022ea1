/*
 * Binds the title bar, search field, coupon list and loading/empty view of wodeyouhuiquan_sousuo
 * from the decor view or a given root, throwing if any id is absent or of another type. unbind
 * nulls those four fields and throws on a second call, because target is cleared first.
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

public class wodeyouhuiquan_sousuo_ViewBinding implements Unbinder {
  private wodeyouhuiquan_sousuo target;

  public wodeyouhuiquan_sousuo_ViewBinding(wodeyouhuiquan_sousuo target) {
    // The decor view holds these ids only after the layout is set, so this constructor belongs
    // after that point.
    this(target, target.getWindow().getDecorView());
  }

  public wodeyouhuiquan_sousuo_ViewBinding(wodeyouhuiquan_sousuo target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  public void unbind() {
    wodeyouhuiquan_sousuo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.searchinput = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
