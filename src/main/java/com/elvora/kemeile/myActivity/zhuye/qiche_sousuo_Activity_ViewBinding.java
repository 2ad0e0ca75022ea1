/*
 * Connects the search screen's views to the fields of a qiche_sousuo_Activity and sends clicks on
 * the dell view to its clickView method. The constructor looks up each view by id in the source
 * view, which defaults to the window's decor view. ButterKnife's findRequired helpers fail if a
 * view is missing or has the wrong type. unbind clears every field and the click listener, and may
 * run only once.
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

public class qiche_sousuo_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which marks this binding as
   * used up.
   */
  private qiche_sousuo_Activity target;

  /**
   * Held separately from target.dell so that unbind can still detach the click listener after the
   * field has been cleared.
   */
  private View dellView;

  public qiche_sousuo_Activity_ViewBinding(qiche_sousuo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public qiche_sousuo_Activity_ViewBinding(final qiche_sousuo_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.lishi_recycle = Utils.findRequiredViewAsType(source, R.id.lishi_recycle, "field 'lishi_recycle'", RecyclerView.class);
    target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dell, "field 'dell' and method 'clickView'");
    target.dell = Utils.castView(view, R.id.dell, "field 'dell'", LinearLayout.class);
    dellView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable callback runs on the
    // main thread, so a double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.search_line = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'search_line'", LinearLayout.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
  }

  @Override
  public void unbind() {
    qiche_sousuo_Activity target = this.target;
    // A second call to unbind throws here instead of clearing the fields twice.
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

    dellView.setOnClickListener(null);
    dellView = null;
  }
}
