/*
 * Binds views in a shangpin_Activity's window to that activity's fields, and routes clicks from
 * eleven of those views to its clickView method. The constructor looks up each id under a source
 * view and casts it where the field has a type. It also keeps every clickable view in a field of
 * its own here, so unbind can later detach that view's listener. unbind clears the activity's
 * fields and all eleven listeners, and may run only once per binding. Lookups run in a fixed
 * order, so an id missing from the layout stops binding partway through.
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

public class shangpin_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null on the first unbind, and that null is how a second
   * unbind is detected.
   */
  private shangpin_Activity target;

  /**
   * Holds the text9 view after binding so unbind can remove its click listener. Each of the next
   * ten fields does the same for one other clickable view, in the order they are bound below.
   */
  private View view7f0802f9;

  private View view7f0802df;

  private View view7f0802e0;

  private View view7f0802e1;

  private View view7f080166;

  private View view7f0800a9;

  private View view7f0800aa;

  private View view7f0801d7;

  private View view7f0801c5;

  private View view7f080139;

  private View view7f0801a2;

  /**
   * Binds against the whole window decor view, so every id is searched from the top of the
   * window's view tree. The activity's content must already be set, or the first required lookup
   * fails.
   */
  public shangpin_Activity_ViewBinding(shangpin_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public shangpin_Activity_ViewBinding(final shangpin_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class. The quoted string names the field in that failure message.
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
    // A view that both fills a field and takes a click is found once, cast into the field, kept in
    // a field here, and then given a listener. The message names both the field and clickView, so
    // a failed lookup shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.text9, "field 'text9' and method 'clickView'");
    target.text9 = Utils.castView(view, R.id.text9, "field 'text9'", TextView.class);
    view7f0802f9 = view;
    // DebouncingOnClickListener suppresses clicks that arrive before it re-enables itself, so a
    // quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same clickView and passes itself as p0. Telling the
        // eleven sources apart is therefore left to clickView.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text10, "field 'text10' and method 'clickView'");
    target.text10 = Utils.castView(view, R.id.text10, "field 'text10'", TextView.class);
    view7f0802df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text11, "field 'text11' and method 'clickView'");
    target.text11 = Utils.castView(view, R.id.text11, "field 'text11'", TextView.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text12, "field 'text12' and method 'clickView'");
    target.text12 = Utils.castView(view, R.id.text12, "field 'text12'", TextView.class);
    view7f0802e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // text13 through text17 and img1 are plain field bindings with no listener attached.
    target.text13 = Utils.findRequiredViewAsType(source, R.id.text13, "field 'text13'", TextView.class);
    target.text14 = Utils.findRequiredViewAsType(source, R.id.text14, "field 'text14'", TextView.class);
    target.text15 = Utils.findRequiredViewAsType(source, R.id.text15, "field 'text15'", TextView.class);
    target.text16 = Utils.findRequiredViewAsType(source, R.id.text16, "field 'text16'", TextView.class);
    target.text17 = Utils.findRequiredViewAsType(source, R.id.text17, "field 'text17'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // img2 is the only ImageView that also takes clicks; img1 above does not.
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'clickView'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The three RecyclerViews are only looked up here; nothing in this binding gives them an
    // adapter or layout manager.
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
    // Typed as MaterialRatingBar, so a view of another class under mrb_order makes the cast fail.
    target.mrb_order = Utils.findRequiredViewAsType(source, R.id.mrb_order, "field 'mrb_order'", MaterialRatingBar.class);
    // but1, but2, more_pj, md_line, fx and line1 take clicks but fill no activity field. For each
    // of them, the field here is the only reference kept, and unbind uses it.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "method 'clickView'");
    view7f0800aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_pj, "method 'clickView'");
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_line, "method 'clickView'");
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx, "method 'clickView'");
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    view7f0801a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    shangpin_Activity target = this.target;
    // A second call finds target already null and throws. One binding therefore cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as unbound even if a later step
    // fails.
    this.target = null;

    // Nulling the activity's fields drops its references to the views so they can be released with
    // the layout. Code in the activity must not use these fields after unbind.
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

    // Removing each listener breaks the path from the view, through the anonymous listener, back
    // to the activity. The field here is then cleared as well.
    view7f0802f9.setOnClickListener(null);
    view7f0802f9 = null;
    view7f0802df.setOnClickListener(null);
    view7f0802df = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f0802e1.setOnClickListener(null);
    view7f0802e1 = null;
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
    view7f080139.setOnClickListener(null);
    view7f080139 = null;
    // line1 is the last of the eleven. Any clickable view added in the constructor needs a
    // matching pair of lines here, or its listener stays attached after unbind.
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
  }
}
