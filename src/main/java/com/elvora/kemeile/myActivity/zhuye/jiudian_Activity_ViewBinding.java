/*
 * Looks up the views of a jiudian_Activity layout by id, stores them in the activity's fields, and
 * routes clicks on text7, but1 and line0 to line4 to the activity's clickView. The constructor
 * must run after the layout is set, because each lookup requires its view to exist. unbind
 * reverses this work once: it nulls every field, then detaches each listener it attached, and a
 * second call throws.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.Button;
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

public class jiudian_Activity_ViewBinding implements Unbinder {
  private jiudian_Activity target;

  /**
   * Views that received a click listener, kept so unbind can remove that listener; fields such as
   * titlebar or myrecycle need no entry here because nothing was attached to them.
   */
  private View text7Click;
  private View but1Click;
  private View line0Click;
  private View line1Click;
  private View line2Click;
  private View line3Click;
  private View line4Click;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched.
   */
  public jiudian_Activity_ViewBinding(jiudian_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public jiudian_Activity_ViewBinding(final jiudian_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    // The view is fetched once and then cast, so the field and the click listener share one
    // instance; the description names both the field and clickView, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.text7, "field 'text7' and method 'clickView'");
    target.text7 = Utils.castView(view, R.id.text7, "field 'text7'", TextView.class);
    text7Click = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it; the clicked view itself is what reaches clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line0, "field 'line0' and method 'clickView'");
    target.line0 = Utils.castView(view, R.id.line0, "field 'line0'", LinearLayout.class);
    line0Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'clickView'");
    target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
    line3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'clickView'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    line4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // The layout id refresh_lay is bound to the field mSwiperefreshlayout and no_loading_lay to
    // mLoadingLay, so searching the layout for the field name will not find them.
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes unbind single-use: a second call
    // sees null and throws IllegalStateException instead of clearing twice.
    jiudian_Activity target = this.target;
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
    target.line0 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;

    // Each listener is cleared before its view reference is dropped, which is why the two
    // statements stay in this order; clearing it removes the view's hold on the activity captured
    // by the listener.
    text7Click.setOnClickListener(null);
    text7Click = null;
    but1Click.setOnClickListener(null);
    but1Click = null;
    line0Click.setOnClickListener(null);
    line0Click = null;
    line1Click.setOnClickListener(null);
    line1Click = null;
    line2Click.setOnClickListener(null);
    line2Click = null;
    line3Click.setOnClickListener(null);
    line3Click = null;
    line4Click.setOnClickListener(null);
    line4Click = null;
  }
}
