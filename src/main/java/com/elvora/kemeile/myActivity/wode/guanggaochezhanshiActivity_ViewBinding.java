/*
 * Binds a guanggaochezhanshiActivity to its views: the constructor finds each view by id under a
 * root view, assigns it to the matching activity field, and sends clicks on img1 and but1 to the
 * activity's clickView. A missing view or one of the wrong type makes the constructor throw. The
 * two clickable views are also kept here so that unbind can detach their listeners, because unbind
 * nulls the activity fields first. unbind clears every field it set and works only once.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class guanggaochezhanshiActivity_ViewBinding implements Unbinder {
  private guanggaochezhanshiActivity target;

  private View img1View;

  private View but1View;

  @UiThread
  public guanggaochezhanshiActivity_ViewBinding(guanggaochezhanshiActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public guanggaochezhanshiActivity_ViewBinding(final guanggaochezhanshiActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    // One lookup serves both the img1 field and its click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'clickView'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    // Kept separately so unbind can remove the listener after target.img1 has been nulled.
    img1View = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely, then
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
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
    guanggaochezhanshiActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.img1 = null;
    target.but1 = null;

    // The listeners hold the activity, so clearing them lets the views stop referring to it.
    img1View.setOnClickListener(null);
    img1View = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
