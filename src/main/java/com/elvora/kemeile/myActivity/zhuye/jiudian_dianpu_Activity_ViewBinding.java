/*
 * Connects the views of a hotel or shop screen to the fields of its activity and sends taps on
 * eleven views to that activity's single clickView handler. The constructor looks up each view by
 * resource id in a given root view. It stores most of them in the activity's fields and attaches
 * click listeners to the interactive ones. Those clickable views are also kept in this object's
 * own fields. unbind later clears the activity's fields and detaches every listener, so a binding
 * is meant to be created once and unbound once.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elvora.kemeile.R;
import com.youth.banner.Banner;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class jiudian_dianpu_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind uses a null value here to detect that it
   * has already been called.
   */
  private jiudian_dianpu_Activity target;

  /**
   * Each of these click-view fields keeps a view that got a listener, so unbind can remove that
   * listener without looking the view up again.
   */
  private View text10ClickView;

  private View text11ClickView;

  private View but1ClickView;

  private View but2ClickView;

  private View but3ClickView;

  private View but4ClickView;

  private View img2ClickView;

  private View fxClickView;

  private View fx2ClickView;

  private View fx3ClickView;

  private View line1ClickView;

  /**
   * Searches the activity window's decor view, so the layout must already be set; otherwise the
   * required lookups below find nothing and fail.
   */
  public jiudian_dianpu_Activity_ViewBinding(jiudian_dianpu_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's required lookups throw IllegalStateException, naming the field in the message,
   * when an id is missing from source or the view has another class. Binding therefore stops at
   * the first such view, leaving the fields before it already set.
   */
  public jiudian_dianpu_Activity_ViewBinding(final jiudian_dianpu_Activity target, View source) {
    this.target = target;

    // Reused for every clickable view, because each one has to be stored in a field and also get a
    // listener.
    View view;
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
    target.text9 = Utils.findRequiredViewAsType(source, R.id.text9, "field 'text9'", TextView.class);
    // Each clickable view is found once and then reused three ways: cast into the activity field,
    // remembered for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.text10, "field 'text10' and method 'clickView'");
    target.text10 = Utils.castView(view, R.id.text10, "field 'text10'", TextView.class);
    text10ClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable step has
    // run on the main thread. A fast double tap therefore reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eleven listeners call the same method with the tapped view, so clickView has to tell
        // the sources apart, for example by the view's id.
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text11, "field 'text11' and method 'clickView'");
    target.text11 = Utils.castView(view, R.id.text11, "field 'text11'", TextView.class);
    text11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but3, "field 'but3' and method 'clickView'");
    target.but3 = Utils.castView(view, R.id.but3, "field 'but3'", Button.class);
    but3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but4, "field 'but4' and method 'clickView'");
    target.but4 = Utils.castView(view, R.id.but4, "field 'but4'", Button.class);
    but4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // img1 only gets a field and no listener, unlike img2 just below it.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'clickView'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These views are only stored in fields; any behaviour for them is set up by the activity
    // itself.
    target.pj_line = Utils.findRequiredViewAsType(source, R.id.pj_line, "field 'pj_line'", LinearLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.topline2 = Utils.findRequiredViewAsType(source, R.id.topline2, "field 'topline2'", LinearLayout.class);
    target.top_line = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'top_line'", LinearLayout.class);
    target.mrb_order = Utils.findRequiredViewAsType(source, R.id.mrb_order, "field 'mrb_order'", MaterialRatingBar.class);
    // fx, fx2, fx3 and line1 get a listener but no activity field. Their click-view fields here
    // are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.fx, "method 'clickView'");
    fxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx2, "method 'clickView'");
    fx2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx3, "method 'clickView'");
    fx3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  /**
   * Each binding can be cleared only once: a second call finds target null and throws. target is
   * nulled before the fields are cleared, so the guard is already set by the time the clearing
   * runs.
   */
  @Override
  public void unbind() {
    jiudian_dianpu_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any activity code that still touches
    // them would throw NullPointerException.
    target.scrollview = null;
    target.app_bar = null;
    target.banner = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;
    target.text9 = null;
    target.text10 = null;
    target.text11 = null;
    target.but1 = null;
    target.but2 = null;
    target.but3 = null;
    target.but4 = null;
    target.img1 = null;
    target.img2 = null;
    target.toolbar = null;
    target.pj_line = null;
    target.myrecycle = null;
    target.myrecycle1 = null;
    target.topline2 = null;
    target.top_line = null;
    target.mrb_order = null;

    // The listeners capture the final target parameter. Removing them stops these views from
    // keeping the activity reachable, and it also stops taps from reaching clickView after
    // unbinding.
    text10ClickView.setOnClickListener(null);
    text10ClickView = null;
    text11ClickView.setOnClickListener(null);
    text11ClickView = null;
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
    but2ClickView.setOnClickListener(null);
    but2ClickView = null;
    but3ClickView.setOnClickListener(null);
    but3ClickView = null;
    but4ClickView.setOnClickListener(null);
    but4ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
    fxClickView.setOnClickListener(null);
    fxClickView = null;
    fx2ClickView.setOnClickListener(null);
    fx2ClickView = null;
    fx3ClickView.setOnClickListener(null);
    fx3ClickView = null;
    line1ClickView.setOnClickListener(null);
    line1ClickView = null;
  }
}
