/*
 * Binds zhifuchenggongActivity's title bar and routes clicks on but1 to clickView. unbind clears
 * the field and detaches that listener.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class zhifuchenggongActivity_ViewBinding implements Unbinder {
  private zhifuchenggongActivity target;

  /**
   * but1 has no field on the activity, so this is the only reference unbind can use to remove its
   * listener.
   */
  private View buttonView;

  public zhifuchenggongActivity_ViewBinding(zhifuchenggongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public zhifuchenggongActivity_ViewBinding(final zhifuchenggongActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // Throws if the layout lacks but1, since the click method requires it.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    zhifuchenggongActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
