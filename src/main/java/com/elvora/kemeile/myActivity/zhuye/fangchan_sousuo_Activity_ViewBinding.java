/*
 * Binds a fangchan_sousuo_Activity's view fields to views looked up by id in a source view, and
 * sends clicks on the dell view to the activity's clickView through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that source. Every lookup is required,
 * so a missing id or a view of the wrong type throws while the binding is being built. unbind
 * later clears the fields and the listener.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;

public class fangchan_sousuo_Activity_ViewBinding implements Unbinder {
  private fangchan_sousuo_Activity target;

  /**
   * Keeps the dell view after construction so unbind can remove the click listener that was
   * attached to it.
   */
  private View view7f0800ee;

  public fangchan_sousuo_Activity_ViewBinding(fangchan_sousuo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public fangchan_sousuo_Activity_ViewBinding(final fangchan_sousuo_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.lishi_recycle = Utils.findRequiredViewAsType(source, R.id.lishi_recycle, "field 'lishi_recycle'", RecyclerView.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
    // dell is first fetched as a plain View because the same view is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.dell, "field 'dell' and method 'clickView'");
    target.dell = Utils.castView(view, R.id.dell, "field 'dell'", LinearLayout.class);
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.search_line = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'search_line'", LinearLayout.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
  }

  @Override
  public void unbind() {
    fangchan_sousuo_Activity target = this.target;
    // unbind can succeed only once; target is nulled just below, so any second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.lishi_recycle = null;
    target.searchinput = null;
    target.dell = null;
    target.myrecycle = null;
    target.search_line = null;
    target.mLoadingLay = null;
    target.text2 = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which was
    // captured as final in the constructor.
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
  }
}
