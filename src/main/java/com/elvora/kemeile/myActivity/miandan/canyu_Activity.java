/*
 * Shows a screen with two buttons and a title bar drawn in fake bold, opened through launch. Every
 * click first passes the RAUtils.isNotLegal guard, and a click on but2 then opens
 * huojiangmingdan_Activity. Its view field and click wiring come from canyu_Activity_ViewBinding.
 */
package com.elvora.kemeile.myActivity.miandan;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.util.RAUtils;

public class canyu_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    /**
     * Needs no extras, since the screen reads nothing from its Intent.
     */
    public static void launch(Context context) {
        Intent mIntent = new Intent(context, canyu_Activity.class);
        context.startActivity(mIntent);
    }

    @OnClick({R.id.but1, R.id.but2})
    public void clickView(View view) {
        // When RAUtils.isNotLegal returns true, the click is dropped before the view id is read.
        if (RAUtils.isNotLegal())
            return;
        int id = view.getId();
        if (id == R.id.but2) {
            huojiangmingdan_Activity.launch(this);
        }
    }

    @Override
    public void initView() {
        // Fake bold draws the title's existing typeface thicker without switching to a bold font.
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.canyu_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initData() {
    }

    @Override
    public void showError(Throwable e, int errorType) {

    }

    @Override
    protected void retryStart() {
    }
}
