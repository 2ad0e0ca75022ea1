/*
 * Looks up querendingdanActivity's title bar, total text, submit button and list by id, assigns
 * them to its fields, and sends clicks on the button to clickView. unbind clears those fields and
 * the button listener, and a second call throws.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class querendingdanActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked at its start, so the bindings can be cleared only once.
   */
  private querendingdanActivity target;

  /**
   * Same view as target.but1, kept here so unbind can still detach the listener after the field is
   * cleared.
   */
  private View but1Click;

  @UiThread
  public querendingdanActivity_ViewBinding(querendingdanActivity target) {
    // Searches the whole window, so the content view must be set first, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public querendingdanActivity_ViewBinding(final querendingdanActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    // A single lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    querendingdanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.text7 = null;
    target.but1 = null;
    target.myrecycle = null;

    // Detaching drops the anonymous listener that holds the activity.
    but1Click.setOnClickListener(null);
    but1Click = null;
  }
}
