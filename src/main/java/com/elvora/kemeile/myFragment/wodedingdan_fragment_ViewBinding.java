/*
 * Sets wodedingdan_fragment's three bound view fields from a root view by id, and sets them back
 * to null on unbind.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class wodedingdan_fragment_ViewBinding implements Unbinder {
  private wodedingdan_fragment target;

  public wodedingdan_fragment_ViewBinding(wodedingdan_fragment target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field when the id is missing from the layout
    // or belongs to another view type.
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  public void unbind() {
    wodedingdan_fragment target = this.target;
    // Guards against a repeat unbind; target is cleared before the fields, so the binding keeps no
    // reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
