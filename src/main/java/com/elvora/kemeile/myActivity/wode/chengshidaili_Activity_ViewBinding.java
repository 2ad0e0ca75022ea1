/*
 * Binds the five views chengshidaili_Activity reads and routes clicks on text1 and but1 to its
 * clickView, which switches on the view id. The views that carry listeners are kept here so unbind
 * can detach them. unbind clears the activity's fields and must not be called twice.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class chengshidaili_Activity_ViewBinding implements Unbinder {
  private chengshidaili_Activity target;

  private View text1ClickView;
  private View but1ClickView;

  public chengshidaili_Activity_ViewBinding(chengshidaili_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public chengshidaili_Activity_ViewBinding(final chengshidaili_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    // text1 is both a field, for showing the chosen region, and a click target, for opening the
    // picker, so it is found once and used for both.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    chengshidaili_Activity target = this.target;
    // A second call throws, because the first call set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.text1 = null;
    target.but1 = null;

    // The listeners capture the activity, so removing them stops the views from keeping it alive.
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
  }
}
