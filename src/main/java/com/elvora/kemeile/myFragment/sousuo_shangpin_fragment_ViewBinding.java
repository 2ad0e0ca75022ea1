/*
 * Binds the fragment's views for ButterKnife. The constructor finds each view id in source, checks
 * its type, writes it into the fragment field, and gives the five clickable views a debouncing
 * listener that forwards to clickView. unbind clears all of this: it nulls the fragment fields and
 * removes the five listeners. A second call throws because target is already null.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;

public class sousuo_shangpin_fragment_ViewBinding implements Unbinder {
  private sousuo_shangpin_fragment target;

  /**
   * The clickable views are kept here as well, so unbind can detach their listeners after the
   * fragment's own fields are nulled.
   */
  private View dellView;
  private View line1View;
  private View line2View;
  private View line3View;
  private View line4View;

  public sousuo_shangpin_fragment_ViewBinding(sousuo_shangpin_fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.lishi_recycle = Utils.findRequiredViewAsType(source, R.id.lishi_recycle, "field 'lishi_recycle'", RecyclerView.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
    View view;
    // For views that also take a listener, findRequiredView and castView are split, so the same
    // view object is both cast into the field and kept in dellView.
    view = Utils.findRequiredView(source, R.id.dell, "field 'dell' and method 'clickView'");
    target.dell = Utils.castView(view, R.id.dell, "field 'dell'", LinearLayout.class);
    dellView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then calls doClick, which forwards to clickView.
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
    target.jg_line = Utils.findRequiredViewAsType(source, R.id.jg_line, "field 'jg_line'", LinearLayout.class);
    target.jieguo_line = Utils.findRequiredViewAsType(source, R.id.jieguo_line, "field 'jieguo_line'", RelativeLayout.class);
    target.tj_line = Utils.findRequiredViewAsType(source, R.id.tj_line, "field 'tj_line'", LinearLayout.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    // The four sort headers are bound the same way as dell, and each one calls clickView, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'clickView'");
    target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
    line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'clickView'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    line4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
  }

  @Override
  public void unbind() {
    sousuo_shangpin_fragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binding no longer points to the fragment even though the
    // remaining steps use the local copy.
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
    target.jg_line = null;
    target.jieguo_line = null;
    target.tj_line = null;
    target.myrecycle2 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // fragment.
    dellView.setOnClickListener(null);
    dellView = null;
    line1View.setOnClickListener(null);
    line1View = null;
    line2View.setOnClickListener(null);
    line2View = null;
    line3View.setOnClickListener(null);
    line3View = null;
    line4View.setOnClickListener(null);
    line4View = null;
  }
}
