/*
 * Binds the search activity's views by hand: the constructor looks up each required view id in the
 * source view, casts it, and assigns it to the matching activity field. Five views, the
 * history-clear row and four sort rows, get debouncing click listeners that forward to clickView;
 * they are kept so that unbind can detach them. unbind clears every field and listener, and a
 * second call throws.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;

public class shangpinsousuo_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private shangpinsousuo_Activity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View dellClick;
  private View line1Click;
  private View line2Click;
  private View line3Click;
  private View line4Click;

  public shangpinsousuo_Activity_ViewBinding(shangpinsousuo_Activity target) {
    // By default views are searched under the window's decor view, so this must run after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public shangpinsousuo_Activity_ViewBinding(final shangpinsousuo_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has a different type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.lishi_recycle = Utils.findRequiredViewAsType(source, R.id.lishi_recycle, "field 'lishi_recycle'", RecyclerView.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
    // The view is looked up once, then cast for the field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.dell, "field 'dell' and method 'clickView'");
    target.dell = Utils.castView(view, R.id.dell, "field 'dell'", LinearLayout.class);
    dellClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling clickView, which then
    // applies its own RAUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.guanjianci_recycle = Utils.findRequiredViewAsType(source, R.id.guanjianci_recycle, "field 'guanjianci_recycle'", RecyclerView.class);
    target.remen_recycle = Utils.findRequiredViewAsType(source, R.id.remen_recycle, "field 'remen_recycle'", RecyclerView.class);
    target.remen_line = Utils.findRequiredViewAsType(source, R.id.remen_line, "field 'remen_line'", LinearLayout.class);
    target.search_line = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'search_line'", LinearLayout.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    target.gjc_line = Utils.findRequiredViewAsType(source, R.id.gjc_line, "field 'gjc_line'", LinearLayout.class);
    target.jg_line = Utils.findRequiredViewAsType(source, R.id.jg_line, "field 'jg_line'", LinearLayout.class);
    target.jieguo_line = Utils.findRequiredViewAsType(source, R.id.jieguo_line, "field 'jieguo_line'", RelativeLayout.class);
    target.tj_line = Utils.findRequiredViewAsType(source, R.id.tj_line, "field 'tj_line'", LinearLayout.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    // The four sort rows follow the same pattern and all route to clickView, which switches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'clickView'");
    target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
    line3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'clickView'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    line4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The sort icons are only bound as fields and get no listeners.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
  }

  @Override
  public void unbind() {
    shangpinsousuo_Activity target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so any later use of these fields in the activity sees null.
    target.titlebar = null;
    target.lishi_recycle = null;
    target.searchinput = null;
    target.dell = null;
    target.myrecycle = null;
    target.guanjianci_recycle = null;
    target.remen_recycle = null;
    target.remen_line = null;
    target.search_line = null;
    target.mLoadingLay = null;
    target.gjc_line = null;
    target.jg_line = null;
    target.jieguo_line = null;
    target.tj_line = null;
    target.myrecycle2 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    dellClick.setOnClickListener(null);
    dellClick = null;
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
