/*
 * Binds the views of jiudian_fangjian_Activity's layout to the activity's fields and sends clicks
 * on ten views to the activity's single clickView method. The constructor looks up each id under a
 * source view, which defaults to the window's decor view. It checks each view's type and fails at
 * once if a required view is missing. Views that get a click listener are also kept in private
 * fields so that unbind can detach them. unbind clears every bound field on the target, removes
 * the listeners and drops the target, so it can succeed only once per instance.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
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

public class jiudian_fangjian_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null in unbind, and that null is what
   * marks the bindings as already cleared.
   */
  private jiudian_fangjian_Activity target;

  /**
   * Each xxxClick field holds the view that received a click listener, so unbind can remove it.
   * Several of these views (but2, more_pj, md_line, line1, fx) have no field on the target, so
   * these references are the only way to reach them later.
   */
  private View text9Click;

  private View text10Click;

  private View text11Click;

  private View text12Click;

  private View img2Click;

  private View but2Click;

  private View morePjClick;

  private View mdLineClick;

  private View line1Click;

  private View fxClick;

  /**
   * Looks views up from the activity's decor view, so it has to run after the activity has set its
   * content view; otherwise every required lookup fails.
   */
  public jiudian_fangjian_Activity_ViewBinding(jiudian_fangjian_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public jiudian_fangjian_Activity_ViewBinding(final jiudian_fangjian_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if the
    // id is absent under source or the view is not of the given class.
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
    // A view that is both a field and a click target is looked up once as a plain View. castView
    // then checks its type for the field, and the same instance is kept in text9Click and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.text9, "field 'text9' and method 'clickView'");
    target.text9 = Utils.castView(view, R.id.text9, "field 'text9'", TextView.class);
    text9Click = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks on any debounced view until a
    // re-enable step it posts to the main thread has run, so a fast double tap reaches clickView
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target here calls the same clickView, so the activity must tell the sources
        // apart by p0's id.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text10, "field 'text10' and method 'clickView'");
    target.text10 = Utils.castView(view, R.id.text10, "field 'text10'", TextView.class);
    text10Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text11, "field 'text11' and method 'clickView'");
    target.text11 = Utils.castView(view, R.id.text11, "field 'text11'", TextView.class);
    text11Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text12, "field 'text12' and method 'clickView'");
    target.text12 = Utils.castView(view, R.id.text12, "field 'text12'", TextView.class);
    text12Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.text13 = Utils.findRequiredViewAsType(source, R.id.text13, "field 'text13'", TextView.class);
    target.text14 = Utils.findRequiredViewAsType(source, R.id.text14, "field 'text14'", TextView.class);
    target.text15 = Utils.findRequiredViewAsType(source, R.id.text15, "field 'text15'", TextView.class);
    target.text16 = Utils.findRequiredViewAsType(source, R.id.text16, "field 'text16'", TextView.class);
    target.text17 = Utils.findRequiredViewAsType(source, R.id.text17, "field 'text17'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // img2 is the only image view that is also a click target; img1 above is bound as a field
    // only.
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'clickView'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    target.xz_text = Utils.findRequiredViewAsType(source, R.id.xz_text, "field 'xz_text'", TextView.class);
    target.pj_text = Utils.findRequiredViewAsType(source, R.id.pj_text, "field 'pj_text'", TextView.class);
    target.tj_line = Utils.findRequiredViewAsType(source, R.id.tj_line, "field 'tj_line'", LinearLayout.class);
    target.top_line = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'top_line'", LinearLayout.class);
    target.dhLine = Utils.findRequiredViewAsType(source, R.id.dhLine, "field 'dhLine'", LinearLayout.class);
    target.topline2 = Utils.findRequiredViewAsType(source, R.id.topline2, "field 'topline2'", LinearLayout.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mrb_order = Utils.findRequiredViewAsType(source, R.id.mrb_order, "field 'mrb_order'", MaterialRatingBar.class);
    // These five views are bound only for clicks. The lookup is still required, so a layout
    // without one of these ids throws here instead of silently losing the click.
    view = Utils.findRequiredView(source, R.id.but2, "method 'clickView'");
    but2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_pj, "method 'clickView'");
    morePjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_line, "method 'clickView'");
    mdLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx, "method 'clickView'");
    fxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared so the field resets below can still reach
    // the activity.
    jiudian_fangjian_Activity target = this.target;
    // A second unbind finds target already null and throws, so the owner must call unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets, any activity code that reads these fields, for example in a callback
    // that arrives late, sees null.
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
    target.text12 = null;
    target.text13 = null;
    target.text14 = null;
    target.text15 = null;
    target.text16 = null;
    target.text17 = null;
    target.img1 = null;
    target.img2 = null;
    target.myrecycle = null;
    target.myrecycle1 = null;
    target.myrecycle2 = null;
    target.xz_text = null;
    target.pj_text = null;
    target.tj_line = null;
    target.top_line = null;
    target.dhLine = null;
    target.topline2 = null;
    target.total = null;
    target.toolbar = null;
    target.mrb_order = null;

    // Each anonymous listener holds the activity through target, so removing it breaks the link
    // from the views back to the activity. The fields are then dropped as well.
    text9Click.setOnClickListener(null);
    text9Click = null;
    text10Click.setOnClickListener(null);
    text10Click = null;
    text11Click.setOnClickListener(null);
    text11Click = null;
    text12Click.setOnClickListener(null);
    text12Click = null;
    img2Click.setOnClickListener(null);
    img2Click = null;
    but2Click.setOnClickListener(null);
    but2Click = null;
    morePjClick.setOnClickListener(null);
    morePjClick = null;
    mdLineClick.setOnClickListener(null);
    mdLineClick = null;
    line1Click.setOnClickListener(null);
    line1Click = null;
    fxClick.setOnClickListener(null);
    fxClick = null;
  }
}
