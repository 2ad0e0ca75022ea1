/*
 * ButterKnife binding for juanma_Activity: the constructor looks up each required view by id
 * inside the source view and stores it in the activity's matching field, and unbind clears those
 * fields again. The one-argument form uses the window's decor view as the source.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class juanma_Activity_ViewBinding implements Unbinder {
  private juanma_Activity target;

  @UiThread
  public juanma_Activity_ViewBinding(juanma_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public juanma_Activity_ViewBinding(juanma_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    juanma_Activity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.img1 = null;
    target.img2 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
  }
}
