/*
 * Assigns liulanjilu_Activity's title bar, ViewPager, TabLayout and SearchView fields from views
 * found by id under a root view. A missing view or one of the wrong type makes the constructor
 * throw. No click listeners are attached, so unbind only nulls the four fields and drops its
 * target. A second unbind throws IllegalStateException.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class liulanjilu_Activity_ViewBinding implements Unbinder {
  private liulanjilu_Activity target;

  @UiThread
  public liulanjilu_Activity_ViewBinding(liulanjilu_Activity target) {
    // The decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public liulanjilu_Activity_ViewBinding(liulanjilu_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    liulanjilu_Activity target = this.target;
    // Guards against unbinding twice; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.frag_page = null;
    target.tab_layout = null;
    target.searchinput = null;
  }
}
