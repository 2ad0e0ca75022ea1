/*
 * Binds the list views and the three tab views of wodeyuyue_fragment by id, and routes taps on the
 * tabs to its clickView. The tab views are also kept in this binding's own fields, so unbind can
 * take the listeners off them after the fragment's fields are nulled.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class wodeyuyue_fragment_ViewBinding implements Unbinder {
  private wodeyuyue_fragment target;

  /**
   * Held only so unbind can remove the click listeners, since the fragment's own text fields are
   * nulled first.
   */
  private View text1ClickView;
  private View text2ClickView;
  private View text3ClickView;

  public wodeyuyue_fragment_ViewBinding(final wodeyuyue_fragment target, View source) {
    this.target = target;

    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    View view;
    // The message text names both the field and the method, since the view serves as each; a
    // missing id throws.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    // DebouncingOnClickListener drops further taps that arrive before its re-enable, posted to the
    // main thread, has run, so a quick double tap starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final in the constructor so this listener can reach it; the tapped view is
        // passed on for the switch in clickView.
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'clickView'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'clickView'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    text3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    wodeyuyue_fragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;

    // Clearing the listeners drops their hold on the fragment once it has been unbound.
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    text2ClickView.setOnClickListener(null);
    text2ClickView = null;
    text3ClickView.setOnClickListener(null);
    text3ClickView = null;
  }
}
