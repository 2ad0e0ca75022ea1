/*
 * Connects shezhi_Activity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each required view from the source view. It stores three of them in the
 * activity's fields and gives eight more a debouncing click listener that forwards to clickView.
 * It keeps those eight views in its own fields so that unbind can detach the listeners and drop
 * every reference. unbind can succeed only once.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class shezhi_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private shezhi_Activity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the seven line views below.
   */
  private View but1View;

  private View line1View;

  private View line2View;

  private View line3View;

  private View line4View;

  private View line5View;

  private View line6View;

  private View line7View;

  /**
   * Binds against the activity's window decor view, so the content view must already be set when
   * this runs.
   */
  public shezhi_Activity_ViewBinding(shezhi_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public shezhi_Activity_ViewBinding(final shezhi_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming "field 'titlebar'" when the id is absent
    // or the view has another type, so a layout without these views fails at bind time.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.te1 = Utils.findRequiredViewAsType(source, R.id.te1, "field 'te1'", TextView.class);
    // These eight ids must match the @OnClick list on clickView, which switches on the same ids; a
    // clicked id with no case there does nothing.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has cycled once, so a fast double tap calls clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "method 'clickView'");
    line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "method 'clickView'");
    line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "method 'clickView'");
    line4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "method 'clickView'");
    line5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line6, "method 'clickView'");
    line6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line7, "method 'clickView'");
    line7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    shezhi_Activity target = this.target;
    // A second call throws instead of passing quietly, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.img1 = null;
    target.te1 = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // back into the activity.
    but1View.setOnClickListener(null);
    but1View = null;
    line1View.setOnClickListener(null);
    line1View = null;
    line2View.setOnClickListener(null);
    line2View = null;
    line3View.setOnClickListener(null);
    line3View = null;
    line4View.setOnClickListener(null);
    line4View = null;
    line5View.setOnClickListener(null);
    line5View = null;
    line6View.setOnClickListener(null);
    line6View = null;
    line7View.setOnClickListener(null);
    line7View = null;
  }
}
