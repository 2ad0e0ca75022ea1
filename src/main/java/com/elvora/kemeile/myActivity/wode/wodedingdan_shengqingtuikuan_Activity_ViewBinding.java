/*
 * Wires the refund-request activity to its layout. The constructor looks up each required view in
 * the given root and stores it in the activity's package-visible fields. Taps on img1,
 * img1_closed, line1 and but1 are sent to the activity's clickView. unbind later undoes both
 * steps, so the activity no longer holds the views and the views no longer hold the activity; it
 * may be called only once.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

//我的订单退款申请
public class wodedingdan_shengqingtuikuan_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private wodedingdan_shengqingtuikuan_Activity target;

  private View line1View;

  private View but1View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required-view lookups fail.
   */
  @UiThread
  public wodedingdan_shengqingtuikuan_Activity_ViewBinding(
      wodedingdan_shengqingtuikuan_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public wodedingdan_shengqingtuikuan_Activity_ViewBinding(
      final wodedingdan_shengqingtuikuan_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    // The same view both fills a field and gets a listener, so it is found once and then cast; the
    // reference is also kept in img1View for unbind.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'clickView'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1_closed, "field 'img1_closed' and method 'clickView'");
    target.img1_closed = Utils.castView(view, R.id.img1_closed, "field 'img1_closed'", ImageView.class);
    img1ClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // but1 has no field on the activity; only its listener is set, so but1View is the only
    // reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  private View img1View;

  private View img1ClosedView;

  @Override
  @CallSuper
  public void unbind() {
    wodedingdan_shengqingtuikuan_Activity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.text1 = null;
    target.text2 = null;
    target.ed1 = null;
    target.img1 = null;
    target.img1_closed = null;
    target.line1 = null;

    // Listeners are removed through the saved view references, since the activity fields were
    // nulled just above and but1 never had one; each listener holds the final target, so leaving
    // it would keep the activity reachable from the view.
    line1View.setOnClickListener(null);
    line1View = null;
    but1View.setOnClickListener(null);
    but1View = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img1ClosedView.setOnClickListener(null);
    img1ClosedView = null;
  }
}
