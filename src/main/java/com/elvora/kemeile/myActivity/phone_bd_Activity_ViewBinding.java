/*
 * Connects a phone_bd_Activity to its layout. The constructor finds the title bar, the two text
 * fields and the send-code button, and stores them in the activity's fields. It sends clicks on
 * but1 and but2 to clickView, which are the two ids its @OnClick lists. unbind clears those
 * fields, removes both listeners, and throws on a second call.
 */
package com.elvora.kemeile.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;

public class phone_bd_Activity_ViewBinding implements Unbinder {
    private phone_bd_Activity target;

    private View but1View;
    private View but2View;

    public phone_bd_Activity_ViewBinding(phone_bd_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public phone_bd_Activity_ViewBinding(final phone_bd_Activity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
        target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
        // but1 is both a field and a click target, so the found view is cast and stored, then kept
        // in but1View for unbind.
        view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
        target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
        but1View = view;
        // The debouncing listener ignores a tap that arrives before the previous one's reset is
        // posted back, so a double tap calls clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but2, "method 'clickView'");
        but2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        phone_bd_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.ed1 = null;
        target.ed2 = null;
        target.but1 = null;

        but1View.setOnClickListener(null);
        but1View = null;
        but2View.setOnClickListener(null);
        but2View = null;
    }

}
