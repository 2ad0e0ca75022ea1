/*
 * Shows the payment success screen, and its button opens juanma_Activity with the code and store
 * id the screen was launched with. A missing extra closes it at once.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.util.RAUtils;

/**
 * 支付成功
 */
public class zhifuchenggongActivity extends BaseActivity {
    /**
     * zhifu_Activity passes a single volume code here, the first one in its hxList, under the
     * volumeCodeIds key.
     */
    public static void launch(Context context, String volumeCodeIds, String storeId) {
        Intent intent = new Intent(context, zhifuchenggongActivity.class);
        intent.putExtra("volumeCodeIds", volumeCodeIds);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    public int getLayoutId() {
        return R.layout.zhifuchengong_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        // Both extras are required. An empty or missing value finishes the screen before the title
        // is styled.
        if (TextUtils.isEmpty(volumeCodeIds = getIntent().getStringExtra("volumeCodeIds"))) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(storeId = getIntent().getStringExtra("storeId"))) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Set in initView and forwarded unchanged by clickView.
     */
    String volumeCodeIds;
    String storeId;

    @OnClick({R.id.but1})
    public void clickView(View view) {
        // Taps are ignored while RAUtils.isNotLegal returns true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1:
                juanma_Activity.launch(zhifuchenggongActivity.this, volumeCodeIds, storeId);
                break;
        }
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }

    /**
     * Errors are not shown to the user on this screen.
     */
    @Override
    public void showError(Throwable e, int type) {

    }
}
