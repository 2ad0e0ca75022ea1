/*
 * Connects wodedingdan_pingjia_Activity's title bar, three text views and RecyclerView to views
 * found by id, and sends clicks on but1 to clickView. unbind clears those fields and the click
 * listener, and it can run only once.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class wodedingdan_pingjia_Activity_ViewBinding implements Unbinder {
  private wodedingdan_pingjia_Activity target;

  /**
   * Holds the but1 view so unbind can remove its listener later.
   */
  private View view7f0800a9;

  public wodedingdan_pingjia_Activity_ViewBinding(wodedingdan_pingjia_Activity target) {
    // Defaults the lookup root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public wodedingdan_pingjia_Activity_ViewBinding(final wodedingdan_pingjia_Activity target,
      View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    // findRequiredView fails with an error naming clickView if but1 is missing from the layout.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    view7f0800a9 = view;
    // DebouncingOnClickListener passes on only the first of several clicks arriving together,
    // before clickView runs its own RAUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    wodedingdan_pingjia_Activity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.myrecycle = null;

    // Removes the listener so but1 no longer refers to the activity.
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
  }
}
