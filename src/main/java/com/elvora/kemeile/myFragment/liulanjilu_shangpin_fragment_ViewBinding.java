/*
 * Binds the three views of liulanjilu_shangpin_fragment by id when it is created and sets those
 * fields back to null on unbind.
 */
package com.elvora.kemeile.myFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lixin.commonlibrary.view.NormalLvLoadingView;
import com.elvora.kemeile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class liulanjilu_shangpin_fragment_ViewBinding implements Unbinder {

    private liulanjilu_shangpin_fragment target;

    public liulanjilu_shangpin_fragment_ViewBinding(liulanjilu_shangpin_fragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout without refresh_lay, myrecycle or no_loading_lay
        // fails here instead of leaving a field null.
        target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'",
                SmartRefreshLayout.class);
        target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'",
                RecyclerView.class);
        target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'",
                NormalLvLoadingView.class);
    }

    @Override
    public void unbind() {
        liulanjilu_shangpin_fragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwiperefreshlayout = null;
        target.myrecycle = null;
        target.mLoadingLay = null;
    }
}
