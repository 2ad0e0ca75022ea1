/*
 * Binds the views of fangchan_Activity from a root view: each required id is looked up, cast and
 * stored in the activity's field, and seven of the views get a debounced click listener that
 * forwards to target.clickView. The binder keeps its own View references to those seven clickable
 * views, because unbind clears the activity's fields first and still has to detach each listener
 * afterwards. unbind may run only once; a second call throws IllegalStateException, since target
 * is already null. With ButterKnife's Utils, a required id that is missing from the layout, or a
 * view of the wrong type, makes binding throw instead of leaving a field null.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class fangchan_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private fangchan_Activity target;

  /**
   * This field and the five after it hold the same views as the activity's fields of the same
   * names, but typed as View, so unbind can still reach them after the activity's fields are set
   * to null.
   */
  private View line1;

  private View line2;

  private View line3;

  private View text1;

  private View text2;

  private View text3;

  /**
   * The sousuo_line view; it has a listener but no field in the activity, so this is its only
   * reference.
   */
  private View view7f0900dd;

  public fangchan_Activity_ViewBinding(fangchan_Activity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public fangchan_Activity_ViewBinding(final fangchan_Activity target, View source) {
    this.target = target;

    // One local is reused for every lookup, so a single search serves both the field cast and the
    // listener.
    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1 = view;
    // The debouncing listener drops extra clicks that arrive right after one is handled, so a fast
    // double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'clickView'");
    target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
    line3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'clickView'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'clickView'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    text3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // This is bound for its click only; all seven clickable views share clickView, which has to
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.sousuo_line, "method 'clickView'");
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any other step is what makes a
    // repeated call throw.
    fangchan_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that point back at the activity.
    line1.setOnClickListener(null);
    line1 = null;
    line2.setOnClickListener(null);
    line2 = null;
    line3.setOnClickListener(null);
    line3 = null;
    text1.setOnClickListener(null);
    text1 = null;
    text2.setOnClickListener(null);
    text2 = null;
    text3.setOnClickListener(null);
    text3 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
  }
}
