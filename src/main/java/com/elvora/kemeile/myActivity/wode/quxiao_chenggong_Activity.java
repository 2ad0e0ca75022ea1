/*
 * Receives a dingdanxiangxiBean from its intent, sets its status to 0, and offers two buttons.
 * Both buttons ask JActivityManager to finish wodedingdan_xiangqing_Activity and then close this
 * screen; but2 then reopens wodedingdan_xiangqing_Activity with the changed item. The screen
 * closes at once if it was started without an item.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.mybean.dingdanxiangxiBean;
import com.elvora.kemeile.util.RAUtils;

public class quxiao_chenggong_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    dingdanxiangxiBean item;


    public static void launch(Context context, dingdanxiangxiBean item) {
        Intent it = new Intent(context, quxiao_chenggong_Activity.class);
        // initView reads this back with getSerializableExtra under the same "item" key, so the key
        // and the Serializable form must stay in step.
        it.putExtra("item", item);
        context.startActivity(it);
    }



    @OnClick({R.id.but1,R.id.but2})
    public void clickView(View v){
        // While RAUtils.isNotLegal() returns true, clicks on either button are ignored.
        if(RAUtils.isNotLegal()){
            return;
        }

        switch (v.getId()){

            case R.id.but1:

                JActivityManager.getInstance().finishActivity(wodedingdan_xiangqing_Activity.class);
                finish();
                break;
            case R.id.but2:

                JActivityManager.getInstance().finishActivity(wodedingdan_xiangqing_Activity.class);
                finish();

                // finish() does not end this method, so the detail screen is still launched from
                // this context after the finish request.
                wodedingdan_xiangqing_Activity.launch(quxiao_chenggong_Activity.this,item);

                break;
        }


    }




    @Override
    public void initView() {
       item = (dingdanxiangxiBean) getIntent().getSerializableExtra("item");
       if(item==null){
           finish();
           return;
       }
       // The item's status is changed before but2 passes it on to wodedingdan_xiangqing_Activity.
       item.setStatus(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.quxiao_chenggong_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {

    }
}
