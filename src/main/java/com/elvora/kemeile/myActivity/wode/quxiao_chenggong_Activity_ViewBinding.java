/*
 * Connects quxiao_chenggong_Activity's title bar field, and routes clicks on but1 and but2 to its
 * clickView, which tells them apart by view id. Neither button has a field of its own, so the
 * views are kept here only so that unbind can detach their listeners. A missing view makes the
 * constructor throw. unbind works once and throws if called again.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class quxiao_chenggong_Activity_ViewBinding implements Unbinder {
  private quxiao_chenggong_Activity target;

  private View but1View;

  private View but2View;

  @UiThread
  public quxiao_chenggong_Activity_ViewBinding(quxiao_chenggong_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public quxiao_chenggong_Activity_ViewBinding(final quxiao_chenggong_Activity target,
      View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // Only the click handler needs this view, so nothing is cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "method 'clickView'");
    but2View = view;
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
    quxiao_chenggong_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;

    // Removing the listeners drops their reference to the activity, which was captured as final in
    // the constructor.
    but1View.setOnClickListener(null);
    but1View = null;
    but2View.setOnClickListener(null);
    but2View = null;
  }
}
