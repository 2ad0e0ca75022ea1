/*
 * ButterKnife binding for mendiansousuo_Activity. The constructor finds each required view in the
 * source view, stores it in the matching activity field, and attaches a click listener to dell
 * that forwards to clickView. unbind nulls the fields and removes that listener through the view
 * kept aside for it, and it may run only once.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;

public class mendiansousuo_Activity_ViewBinding implements Unbinder {
  private mendiansousuo_Activity target;

  /**
   * Holds the dell view so that unbind can still detach its click listener after the field itself
   * is nulled.
   */
  private View view7f0800ee;

  @UiThread
  public mendiansousuo_Activity_ViewBinding(mendiansousuo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public mendiansousuo_Activity_ViewBinding(final mendiansousuo_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.lishi_recycle = Utils.findRequiredViewAsType(source, R.id.lishi_recycle, "field 'lishi_recycle'", RecyclerView.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
    // dell is both a field and a click target, so it is found first and cast separately, and the
    // error message names both uses.
    view = Utils.findRequiredView(source, R.id.dell, "field 'dell' and method 'clickView'");
    target.dell = Utils.castView(view, R.id.dell, "field 'dell'", LinearLayout.class);
    view7f0800ee = view;
    // Clicks go through doClick to the activity's clickView, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.search_line = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'search_line'", LinearLayout.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    mendiansousuo_Activity target = this.target;
    // target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.lishi_recycle = null;
    target.searchinput = null;
    target.dell = null;
    target.myrecycle = null;
    target.search_line = null;
    target.mLoadingLay = null;
    target.text2 = null;

    // Removing the listener drops its reference to the activity through the captured target.
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
  }
}
