/*
 * Binds the goods grid of the home tab: the constructor looks up myrecycle in the inflated view
 * and fails if it is missing or has another type, and unbind clears it, throwing on a second call.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvora.kemeile.R;

public class shouye_shangpin_fragment_ViewBinding implements Unbinder {
  private shouye_shangpin_fragment target;

  public shouye_shangpin_fragment_ViewBinding(shouye_shangpin_fragment target, View source) {
    this.target = target;

    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    shouye_shangpin_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecycle = null;
  }
}
