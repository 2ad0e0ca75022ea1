/*
 * Binds the title bar, pager and tab layout of wodeyouhuiquan_Activity and routes clicks on the
 * search row to its clickView method. unbind clears the fields and detaches that listener, and may
 * run only once.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class wodeyouhuiquan_Activity_ViewBinding implements Unbinder {
  private wodeyouhuiquan_Activity target;

  /**
   * Kept so unbind can remove the listener set on the search row.
   */
  private View view7f0802a4;

  public wodeyouhuiquan_Activity_ViewBinding(wodeyouhuiquan_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public wodeyouhuiquan_Activity_ViewBinding(final wodeyouhuiquan_Activity target,
                                             View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    // The string names the bound method for the error thrown if the row is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.sousuo_line, "method 'clickView'");
    view7f0802a4 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread runs the
    // re-enable step posted by the previous click, so a quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    wodeyouhuiquan_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.frag_page = null;
    target.tab_layout = null;

    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
  }
}
