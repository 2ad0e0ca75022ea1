/*
 * Connects zizhi_activity's titlebar, img1 and img2 fields to views found under a root view, and
 * sets those fields to null in unbind. No click listeners are attached. A missing or wrongly typed
 * view makes construction fail.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class zizhi_activity_ViewBinding implements Unbinder {
  private zizhi_activity target;

  @UiThread
  public zizhi_activity_ViewBinding(zizhi_activity target) {
    // The activity's decor view is used as the root, so the ids must be in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public zizhi_activity_ViewBinding(zizhi_activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    zizhi_activity target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.img1 = null;
    target.img2 = null;
  }
}
