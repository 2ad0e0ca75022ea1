/*
 * Binds zhifu_Activity's seven view fields from its layout and routes clicks on line1, line2 and
 * but1 to clickView. unbind clears the fields and detaches those three listeners.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class zhifu_Activity_ViewBinding implements Unbinder {
  private zhifu_Activity target;

  private View line1ClickView;
  private View line2ClickView;
  private View but1ClickView;

  public zhifu_Activity_ViewBinding(zhifu_Activity target) {
    // Searches from the window's decor view, so the whole content of the activity is the lookup
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public zhifu_Activity_ViewBinding(final zhifu_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    // The view is fetched once untyped and then cast, so the same instance both fills line1 and
    // carries the click listener. The cast throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1ClickView = view;
    // DebouncingOnClickListener drops further clicks, on any debounced view, until its posted
    // re-enable has run on the main thread. This way a quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The check boxes get no listener here; initView attaches theirs.
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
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
    zhifu_Activity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.text1 = null;
    target.line1 = null;
    target.line2 = null;
    target.check1 = null;
    target.check2 = null;
    target.but1 = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point.
    line1ClickView.setOnClickListener(null);
    line1ClickView = null;
    line2ClickView.setOnClickListener(null);
    line2ClickView = null;
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
  }
}
