/*
 * Binds the profile screen's views into gerenziliao_Activity fields and sends clicks on img1,
 * img1_closed and but1 to its clickView through debouncing listeners. The clicked views are kept
 * in fields of their own because unbind has to remove each listener. unbind nulls the fields and
 * listeners and may run only once.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class gerenziliao_Activity_ViewBinding implements Unbinder {
  private gerenziliao_Activity target;

  private View img1View;
  private View img1ClosedView;
  private View but1View;

  @UiThread
  public gerenziliao_Activity_ViewBinding(gerenziliao_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public gerenziliao_Activity_ViewBinding(final gerenziliao_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The message names both the field and the method, so a missing view fails with a description
    // of everything that needed it.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'clickView'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1_closed, "field 'img1_closed' and method 'clickView'");
    target.img1_closed = Utils.castView(view, R.id.img1_closed, "field 'img1_closed'", ImageView.class);
    img1ClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    // but1 is looked up only for its click listener; the activity has no field for it, so its View
    // is held here alone.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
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
    gerenziliao_Activity target = this.target;
    // A second unbind throws, since target is nulled below and the listener views would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.img1 = null;
    target.img1_closed = null;
    target.ed1 = null;
    target.text1 = null;

    img1View.setOnClickListener(null);
    img1View = null;
    img1ClosedView.setOnClickListener(null);
    img1ClosedView = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
