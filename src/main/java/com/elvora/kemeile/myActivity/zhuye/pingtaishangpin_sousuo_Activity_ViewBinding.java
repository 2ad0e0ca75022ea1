/*
 * Binds a pingtaishangpin_Sousuo_Activity's title bar, search box, the history and result grids,
 * the history row, the clear button, the loading view and text2 to its fields. Taps on the clear
 * button go to clickView. Every lookup is required and type-checked, so a missing or mistyped view
 * fails binding at once. unbind nulls each of these fields, detaches the listener, and throws if
 * called twice.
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

public class pingtaishangpin_sousuo_Activity_ViewBinding implements Unbinder {
  private pingtaishangpin_sousuo_Activity target;

  /**
   * Held so that unbind can detach the listener from the clear button.
   */
  private View view7f0800ee;

  @UiThread
  public pingtaishangpin_sousuo_Activity_ViewBinding(pingtaishangpin_sousuo_Activity target) {
    // The decor view is the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public pingtaishangpin_sousuo_Activity_ViewBinding(final pingtaishangpin_sousuo_Activity target,
      View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.lishi_recycle = Utils.findRequiredViewAsType(source, R.id.lishi_recycle, "field 'lishi_recycle'", RecyclerView.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
    // The clear button is looked up once and serves both as the dell field and as the click
    // target. castView checks that it is a LinearLayout.
    view7f0800ee = Utils.findRequiredView(source, R.id.dell, "field 'dell' and method 'clickView'");
    target.dell = Utils.castView(view7f0800ee, R.id.dell, "field 'dell'", LinearLayout.class);
    view7f0800ee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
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
    pingtaishangpin_sousuo_Activity target = this.target;
    // A null target means the bindings were already cleared, so the call is rejected.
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

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
  }
}
