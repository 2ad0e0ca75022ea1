/*
 * ButterKnife-style binding for the activity. The constructor looks up each view by id in the
 * source view and stores it in the activity's fields. A lookup fails if a required view is missing
 * or has the wrong type. It also routes clicks on but1 through a debouncing listener to clickView.
 * unbind reverses this by clearing every field and removing the click listener. A second unbind
 * throws because target is already null.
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

public class zhuangshi_xiangxi_Activity_ViewBinding implements Unbinder {
  private zhuangshi_xiangxi_Activity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View but1View;

  public zhuangshi_xiangxi_Activity_ViewBinding(zhuangshi_xiangxi_Activity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public zhuangshi_xiangxi_Activity_ViewBinding(final zhuangshi_xiangxi_Activity target,
      View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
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
  public void unbind() {
    zhuangshi_xiangxi_Activity target = this.target;
    // Nulling target makes unbind work only once.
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
    target.myrecycle = null;

    but1View.setOnClickListener(null);
    but1View = null;
  }
}
