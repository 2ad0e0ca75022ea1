/*
 * Binds the search activity's views by resource id into its fields and routes clicks on the dell
 * view to clickView through a debouncing listener. unbind reverses this: it nulls every bound
 * field and detaches the click listener, and it may run only once per binding.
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

public class zhuangxiu_sousuo_Activity_ViewBinding implements Unbinder {

    private zhuangxiu_sousuo_Activity target;
    private View dellView;

    public zhuangxiu_sousuo_Activity_ViewBinding(zhuangxiu_sousuo_Activity target) {
        // This one-argument form looks every view up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public zhuangxiu_sousuo_Activity_ViewBinding(final zhuangxiu_sousuo_Activity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.lishi_recycle = Utils.findRequiredViewAsType(source, R.id.lishi_recycle, "field 'lishi_recycle'", RecyclerView.class);
        target.searchinput = Utils.findRequiredViewAsType(source, R.id.searchinput, "field 'searchinput'", SearchView.class);
        View view;
        // The dell view is kept in dellView so that unbind can remove its click listener later.
        view = Utils.findRequiredView(source, R.id.dell, "field 'dell' and method 'clickView'");
        target.dell = Utils.castView(view, R.id.dell, "field 'dell'", LinearLayout.class);
        dellView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // finished, so a fast double tap clears the history only once.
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
        zhuangxiu_sousuo_Activity target = this.target;
        // target is set to null after the first call, so a second unbind throws instead of
        // silently running again.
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

        // Removing the listener drops the inner class's reference to the activity, which it
        // captured as target.
        dellView.setOnClickListener(null);
        dellView = null;
    }
}
