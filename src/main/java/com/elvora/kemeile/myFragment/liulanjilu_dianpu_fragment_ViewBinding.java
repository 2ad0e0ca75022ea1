/*
 * Connects liulanjilu_dianpu_fragment to its layout: it looks up the refresh layout, the list and
 * the empty-state view by id and stores them in the fragment's fields. Each lookup throws if the
 * id is missing or the view has another type. unbind clears those three fields and may run only
 * once, since a second call finds target null and throws.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class liulanjilu_dianpu_fragment_ViewBinding implements Unbinder {
  private liulanjilu_dianpu_fragment target;

  public liulanjilu_dianpu_fragment_ViewBinding(liulanjilu_dianpu_fragment target, View source) {
    this.target = target;

    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  public void unbind() {
    liulanjilu_dianpu_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
