/*
 * Binds the fields of jiudian_querendingdanActivity to its layout and sends clicks on but1 and
 * line1 to the activity's clickView. The constructor looks up every view under a source view, by
 * default the window's decor view. It checks each view's type and throws on the first id that is
 * missing. It also keeps the two clickable views so unbind can remove their listeners. unbind
 * clears the target's fields and listeners and works only once.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class jiudian_querendingdanActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private jiudian_querendingdanActivity target;

  /**
   * but1Click and line1Click keep the views that carry click listeners, so unbind can detach them
   * without going through the target's fields, which it has already cleared.
   */
  private View but1Click;

  private View line1Click;

  /**
   * Resolves views from the decor view, so it must run after the content view is set; otherwise
   * the first required lookup throws.
   */
  public jiudian_querendingdanActivity_ViewBinding(jiudian_querendingdanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public jiudian_querendingdanActivity_ViewBinding(final jiudian_querendingdanActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    // but1 is looked up once as a View, then cast to Button for the field. The same instance gets
    // the debounced listener, which ignores further taps until its posted re-enable step runs, so
    // one tap submits at most one order.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text11 = Utils.findRequiredViewAsType(source, R.id.text11, "field 'text11'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.te1 = Utils.findRequiredViewAsType(source, R.id.te1, "field 'te1'", TextView.class);
    target.te2 = Utils.findRequiredViewAsType(source, R.id.te2, "field 'te2'", TextView.class);
    target.te3 = Utils.findRequiredViewAsType(source, R.id.te3, "field 'te3'", TextView.class);
    target.te4 = Utils.findRequiredViewAsType(source, R.id.te4, "field 'te4'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
  }

  @Override
  public void unbind() {
    jiudian_querendingdanActivity target = this.target;
    // Throws on a second call because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null here, so activity code running after unbind, such as
    // a late presenter callback, must not touch them.
    target.titlebar = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.but1 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text11 = null;
    target.ed1 = null;
    target.img1 = null;
    target.line1 = null;
    target.te1 = null;
    target.te2 = null;
    target.te3 = null;
    target.te4 = null;
    target.img2 = null;

    // Removing the listeners drops the anonymous classes that hold the activity through target, so
    // the views no longer reach it.
    but1Click.setOnClickListener(null);
    but1Click = null;
    line1Click.setOnClickListener(null);
    line1Click = null;
  }
}
