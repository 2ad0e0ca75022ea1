/*
 * Binds wodedaijinquan_Activity's title bar, pager and tab layout, and routes clicks on
 * sousuo_line through a debouncing listener to clickView. The clickable view is kept so unbind can
 * detach its listener. unbind clears the three fields and throws if it is called a second time.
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

public class wodedaijinquan_Activity_ViewBinding implements Unbinder {
  private wodedaijinquan_Activity target;

  private View sousuoLineView;

  public wodedaijinquan_Activity_ViewBinding(wodedaijinquan_Activity target) {
    // Uses the activity's window decor view as the lookup root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public wodedaijinquan_Activity_ViewBinding(final wodedaijinquan_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.sousuo_line, "method 'clickView'");
    sousuoLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    wodedaijinquan_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.frag_page = null;
    target.tab_layout = null;

    sousuoLineView.setOnClickListener(null);
    sousuoLineView = null;
  }
}
