/*
 * Binds the views of fangchan_dianpu_Activity from a root view, storing them in its fields, and
 * gives but3, img2, fx and line1 debounced click listeners that all forward to target.clickView.
 * Only but3 is both a field and clickable; img2, fx and line1 exist here only as listener holders.
 * unbind nulls the activity's fields, then detaches the four listeners through the binder's own
 * references, and throws if called a second time.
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

public class fangchan_dianpu_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to reject a second call.
   */
  private fangchan_dianpu_Activity target;

  /**
   * This field and the three after it keep the four clickable views, so their listeners can be
   * removed after the activity's fields are cleared.
   */
  private View view7f0900ee;

  private View view7f0900ca;

  private View viewFx;

  private View view7f090107;

  public fangchan_dianpu_Activity_ViewBinding(fangchan_dianpu_Activity target) {
    // Binding against the decor view needs the activity's layout to be set first, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public fangchan_dianpu_Activity_ViewBinding(final fangchan_dianpu_Activity target, View source) {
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
    // One lookup provides both the but3 field and its click listener, which clickView handles as
    // the follow action.
    view = Utils.findRequiredView(source, R.id.but3, "field 'but3' and method 'clickView'");
    target.but3 = Utils.castView(view, R.id.but3, "field 'but3'", Button.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // toolbar is bound here too, before initView puts its navigation listener on it.
    target.but4 = Utils.findRequiredViewAsType(source, R.id.but4, "field 'but4'", Button.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The phone, share and navigation views get listeners but no activity fields.
    view = Utils.findRequiredView(source, R.id.img2, "method 'clickView'");
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx, "method 'clickView'");
    viewFx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared first, so any later call sees null and throws.
    fangchan_dianpu_Activity target = this.target;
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

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    viewFx.setOnClickListener(null);
    viewFx = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
  }
}
