/*
 * Wires a daijinquan_xiangxi_Activity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields, then attaches a click listener to but1 that
 * forwards to the activity's clickView. unbind reverses this and may run only once, after the
 * constructor.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class daijinquan_xiangxi_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private daijinquan_xiangxi_Activity target;

  private View but1ClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public daijinquan_xiangxi_Activity_ViewBinding(daijinquan_xiangxi_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public daijinquan_xiangxi_Activity_ViewBinding(final daijinquan_xiangxi_Activity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing or has
    // another type, rather than leaving the field null.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    // but1 is looked up once and kept in but1ClickView, so unbind can still detach the listener
    // after it has nulled the activity's field.
    View view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    daijinquan_xiangxi_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.but1 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
  }
}
