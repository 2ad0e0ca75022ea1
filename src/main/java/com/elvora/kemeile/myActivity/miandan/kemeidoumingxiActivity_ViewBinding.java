/*
 * Binds the title bar, tab layout, view pager and total text of kemeidoumingxiActivity under a
 * root view, with no click listeners. unbind nulls all four fields and may run only once.
 */
package com.elvora.kemeile.myActivity.miandan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class kemeidoumingxiActivity_ViewBinding implements Unbinder {
  private kemeidoumingxiActivity target;

  @UiThread
  public kemeidoumingxiActivity_ViewBinding(kemeidoumingxiActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public kemeidoumingxiActivity_ViewBinding(kemeidoumingxiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type. A layout without any of
    // these four ids therefore fails here rather than later in initView.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    kemeidoumingxiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target on the first call makes a second unbind throw.
    this.target = null;

    target.titlebar = null;
    target.tab_layout = null;
    target.frag_page = null;
    target.text1 = null;
  }
}
