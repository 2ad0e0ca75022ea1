/*
 * Binds the order-detail activity's title bar, six action buttons, store image, eight text views
 * and product list to its layout. Each button and text5 gets a debouncing click listener that
 * forwards the tapped view to the activity's clickView, which tells them apart by id. The seven
 * clickable views are also kept here so that unbind can remove their listeners after nulling the
 * activity's fields. unbind may run only once.
 */
package com.elvora.kemeile.myActivity.wode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

//我的订单详情
public class wodedingdan_xiangqing_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null check to refuse a second
   * call.
   */
  private wodedingdan_xiangqing_Activity target;

  /**
   * Saved references to the clickable views, kept apart from the activity's fields so that their
   * listeners can still be removed after those fields are nulled.
   */
  private View text5View;

  private View but1View;

  private View but2View;

  private View but3View;

  private View but4View;

  private View but5View;

  private View but6View;

  @UiThread
  public wodedingdan_xiangqing_Activity_ViewBinding(wodedingdan_xiangqing_Activity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public wodedingdan_xiangqing_Activity_ViewBinding(final wodedingdan_xiangqing_Activity target,
      View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The view is found once, then cast for the field and given a listener, so the field and the
    // listener always refer to the same button; the error text names both uses if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before it has re-enabled
    // itself, so a quick double tap normally reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but3, "field 'but3' and method 'clickView'");
    target.but3 = Utils.castView(view, R.id.but3, "field 'but3'", Button.class);
    but3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but4, "field 'but4' and method 'clickView'");
    target.but4 = Utils.castView(view, R.id.but4, "field 'but4'", Button.class);
    but4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but5, "field 'but5' and method 'clickView'");
    target.but5 = Utils.castView(view, R.id.but5, "field 'but5'", Button.class);
    but5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // but6 is wired like the other buttons; which of them the user can reach depends on the
    // visibility the activity sets from the order status.
    view = Utils.findRequiredView(source, R.id.but6, "field 'but6' and method 'clickView'");
    target.but6 = Utils.castView(view, R.id.but6, "field 'but6'", Button.class);
    but6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    // text5 is a text view but is bound like the buttons, with a field and a listener, because
    // clickView also handles its id.
    view = Utils.findRequiredView(source, R.id.text5, "field 'text5' and method 'clickView'");
    target.text5 = Utils.castView(view, R.id.text5, "field 'text5'", TextView.class);
    text5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // The remaining views are field-only and have no listener to clear later.
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    wodedingdan_xiangqing_Activity target = this.target;
    // Throws on a second unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.but1 = null;
    target.but2 = null;
    target.but3 = null;
    target.but4 = null;
    target.but5 = null;
    target.but6 = null;
    target.img1 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;
    target.myrecycle = null;

    // Each listener holds the final target, so clearing them through the saved references stops
    // the views from keeping the activity reachable.
    but1View.setOnClickListener(null);
    but1View = null;
    but2View.setOnClickListener(null);
    but2View = null;
    but3View.setOnClickListener(null);
    but3View = null;
    but4View.setOnClickListener(null);
    but4View = null;
    but5View.setOnClickListener(null);
    but5View = null;
    but6View.setOnClickListener(null);
    but6View = null;
    text5View.setOnClickListener(null);
    text5View = null;
  }
}
