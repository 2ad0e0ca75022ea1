/*
 * Binds the list of shouye_dianpu_fragment by id and sets the field back to null on unbind.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvora.kemeile.R;

public class shouye_dianpu_fragment_ViewBinding implements Unbinder {

    private shouye_dianpu_fragment target;

    public shouye_dianpu_fragment_ViewBinding(shouye_dianpu_fragment target, View source) {
        this.target = target;

        // Required lookup: a layout missing myrecycle fails here instead of leaving the field
        // null.
        target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        shouye_dianpu_fragment target = this.target;
        // Throws on a second unbind, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myrecycle = null;
    }
}
