/*
 * Binds fragment1's home-tab views under a given root and sends debounced clicks from eleven ids
 * to onclick. Seven of these clickable views, mendian_line, xiaoxi_line and line1 to line5, are
 * also stored on the fragment. The other four, cityline, more_mendian, sousuo_line and
 * xiaoxi_line2, exist only as listener owners here. There is only the two-argument constructor, so
 * the caller supplies the root view. unbind may be called once: it nulls the twenty fields and
 * detaches all eleven listeners.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.kemeile.myview.CustomTextSwitcher;
import com.elvora.kemeile.myview.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.elvora.kemeile.R;

/**
 * Hand-written in the form ButterKnife generates (fragment1 had none): binds the home tab's views
 * and sends the entry clicks to onclick.
 */
public class fragment1_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private fragment1 target;

  /**
   * One saved reference for each clickable id, so unbind can detach exactly the listeners the
   * constructor attached.
   */
  private View citylineView;
  private View line1View;
  private View line2View;
  private View line3View;
  private View line4View;
  private View line5View;
  private View more_mendianView;
  private View mendian_lineView;
  private View sousuo_lineView;
  private View xiaoxi_lineView;
  private View xiaoxi_line2View;

  /**
   * There is no decor-view constructor here: a Fragment has no getWindow, so the caller must pass
   * the fragment's inflated view.
   */
  @UiThread
  public fragment1_ViewBinding(final fragment1 target, View source) {
    this.target = target;

    View view;
    // type_recycle, tab_layout and frag_page are only found here. No adapter, and no link between
    // the tabs and the pager, is set up.
    target.type_recycle = Utils.findRequiredViewAsType(source, R.id.type_recycle, "field 'type_recycle'", RecyclerView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    // The view under this id must be the app's WrapContentHeightViewPager; a plain ViewPager fails
    // the cast.
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", WrapContentHeightViewPager.class);
    // mendian_line is both stored and clickable, so it is found once, cast into the field, and
    // kept in mendian_lineView for its listener.
    view = Utils.findRequiredView(source, R.id.mendian_line, "field 'mendian_line' and method 'onclick'");
    target.mendian_line = Utils.castView(view, R.id.mendian_line, "field 'mendian_line'", LinearLayout.class);
    mendian_lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // text1 to text6 and img1 and img2 are required. A layout missing any of them throws here,
    // before the clickable lines that follow are wired.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    // pingfen must be a MaterialRatingBar and xiaoxi a CustomTextSwitcher, or the typed lookup
    // throws.
    target.pingfen = Utils.findRequiredViewAsType(source, R.id.pingfen, "field 'pingfen'", MaterialRatingBar.class);
    target.xiaoxi = Utils.findRequiredViewAsType(source, R.id.xiaoxi, "field 'xiaoxi'", CustomTextSwitcher.class);
    // xiaoxi_line and xiaoxi_line2 both route to onclick, but only xiaoxi_line has a field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.xiaoxi_line, "field 'xiaoxi_line' and method 'onclick'");
    target.xiaoxi_line = Utils.castView(view, R.id.xiaoxi_line, "field 'xiaoxi_line'", LinearLayout.class);
    xiaoxi_lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // line1 to line5 each get a field and the shared onclick listener. The tapped view arrives as
    // p0, and that is the only way onclick can tell them apart.
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'onclick'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'onclick'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'onclick'");
    target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
    line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'onclick'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    line4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "field 'line5' and method 'onclick'");
    target.line5 = Utils.castView(view, R.id.line5, "field 'line5'", LinearLayout.class);
    line5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // From here on the ids have no fragment field, so the description names only the method and
    // the view is kept only in its saved reference.
    view = Utils.findRequiredView(source, R.id.cityline, "method 'onclick'");
    citylineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // more_mendian, like cityline, is a click source only.
    view = Utils.findRequiredView(source, R.id.more_mendian, "method 'onclick'");
    more_mendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // sousuo_line is wired the same way, with no field.
    view = Utils.findRequiredView(source, R.id.sousuo_line, "method 'onclick'");
    sousuo_lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The last of the eleven listeners; unbind must remove it along with the other ten.
    view = Utils.findRequiredView(source, R.id.xiaoxi_line2, "method 'onclick'");
    xiaoxi_line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is taken and then nulled first, so a second call throws IllegalStateException instead
    // of touching already-cleared views.
    fragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields the constructor set are cleared, including the seven clickable ones.
    target.type_recycle = null;
    target.tab_layout = null;
    target.frag_page = null;
    target.mendian_line = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.img1 = null;
    target.img2 = null;
    target.pingfen = null;
    target.xiaoxi = null;
    target.xiaoxi_line = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;

    // Each anonymous listener captured the fragment through the final constructor parameter and
    // would still call onclick. Nulling the fields is not enough, so the listeners are removed
    // here.
    citylineView.setOnClickListener(null);
    citylineView = null;
    line1View.setOnClickListener(null);
    line1View = null;
    line2View.setOnClickListener(null);
    line2View = null;
    line3View.setOnClickListener(null);
    line3View = null;
    line4View.setOnClickListener(null);
    line4View = null;
    line5View.setOnClickListener(null);
    line5View = null;
    more_mendianView.setOnClickListener(null);
    more_mendianView = null;
    mendian_lineView.setOnClickListener(null);
    mendian_lineView = null;
    sousuo_lineView.setOnClickListener(null);
    sousuo_lineView = null;
    xiaoxi_lineView.setOnClickListener(null);
    xiaoxi_lineView = null;
    xiaoxi_line2View.setOnClickListener(null);
    xiaoxi_line2View = null;
  }
}
