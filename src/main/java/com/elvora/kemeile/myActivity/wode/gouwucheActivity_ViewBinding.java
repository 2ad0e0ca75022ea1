/*
 * Binds gouwucheActivity's cart views into its package-visible fields and attaches click listeners
 * that call its clickView. The constructor must run after the layout exists, because every lookup
 * is required and a missing or wrongly typed id throws. unbind reverses all of it and may be
 * called only once.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

/**
 * Hand-written in the form ButterKnife generates (gouwucheActivity had none): binds the cart's
 * views and sends clicks on text2 and but1 to clickView.
 */
public class gouwucheActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value is how a second unbind is detected.
   */
  private gouwucheActivity target;

  /**
   * Only the two clickable views are kept here, so that unbind can take their listeners off again.
   */
  private View text2View;
  private View but1View;

  @UiThread
  public gouwucheActivity_ViewBinding(gouwucheActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public gouwucheActivity_ViewBinding(final gouwucheActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    // Looked up once and then cast, rather than found with findRequiredViewAsType, because the
    // same view is also kept in text2View for its listener.
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'clickView'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2View = view;
    // Debounced, so rapid repeat taps on text2 or but1 reach clickView once rather than several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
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
    gouwucheActivity target = this.target;
    // target is read and then nulled before anything else, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle1 = null;
    target.myrecycle2 = null;
    target.check = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.but1 = null;

    // Each listener holds the final constructor parameter, so it would keep calling the activity
    // after the field is nulled unless it is removed here.
    text2View.setOnClickListener(null);
    text2View = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
