/*
 * Connects a shipinBofang_Activity to its layout by storing the title bar and the video player,
 * found by id in the source view, in the activity's fields. No click listeners are set. unbind
 * sets both fields back to null and throws if called twice.
 */
package com.elvora.kemeile.myActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class shipinBofang_Activity_ViewBinding implements Unbinder {
    private shipinBofang_Activity target;

    public shipinBofang_Activity_ViewBinding(shipinBofang_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public shipinBofang_Activity_ViewBinding(final shipinBofang_Activity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStd.class);

    }

    @Override
    public void unbind() {
        shipinBofang_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.jz_video = null;
    }

}
