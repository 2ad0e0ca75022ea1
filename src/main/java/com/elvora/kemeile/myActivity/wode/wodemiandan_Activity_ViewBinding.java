/*
 * Binds four views of wodemiandan_Activity by id and clears them again on unbind. The one-argument
 * constructor searches the activity window's decor view, so it has to run after the layout is set.
 * Each lookup requires the view to exist with the given type and throws otherwise.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.SearchView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class wodemiandan_Activity_ViewBinding implements Unbinder {
  private wodemiandan_Activity target;

  public wodemiandan_Activity_ViewBinding(wodemiandan_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public wodemiandan_Activity_ViewBinding(wodemiandan_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
  }

  @Override
  public void unbind() {
    wodemiandan_Activity target = this.target;
    // target is set to null right after this check, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.frag_page = null;
    target.tab_layout = null;
    target.searchinput = null;
  }
}
