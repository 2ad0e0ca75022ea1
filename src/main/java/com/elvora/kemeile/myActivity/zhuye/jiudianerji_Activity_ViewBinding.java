/*
 * Binds jiudianerji_Activity's annotated fields to views found under a root view and routes taps
 * on the five filter rows to clickView. Every lookup is required, so the layout must already
 * contain each id when the constructor runs. Each row view is also kept in a field here so that
 * unbind can detach its click listener. unbind clears every bound field on the activity as well,
 * and may run only once.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class jiudianerji_Activity_ViewBinding implements Unbinder {
  private jiudianerji_Activity target;

  private View view7f0801a2;

  private View view7f0801a8;

  private View view7f0801aa;

  private View view7f0801ab;

  private View view7f0801ac;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this
   * constructor is called.
   */
  public jiudianerji_Activity_ViewBinding(jiudianerji_Activity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public jiudianerji_Activity_ViewBinding(final jiudianerji_Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description when the view is absent or has
    // another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    // The row is found once, cast into the activity's field and kept in view7f0801a2 for unbind,
    // and the same three steps repeat for each row.
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    view7f0801a2 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to clickView, which then
    // applies its own RAUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'clickView'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    view7f0801aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "field 'line5' and method 'clickView'");
    target.line5 = Utils.castView(view, R.id.line5, "field 'line5'", LinearLayout.class);
    view7f0801ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line6, "field 'line6' and method 'clickView'");
    target.line6 = Utils.castView(view, R.id.line6, "field 'line6'", LinearLayout.class);
    view7f0801ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    jiudianerji_Activity target = this.target;
    // Nulling target on the first call makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text5 = null;
    target.text6 = null;
    target.line1 = null;
    target.line2 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;

    // Removing the listeners stops the row views from holding the activity through the anonymous
    // listeners after unbind.
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
    view7f0801aa.setOnClickListener(null);
    view7f0801aa = null;
    view7f0801ab.setOnClickListener(null);
    view7f0801ab = null;
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
  }
}
