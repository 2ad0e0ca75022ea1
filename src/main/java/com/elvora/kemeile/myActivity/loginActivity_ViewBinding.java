/*
 * Connects a loginActivity to the views in its layout. The constructor looks up each view by id in
 * the source view, stores the button, the two text fields and the checkbox in the activity's
 * fields, and routes clicks from five views to the activity's clickView. unbind reverses this by
 * clearing the activity's fields and detaching every listener, and it may run only once per
 * binding.
 */
package com.elvora.kemeile.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.kemeile.R;

public class loginActivity_ViewBinding implements Unbinder {

    private loginActivity target;

    private View but1View;
    private View but2View;
    private View wxImgView;

    public loginActivity_ViewBinding(loginActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public loginActivity_ViewBinding(final loginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that names the field or method when the
        // id is missing, so a layout without any of these ids fails here rather than later.
        view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
        target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
        but1View = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's reset
        // is posted back, so a fast double tap reaches clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
        target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);

        // but2, wx_img, fwxy and ysxy are not stored in the activity; they are kept only here, so
        // that unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.but2, "method 'clickView'");
        but2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.wx_img, "method 'clickView'");
        wxImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.fwxy, "method 'clickView'");
        fwxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ysxy, "method 'clickView'");
        ysxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        loginActivity target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.but1 = null;
        target.ed1 = null;
        target.ed2 = null;
        target.check = null;

        but1View.setOnClickListener(null);
        but1View = null;

        but2View.setOnClickListener(null);
        but2View = null;

        wxImgView.setOnClickListener(null);
        wxImgView = null;

        fwxyView.setOnClickListener(null);
        fwxyView = null;
        ysxyView.setOnClickListener(null);
        ysxyView = null;

    }

    private View fwxyView;
    private View ysxyView;

}
