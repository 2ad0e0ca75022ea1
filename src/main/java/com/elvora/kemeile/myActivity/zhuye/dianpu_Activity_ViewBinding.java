/*
 * Connects a dianpu_Activity to its layout. The constructor looks up each view by resource id,
 * stores it in the activity's fields, and sends clicks from eleven views to the activity's single
 * clickView method. unbind reverses this: it nulls the activity's fields and detaches every click
 * listener. The constructor must run before unbind, and unbind may run only once per instance,
 * with the target field tracking which state the binding is in.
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

public class dianpu_Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and cleared first in unbind, so a null here
   * means the bindings were already released.
   */
  private dianpu_Activity target;

  /**
   * Each clickable view is kept in a field of its own so unbind can later detach its listener.
   */
  private View but1View;

  private View but2View;

  private View but3View;

  private View but4View;

  private View text11View;

  private View text22View;

  private View text33View;

  private View img2View;

  private View fxView;

  private View fx2View;

  private View line1View;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be in the
   * activity's view tree when this runs.
   */
  public dianpu_Activity_ViewBinding(dianpu_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing, or if a typed lookup finds a view of another class.
   * The quoted description string is what appears in that error message.
   */
  public dianpu_Activity_ViewBinding(final dianpu_Activity target, View source) {
    this.target = target;

    View view;
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.sl_line = Utils.findRequiredViewAsType(source, R.id.sl_line, "field 'sl_line'", LinearLayout.class);
    target.pj_line = Utils.findRequiredViewAsType(source, R.id.pj_line, "field 'pj_line'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.mrb_order = Utils.findRequiredViewAsType(source, R.id.mrb_order, "field 'mrb_order'", MaterialRatingBar.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // A view that has both a field and a click handler is fetched once, cast for the field, and
    // kept in but1View. The debouncing listener drops a click that arrives before the main thread
    // has finished with the previous one.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same clickView, which receives the clicked view as its
        // argument.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but3, "field 'but3' and method 'clickView'");
    target.but3 = Utils.castView(view, R.id.but3, "field 'but3'", Button.class);
    but3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but4, "field 'but4' and method 'clickView'");
    target.but4 = Utils.castView(view, R.id.but4, "field 'but4'", Button.class);
    but4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    target.myrecycle3 = Utils.findRequiredViewAsType(source, R.id.myrecycle3, "field 'myrecycle3'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.top_line = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'top_line'", LinearLayout.class);
    target.topline2 = Utils.findRequiredViewAsType(source, R.id.topline2, "field 'topline2'", LinearLayout.class);
    // text11, text22 and text33 are TextViews that are both held in fields and clickable, so they
    // are bound the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.text11, "field 'text11' and method 'clickView'");
    target.text11 = Utils.castView(view, R.id.text11, "field 'text11'", TextView.class);
    text11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text22, "field 'text22' and method 'clickView'");
    target.text22 = Utils.castView(view, R.id.text22, "field 'text22'", TextView.class);
    text22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text33, "field 'text33' and method 'clickView'");
    target.text33 = Utils.castView(view, R.id.text33, "field 'text33'", TextView.class);
    text33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    // Bound only for clicks: no activity field receives img2, so img2View is the only reference
    // kept to it. The same holds for fx, fx2 and line1 below.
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
    view = Utils.findRequiredView(source, R.id.fx2, "method 'clickView'");
    fx2View = view;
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
  public void unbind() {
    // Copying to a local and clearing the field before anything else makes a second call hit the
    // guard and throw, instead of nulling everything twice.
    dianpu_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, which an activity kept
    // alive after unbind would otherwise still hold.
    target.scrollview = null;
    target.app_bar = null;
    target.banner = null;
    target.sl_line = null;
    target.pj_line = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.mrb_order = null;
    target.img1 = null;
    target.but1 = null;
    target.but2 = null;
    target.but3 = null;
    target.but4 = null;
    target.myrecycle = null;
    target.myrecycle2 = null;
    target.myrecycle3 = null;
    target.toolbar = null;
    target.top_line = null;
    target.topline2 = null;
    target.text11 = null;
    target.text22 = null;
    target.text33 = null;
    target.myrecycle1 = null;

    // Listeners are removed before the stored references are dropped, because each anonymous
    // listener holds the activity and the views may outlive this binding.
    but1View.setOnClickListener(null);
    but1View = null;
    but2View.setOnClickListener(null);
    but2View = null;
    but3View.setOnClickListener(null);
    but3View = null;
    but4View.setOnClickListener(null);
    but4View = null;
    text11View.setOnClickListener(null);
    text11View = null;
    text22View.setOnClickListener(null);
    text22View = null;
    text33View.setOnClickListener(null);
    text33View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    fxView.setOnClickListener(null);
    fxView = null;
    fx2View.setOnClickListener(null);
    fx2View = null;
    line1View.setOnClickListener(null);
    line1View = null;
  }
}
