/*
 * Binds a fragment4 to its inflated layout. It looks up one image view and three text views by id
 * and stores them in the fragment's fields. It then finds nineteen clickable views and routes a
 * click on any of them to the fragment's single clickView method. The constructor needs the layout
 * to exist already, because every lookup is required and fails on a missing id. unbind undoes this
 * work once, nulling the fragment's fields and removing every listener; a second call throws.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.kemeile.R;

public class fragment4_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private fragment4 target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener later; the fragment
   * itself never receives these references.
   */
  private View line1View;
  private View line2View;
  private View line3View;
  private View line4View;
  private View line5View;
  private View line6View;
  private View line7View;
  private View line8View;
  private View line9View;
  private View line10View;
  private View line11View;
  private View line12View;
  private View line13View;
  private View line14View;
  private View l1View;
  private View l2View;
  private View l3View;
  private View l4View;
  private View dingdanAllView;

  /**
   * source is the root of the fragment's layout and every id below must exist under it.
   * findRequiredView and findRequiredViewAsType throw an IllegalStateException naming the quoted
   * field or method when a view is missing, and the typed lookup also fails when the view is of
   * another class.
   */
  public fragment4_ViewBinding(final fragment4 target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so its value is copied into the matching field
    // before the next lookup overwrites it.
    View view;
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    // All nineteen listeners call the same clickView with the clicked view, so clickView must tell
    // the rows apart itself, for instance by p0.getId(). Adding a row needs a field, a lookup with
    // a listener here, and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    this.line1View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being dispatched, so a quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener holds the constructor's target parameter, not the field, so
        // nulling this.target alone would not release the fragment; removing the listener in
        // unbind does.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "method 'clickView'");
    this.line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "method 'clickView'");
    this.line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "method 'clickView'");
    this.line4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "method 'clickView'");
    this.line5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line6, "method 'clickView'");
    this.line6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line7, "method 'clickView'");
    this.line7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line8, "method 'clickView'");
    this.line8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line9, "method 'clickView'");
    this.line9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line10, "method 'clickView'");
    this.line10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line11, "method 'clickView'");
    this.line11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line12, "method 'clickView'");
    this.line12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line13, "method 'clickView'");
    this.line13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line14, "method 'clickView'");
    this.line14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l1, "method 'clickView'");
    this.l1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l2, "method 'clickView'");
    this.l2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l3, "method 'clickView'");
    this.l3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l4, "method 'clickView'");
    this.l4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // dingdan_all is bound like the rows above; its click also lands in clickView and is told
    // apart only by its id.
    view = Utils.findRequiredView(source, R.id.dingdan_all, "method 'clickView'");
    this.dingdanAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Releases every binding exactly once. target is read into a local and the field is cleared
   * first, so a second call finds null and throws instead of touching views already released.
   */
  @Override
  public void unbind() {
    fragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old layout be collected while the fragment
    // instance itself lives on.
    target.img1 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;

    // Each listener is detached before its field is nulled, because the field is the only way left
    // to reach the view, and the listener is what still references the fragment.
    line1View.setOnClickListener(null);
    this.line1View = null;
    line2View.setOnClickListener(null);
    this.line2View = null;
    line3View.setOnClickListener(null);
    this.line3View = null;
    line4View.setOnClickListener(null);
    this.line4View = null;
    line5View.setOnClickListener(null);
    this.line5View = null;
    line6View.setOnClickListener(null);
    this.line6View = null;
    line7View.setOnClickListener(null);
    this.line7View = null;
    line8View.setOnClickListener(null);
    this.line8View = null;
    line9View.setOnClickListener(null);
    this.line9View = null;
    line10View.setOnClickListener(null);
    this.line10View = null;
    line11View.setOnClickListener(null);
    this.line11View = null;
    line12View.setOnClickListener(null);
    this.line12View = null;
    line13View.setOnClickListener(null);
    this.line13View = null;
    line14View.setOnClickListener(null);
    this.line14View = null;
    l1View.setOnClickListener(null);
    this.l1View = null;
    l2View.setOnClickListener(null);
    this.l2View = null;
    l3View.setOnClickListener(null);
    this.l3View = null;
    l4View.setOnClickListener(null);
    this.l4View = null;
    dingdanAllView.setOnClickListener(null);
    this.dingdanAllView = null;
  }
}
