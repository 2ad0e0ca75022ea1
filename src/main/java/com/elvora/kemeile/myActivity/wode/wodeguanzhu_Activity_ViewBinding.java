/*
 * Connects wodeguanzhu_Activity to its layout: each bound field is looked up by id, and taps on
 * sousuo_line reach clickView through a DebouncingOnClickListener, which drops rapid repeat taps.
 * unbind undoes this, and a second call throws IllegalStateException.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class wodeguanzhu_Activity_ViewBinding implements Unbinder {
  private wodeguanzhu_Activity target;

  private View view7f0802a4;

  @UiThread
  public wodeguanzhu_Activity_ViewBinding(wodeguanzhu_Activity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public wodeguanzhu_Activity_ViewBinding(final wodeguanzhu_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view has another type,
    // instead of leaving the field null.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    view = Utils.findRequiredView(source, R.id.sousuo_line, "method 'clickView'");
    // Kept only so unbind can detach the listener from the same view.
    view7f0802a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    wodeguanzhu_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;

    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
  }
}
