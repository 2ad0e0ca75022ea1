/*
 * Wires the store search page's views into its fields and forwards clicks on dell to clickView,
 * and unbind undoes both. Each view is looked up by id in the inflated layout, and a missing id or
 * a view of another type fails at once with a message naming the field. The binding holds the
 * fragment until unbind, which nulls every field, removes the click listener and throws if it is
 * called a second time.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;

public class sousuo_mendian_fragment_ViewBinding implements Unbinder {
  private sousuo_mendian_fragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View dellView;

  public sousuo_mendian_fragment_ViewBinding(final sousuo_mendian_fragment target, View source) {
    this.target = target;

    View view;
    target.lishi_recycle = Utils.findRequiredViewAsType(source, R.id.lishi_recycle, "field 'lishi_recycle'", RecyclerView.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
    // One lookup serves both the dell field, cast to LinearLayout, and the click target, so the
    // error message names both uses.
    view = Utils.findRequiredView(source, R.id.dell, "field 'dell' and method 'clickView'");
    target.dell = Utils.castView(view, R.id.dell, "field 'dell'", LinearLayout.class);
    dellView = view;
    // Clicks are passed through ButterKnife's debouncing listener, which ignores a click that
    // closely follows another, before reaching clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.guanjianci_recycle = Utils.findRequiredViewAsType(source, R.id.guanjianci_recycle, "field 'guanjianci_recycle'", RecyclerView.class);
    target.remen_recycle = Utils.findRequiredViewAsType(source, R.id.remen_recycle, "field 'remen_recycle'", RecyclerView.class);
    target.remen_line = Utils.findRequiredViewAsType(source, R.id.remen_line, "field 'remen_line'", LinearLayout.class);
    target.search_line = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'search_line'", LinearLayout.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    target.gjc_line = Utils.findRequiredViewAsType(source, R.id.gjc_line, "field 'gjc_line'", LinearLayout.class);
    target.jieguo_line = Utils.findRequiredViewAsType(source, R.id.jieguo_line, "field 'jieguo_line'", RelativeLayout.class);
    target.tj_line = Utils.findRequiredViewAsType(source, R.id.tj_line, "field 'tj_line'", LinearLayout.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    sousuo_mendian_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind hit the exception above.
    this.target = null;

    target.lishi_recycle = null;
    target.searchinput = null;
    target.dell = null;
    target.myrecycle = null;
    target.guanjianci_recycle = null;
    target.remen_recycle = null;
    target.remen_line = null;
    target.search_line = null;
    target.mLoadingLay = null;
    target.gjc_line = null;
    target.jieguo_line = null;
    target.tj_line = null;
    target.myrecycle2 = null;

    // The listener is removed so the view no longer calls back into the fragment after unbinding.
    dellView.setOnClickListener(null);
    dellView = null;
  }
}
