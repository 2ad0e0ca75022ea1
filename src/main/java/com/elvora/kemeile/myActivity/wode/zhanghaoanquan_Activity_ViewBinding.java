/*
 * Looks up the phone-change screen's fields in its layout and sends taps on both buttons to
 * clickView. but2 is both a field and a click target. but1 is only a click target. unbind nulls
 * the fields and detaches both listeners, and may be called only once.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class zhanghaoanquan_Activity_ViewBinding implements Unbinder {
  private zhanghaoanquan_Activity target;

  private View but2View;

  private View but1View;

  @UiThread
  public zhanghaoanquan_Activity_ViewBinding(zhanghaoanquan_Activity target) {
    // Searches from the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public zhanghaoanquan_Activity_ViewBinding(final zhanghaoanquan_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    // A single lookup serves both roles, with the description naming the field and the method for
    // the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    // castView fails if the view under but2 is not a Button, which keeps the typed field honest.
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // but1 is bound only for its click, so it is kept just in but1View for later detaching.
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
    zhanghaoanquan_Activity target = this.target;
    // Clearing target first makes any repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.text1 = null;
    target.but2 = null;

    // Both listeners capture the activity, so each one is removed before its view reference is
    // dropped.
    but2View.setOnClickListener(null);
    but2View = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
