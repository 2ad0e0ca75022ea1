/*
 * Lets the user pick a cancellation reason for the order in the dingdanxiangxiBean passed in.
 * initView reads the item, finishing if it is missing, and attaches an empty
 * dingdan_quxiaoyuanyin_adapter. initData asks mPresenter for the reason list, passing "daRe", the
 * name of the method that fills the adapter. but1 requires a selected reason and sends
 * "quxiaodingdan" with the order id and reason id, passing "qxRe". qxRe opens
 * quxiao_chenggong_Activity with the same item and closes this screen, so back navigation does not
 * return here.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myadapter.dingdan_quxiaoyuanyin_adapter;
import com.elvora.kemeile.mybean.dingdanxiangxiBean;
import com.elvora.kemeile.mybean.typeBean;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;

import java.util.ArrayList;

public class quxiaodingdan_Activity extends BaseActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    dingdan_quxiaoyuanyin_adapter mAdapter;


    dingdanxiangxiBean item;

    public static void launch(Context context,dingdanxiangxiBean item) {
        Intent it = new Intent(context, quxiaodingdan_Activity.class);
        it.putExtra("item",item);
        context.startActivity(it);
    }

    @OnClick({R.id.but1})
    public void clickView(View v){
        if(RAUtils.isNotLegal()){
            return;
        }

        switch (v.getId()){

            case R.id.but1:
                // With no reason selected, a toast is shown and no request is sent.
                if(mAdapter.getSelect()==null){
                    ToastUtils.showToast(this,"请选择取消原因");
                    return;
                }
                // Sends two parameters built by Utils.getmp: orderId from the item and cancelId
                // from the selected reason.
                mPresenter.urldata(new String(),"quxiaodingdan",Utils.getmp("orderId",item.getOrderId(),"cancelId",mAdapter.getSelect().getId()),"qxRe");
                break;
        }


    }


    public void qxRe(String oid){

        quxiao_chenggong_Activity.launch(this,item);
        finish();

    }


    @Override
    public void initView() {

        item = (dingdanxiangxiBean) getIntent().getSerializableExtra("item");
        if(item==null){
            finish();
            return;
        }

        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data; daRe fills it once the reason list arrives.
        mAdapter = new dingdan_quxiaoyuanyin_adapter(null);
        myrecycle.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Skips the request when initView found no item and already called finish.
        if(item!=null){
            mPresenter.urldata(new ArrayList<typeBean>(),"quxiaodingdanyuanyinlist",null,"daRe",true,1);
        }
    }


    public void daRe(ArrayList<typeBean> list){
        // Replaces whatever the adapter held with the fetched reasons.
        mAdapter.setNewData(list);
    }



    @Override
    public int getLayoutId() {
        return R.layout.quxiaodingdan_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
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
        handleThrowable(e);
       // An errorCode of 1 closes the screen. Other codes are only passed to handleThrowable.
       if(errorCode==1){
           finish();
       }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows the shared DialogUtils loading dialog on top of the base behaviour. dismissLoading
        // hides it, so the two calls must stay paired.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
