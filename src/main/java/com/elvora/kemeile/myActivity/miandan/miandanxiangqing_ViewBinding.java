/*
 * Finds each view that miandanxiangqing reads from its layout, stores it in the matching target
 * field, and sends clicks on nine views to target.clickView, which has to tell them apart by view
 * id. The one-argument constructor searches the activity's decor view, while the two-argument one
 * accepts any root view. Click views are kept in this object rather than read back from the
 * target, because more_pj, md_line, but and fx have no target field and unbind still has to detach
 * their listeners. unbind may run only once; afterwards every bound field on the target is null.
 */
package com.elvora.kemeile.myActivity.miandan;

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

public class miandanxiangqing_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private miandanxiangqing target;

  /**
   * Holds each view that received a click listener so unbind can remove it. All nine stay non-null
   * between construction and unbind.
   */
  private View text9ClickView;
  private View text10ClickView;
  private View text11ClickView;
  private View text12ClickView;
  private View img2ClickView;
  private View morePjClickView;
  private View mdLineClickView;
  private View butClickView;
  private View fxClickView;

  public miandanxiangqing_ViewBinding(miandanxiangqing target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public miandanxiangqing_ViewBinding(final miandanxiangqing target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text only labels that error, so a layout that lacks any of these ids
    // fails here rather than later.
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
    // Looked up once as a plain View so the same object can be cast into the field and also given
    // the click listener. The description names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.text9, "field 'text9' and method 'clickView'");
    target.text9 = Utils.castView(view, R.id.text9, "field 'text9'", TextView.class);
    text9ClickView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a fast double tap on any bound view reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text10, "field 'text10' and method 'clickView'");
    target.text10 = Utils.castView(view, R.id.text10, "field 'text10'", TextView.class);
    text10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text11, "field 'text11' and method 'clickView'");
    target.text11 = Utils.castView(view, R.id.text11, "field 'text11'", TextView.class);
    text11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text12, "field 'text12' and method 'clickView'");
    target.text12 = Utils.castView(view, R.id.text12, "field 'text12'", TextView.class);
    text12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Display-only views: they are assigned but get no listener, so clicks on them never reach
    // clickView.
    target.text13 = Utils.findRequiredViewAsType(source, R.id.text13, "field 'text13'", TextView.class);
    target.text14 = Utils.findRequiredViewAsType(source, R.id.text14, "field 'text14'", TextView.class);
    target.text15 = Utils.findRequiredViewAsType(source, R.id.text15, "field 'text15'", TextView.class);
    target.text16 = Utils.findRequiredViewAsType(source, R.id.text16, "field 'text16'", TextView.class);
    target.text17 = Utils.findRequiredViewAsType(source, R.id.text17, "field 'text17'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'clickView'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2ClickView = view;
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text22 = Utils.findRequiredViewAsType(source, R.id.text22, "field 'text22'", TextView.class);
    target.mrb_order = Utils.findRequiredViewAsType(source, R.id.mrb_order, "field 'mrb_order'", MaterialRatingBar.class);
    // From here on, views are bound only for clicks. Their ids reach clickView through p0.getId(),
    // and the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.more_pj, "method 'clickView'");
    morePjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_line, "method 'clickView'");
    mdLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but, "method 'clickView'");
    butClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx, "method 'clickView'");
    fxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method still has the
    // activity while a repeated call sees null and throws.
    miandanxiangqing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on the view tree; any later use of these
    // fields in the activity gets a NullPointerException.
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
    target.toolbar = null;
    target.text22 = null;
    target.mrb_order = null;

    // Listeners are removed as well, because each anonymous listener captures target and would
    // keep the activity reachable through views that outlive it.
    text9ClickView.setOnClickListener(null);
    text9ClickView = null;
    text10ClickView.setOnClickListener(null);
    text10ClickView = null;
    text11ClickView.setOnClickListener(null);
    text11ClickView = null;
    text12ClickView.setOnClickListener(null);
    text12ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
    morePjClickView.setOnClickListener(null);
    morePjClickView = null;
    mdLineClickView.setOnClickListener(null);
    mdLineClickView = null;
    butClickView.setOnClickListener(null);
    butClickView = null;
    fxClickView.setOnClickListener(null);
    fxClickView = null;
  }
}
