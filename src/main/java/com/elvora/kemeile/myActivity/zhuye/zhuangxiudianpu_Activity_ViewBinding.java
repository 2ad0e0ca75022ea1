/*
 * Connects zhuangxiudianpu_Activity to the views in its layout and sends clicks on five of them to
 * the activity's clickView method. unbind undoes this work. The constructor finds each view by
 * resource id under the source view and assigns it to the activity's field. It fails, naming the
 * field or method, if a required view is missing or has the wrong type. The five clickable views
 * are also kept here, so unbind can detach their listeners. unbind may run only once, because it
 * sets target to null and a second call throws.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elvora.kemeile.R;
import com.youth.banner.Banner;

public class zhuangxiudianpu_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. A null value marks the bindings as already cleared.
   */
  private zhuangxiudianpu_Activity target;

  /**
   * These clickable views are kept so unbind can remove their listeners. text33, img2, fx and
   * line1 have no field on the activity, so these references are the only path back to them.
   */
  private View but3View;

  private View text33View;

  private View img2View;

  private View fxView;

  private View line1View;

  @UiThread
  public zhuangxiudianpu_Activity_ViewBinding(zhuangxiudianpu_Activity target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public zhuangxiudianpu_Activity_ViewBinding(final zhuangxiudianpu_Activity target, View source) {
    this.target = target;

    View view;
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // but3 is both a field and a click target, so it is looked up untyped once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.but3, "field 'but3' and method 'clickView'");
    target.but3 = Utils.castView(view, R.id.but3, "field 'but3'", Button.class);
    but3View = view;
    // The debouncing listener stops rapid repeated taps from calling clickView several times at
    // once. The activity tells the five views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.but4 = Utils.findRequiredViewAsType(source, R.id.but4, "field 'but4'", Button.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The message names only the method because text33 has no matching field. The view is looked
    // up just to attach the listener.
    view = Utils.findRequiredView(source, R.id.text33, "method 'clickView'");
    text33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "method 'clickView'");
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx, "method 'clickView'");
    fxView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    zhuangxiudianpu_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call hits the check above instead of working on released views.
    this.target = null;

    // Releasing the activity's view fields stops it from holding views after unbinding.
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

    // Removing each listener drops the anonymous listener, which refers to the activity, so these
    // views no longer keep it reachable.
    but3View.setOnClickListener(null);
    but3View = null;
    text33View.setOnClickListener(null);
    text33View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    fxView.setOnClickListener(null);
    fxView = null;
    line1View.setOnClickListener(null);
    line1View = null;
  }
}
