/*
 * Shows a static screen whose only setup is a title bar drawn in fake bold. It needs no extras,
 * loads no data and does nothing on errors or retries, and canyu_Activity opens it through launch.
 */
package com.elvora.kemeile.myActivity.miandan;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;

public class huojiangmingdan_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    public static void launch(Context context) {
        Intent mIntent = new Intent(context, huojiangmingdan_Activity.class);
        context.startActivity(mIntent);
    }

    @Override
    public void initView() {
        // Fake bold thickens the existing title typeface rather than loading a bold font.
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
        return R.layout.huojiangmingdan_layout;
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
