/*
 * Shows a store's two license images. launch puts the store id into the Intent. initView reads the
 * id back and closes the page if it is empty. initData asks the presenter for a zizhiBean under
 * "zizhi" with that id, passing "daRe" to match the daRe method. daRe loads the business license
 * and licence URLs into img1 and img2. Loading dialogs and errors go through the shared
 * DialogUtils and handleThrowable.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.mybean.zizhiBean;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.Utils;

public class zizhi_activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    String storeId;

    public static void launch(Context context, String storeId) {
        Intent intent = new Intent(context, zizhi_activity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        storeId = getIntent().getStringExtra("storeId");
        // finish() does not stop initData from running, so initData repeats the emptiness check to
        // avoid sending a request with no id.
        if (TextUtils.isEmpty(storeId))
            finish();
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(storeId))
            mPresenter.urldata(new zizhiBean(), "zizhi", Utils.getmp("storeId", storeId), "daRe");
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.zizhi_layout;
    }

    public void daRe(zizhiBean bean) {
        GlideUtils.loader(bean.getBusinessLicense(), img1);
        GlideUtils.loader(bean.getLicence(), img2);
    }

    @Override
    public void showError(Throwable e, int whichApi) {
        handleThrowable(e);
        // Only failures reported with whichApi 0 close the page. Any other value just shows the
        // error.
        if (whichApi == 0)
            finish();
    }

    @Override
    public void showLoading() {
        // The base class runs its own loading handling first, and then the shared loading dialog
        // is shown over this activity.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }
}
