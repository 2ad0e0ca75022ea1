// Stand-in for TitleBar (com.hjq.bar.OnTitleBarListener): clicks on the title bar's three items.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
