/*
 * Collects free-text feedback from the single input ed1 and submits it through the shared
 * presenter under the "yjfk" key. The reply is routed by the callback name "rjRe", which must
 * match the public method of that name below. On success the screen toasts and closes itself.
 * Errors go to the base class handler.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;

public class yijianfankui_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;

    public static void launch(Context context){
        Intent intent = new Intent(context,yijianfankui_Activity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yijianfankui_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.but1})
    public void clickView(View v) {
        if (RAUtils.isNotLegal())return;
        switch (v.getId()) {
            case R.id.but1:
                // TextUtils.isEmpty is true for null or zero-length text, so input made only of
                // spaces still gets submitted.
                if (TextUtils.isEmpty(ed1.getText())){
                    ToastUtils.showToast(this,"请输入内容");
                }else{
                    // The typed text is sent as the "content" parameter. Renaming rjRe without
                    // changing this string would cut the success path.
                    mPresenter.urldata(new String(),"yjfk", Utils.getmp("content",ed1.getText().toString()),"rjRe");
                }

                break;
        }
    }

    public void rjRe(String s){
        ToastUtils.showToast(this,"提交成功！");
        // Closing after the toast returns the user to the previous screen, so feedback is only
        // submitted once per visit.
        finish();
    }

    @Override
    protected void onRightClickListener(View right_view) {

    }

    @Override
    public void showError(Throwable e, int tag) {
        handleThrowable(e);
    }
}
