/*
 * Binds the grid of miandan_fragment by id and sets the field back to null on unbind.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvora.kemeile.R;

public class miandan_fragment_ViewBinding implements Unbinder {

    private miandan_fragment target;

    public miandan_fragment_ViewBinding(miandan_fragment target, View source) {
        this.target = target;

        // Required lookup: a layout without myrecycle fails here instead of leaving the field
        // null.
        target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        miandan_fragment target = this.target;
        // Unbinding twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myrecycle = null;
    }
}
