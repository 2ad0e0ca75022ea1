/*
 * Connects fangchan_xiangxi_layout to its layout. The two-argument constructor looks up each
 * required id under a root view and stores the typed view in the activity's package-visible field.
 * It then attaches a debounced listener to four ids, and each listener forwards to clickView.
 * Those four clickable views are not stored on the activity, only here, so only this object can
 * detach their listeners. unbind may be called once: it nulls every field it set and removes the
 * four listeners.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;
import com.elvora.kemeile.R;

/**
 * Hand-written in the form ButterKnife generates (fangchan_xiangxi_layout had none): binds the house
 * detail's views and sends clicks on img11, img22, img33 and but1 to clickView.
 */
public class fangchan_xiangxi_layout_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state marks the binding as cleared.
   */
  private fangchan_xiangxi_layout target;

  /**
   * These four views have no field on the activity, so unbind reaches them only through these
   * references.
   */
  private View img11View;
  private View img22View;
  private View img33View;
  private View but1View;

  @UiThread
  public fangchan_xiangxi_layout_ViewBinding(fangchan_xiangxi_layout target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public fangchan_xiangxi_layout_ViewBinding(final fangchan_xiangxi_layout target, View source) {
    // Lookups run in this order. The first missing or wrongly typed id throws, and the activity's
    // later fields are then left unset.
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The view under this id must be a Banner from the youth banner library, or the cast fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
    // The text fields come in three numbered runs: text11–13, text21–26 and text31–35. Each is
    // looked up the same way as text1–4.
    target.text11 = Utils.findRequiredViewAsType(source, R.id.text11, "field 'text11'", TextView.class);
    target.text12 = Utils.findRequiredViewAsType(source, R.id.text12, "field 'text12'", TextView.class);
    target.text13 = Utils.findRequiredViewAsType(source, R.id.text13, "field 'text13'", TextView.class);
    target.text21 = Utils.findRequiredViewAsType(source, R.id.text21, "field 'text21'", TextView.class);
    target.text22 = Utils.findRequiredViewAsType(source, R.id.text22, "field 'text22'", TextView.class);
    target.text23 = Utils.findRequiredViewAsType(source, R.id.text23, "field 'text23'", TextView.class);
    target.text24 = Utils.findRequiredViewAsType(source, R.id.text24, "field 'text24'", TextView.class);
    target.text25 = Utils.findRequiredViewAsType(source, R.id.text25, "field 'text25'", TextView.class);
    target.text26 = Utils.findRequiredViewAsType(source, R.id.text26, "field 'text26'", TextView.class);
    target.text31 = Utils.findRequiredViewAsType(source, R.id.text31, "field 'text31'", TextView.class);
    target.text32 = Utils.findRequiredViewAsType(source, R.id.text32, "field 'text32'", TextView.class);
    target.text33 = Utils.findRequiredViewAsType(source, R.id.text33, "field 'text33'", TextView.class);
    target.text34 = Utils.findRequiredViewAsType(source, R.id.text34, "field 'text34'", TextView.class);
    target.text35 = Utils.findRequiredViewAsType(source, R.id.text35, "field 'text35'", TextView.class);
    // Only the three RecyclerViews themselves are bound here; no adapter or layout manager is set.
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    target.myrecycle3 = Utils.findRequiredViewAsType(source, R.id.myrecycle3, "field 'myrecycle3'", RecyclerView.class);
    // The description names only the method, because img11 serves only as a click source and has
    // no activity field to cast into.
    view = Utils.findRequiredView(source, R.id.img11, "method 'clickView'");
    img11View = view;
    // The listener calls target through the final constructor parameter, not the field. It would
    // therefore still reach the activity after unbind nulls the field, which is why unbind also
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // img22 and img33 get the same kind of listener, and each hands the tapped view to clickView
    // as p0.
    view = Utils.findRequiredView(source, R.id.img22, "method 'clickView'");
    img22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img33, "method 'clickView'");
    img33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // but1 goes to the same handler, again with no field on the activity.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    fangchan_xiangxi_layout target = this.target;
    // target is taken and then cleared before any other work, so a repeated unbind throws instead
    // of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, so the activity no longer holds its
    // views after unbinding.
    target.titlebar = null;
    target.banner = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.text11 = null;
    target.text12 = null;
    target.text13 = null;
    target.text21 = null;
    target.text22 = null;
    target.text23 = null;
    target.text24 = null;
    target.text25 = null;
    target.text26 = null;
    target.text31 = null;
    target.text32 = null;
    target.text33 = null;
    target.text34 = null;
    target.text35 = null;
    target.myrecycle1 = null;
    target.myrecycle2 = null;
    target.myrecycle3 = null;

    // Each saved view loses its listener before its reference is dropped. The order among the four
    // does not matter.
    img11View.setOnClickListener(null);
    img11View = null;
    img22View.setOnClickListener(null);
    img22View = null;
    img33View.setOnClickListener(null);
    img33View = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
