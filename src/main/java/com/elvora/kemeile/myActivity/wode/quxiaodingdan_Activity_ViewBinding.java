/*
 * Connects quxiaodingdan_Activity's title bar and RecyclerView fields to views found by id under a
 * root view, and routes but1 clicks to its clickView through a debouncing listener. The button has
 * no field, so its view is kept here only so that unbind can remove the listener. A missing view
 * or one of the wrong type makes the constructor throw. unbind nulls the fields and the target,
 * and a second call throws IllegalStateException.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class quxiaodingdan_Activity_ViewBinding implements Unbinder {
  private quxiaodingdan_Activity target;

  private View but1View;

  @UiThread
  public quxiaodingdan_Activity_ViewBinding(quxiaodingdan_Activity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public quxiaodingdan_Activity_ViewBinding(final quxiaodingdan_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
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
  @CallSuper
  public void unbind() {
    quxiaodingdan_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle = null;

    // The listener holds the activity; clearing it drops that reference together with the stored
    // view.
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
