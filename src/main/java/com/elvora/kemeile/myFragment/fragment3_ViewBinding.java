/*
 * Connects fragment3 to its layout. The constructor finds the refresh layout, list and placeholder
 * by id and stores them in the fragment's fields. It also gives the dell view a debouncing click
 * listener that forwards to clickView.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class fragment3_ViewBinding implements Unbinder {
  private fragment3 target;

  private View dellView;

  public fragment3_ViewBinding(final fragment3 target, View source) {
    this.target = target;

    View view;
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    // findRequiredView throws if the id is not in the view tree, so the layout must contain a dell
    // view.
    view = Utils.findRequiredView(source, R.id.dell, "method 'clickView'");
    dellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    fragment3 target = this.target;
    // target is nulled on the first call, so a second unbind throws. After that the fragment's
    // fields and the dell click listener are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;

    dellView.setOnClickListener(null);
    dellView = null;
  }
}
