/*
 * Links the store screen to its layout: it finds each annotated view by id, stores it in the
 * activity's fields, and attaches click listeners that forward to clickView. Views that get a
 * click listener are also kept in their own fields here, so unbind can detach the listeners and
 * clear every reference.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elvora.kemeile.R;
import com.youth.banner.Banner;

public class qichedianpu_Activity_ViewBinding implements Unbinder {
  private qichedianpu_Activity target;

  private View view7f0800ab;

  private View view7f0802f1;

  private View view7f080166;

  private View view7f080139;

  private View view7f0801a2;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public qichedianpu_Activity_ViewBinding(qichedianpu_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public qichedianpu_Activity_ViewBinding(final qichedianpu_Activity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has the wrong type, naming the
    // field in the message.
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // but3 is both a field and a click target, so it is found once, cast for the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.but3, "field 'but3' and method 'clickView'");
    target.but3 = Utils.castView(view, R.id.but3, "field 'but3'", Button.class);
    view7f0800ab = view;
    // The listener comes from the ButterKnife library and ignores clicks that follow too quickly
    // after one another; every one here calls the same clickView, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.but4 = Utils.findRequiredViewAsType(source, R.id.but4, "field 'but4'", Button.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // text33 is a click target only; it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.text33, "method 'clickView'");
    view7f0802f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "method 'clickView'");
    view7f080166 = view;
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
    qichedianpu_Activity target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_bar = null;
    target.banner = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.img1 = null;
    target.but3 = null;
    target.but4 = null;
    target.myrecycle = null;
    target.toolbar = null;

    // Listeners are detached before the references are dropped so the views stop calling into the
    // activity.
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0802f1.setOnClickListener(null);
    view7f0802f1 = null;
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
    view7f080139.setOnClickListener(null);
    view7f080139 = null;
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
  }
}
