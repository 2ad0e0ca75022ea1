/*
 * Binds the three views that sousuo_Activity uses, looking each up by id in the given root, or in
 * the activity's decor view when only the activity is given, and writing it into the activity's
 * fields. unbind nulls those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class sousuo_Activity_ViewBinding implements Unbinder {
  private sousuo_Activity target;

  public sousuo_Activity_ViewBinding(sousuo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public sousuo_Activity_ViewBinding(sousuo_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // stated class, naming the field in the message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    sousuo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.frag_page = null;
    target.tab_layout = null;
  }
}
