/*
 * Connects the detail screen's views to the fields of a qiche_xiangxi_Activity and sends clicks on
 * but1 to its clickView method. The constructor looks up each required view by id in the source
 * view, which defaults to the window's decor view. ButterKnife's helpers fail if a view is missing
 * or has the wrong type. unbind clears the fields and detaches the listener, and a second call
 * throws.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.youth.banner.Banner;

public class qiche_xiangxi_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value here means the bindings are
   * already cleared.
   */
  private qiche_xiangxi_Activity target;

  /**
   * The only view kept here, so that unbind can remove its click listener; the activity has no
   * field for it.
   */
  private View but1View;

  public qiche_xiangxi_Activity_ViewBinding(qiche_xiangxi_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public qiche_xiangxi_Activity_ViewBinding(final qiche_xiangxi_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
    target.text9 = Utils.findRequiredViewAsType(source, R.id.text9, "field 'text9'", TextView.class);
    target.text10 = Utils.findRequiredViewAsType(source, R.id.text10, "field 'text10'", TextView.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    View view;
    // but1 is looked up only for its click and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    // The debouncing listener ignores extra clicks until it is re-enabled on the main thread, so a
    // quick double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    qiche_xiangxi_Activity target = this.target;
    // Checking before clearing keeps a repeated unbind from running on an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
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
    target.myrecycle = null;

    but1View.setOnClickListener(null);
    but1View = null;
  }
}
