/*
 * Collects text, three scores and images for each product of one order, then sends them all in one
 * request. initView turns each product of the passed dingdanxiangxiBean into a pingjiaTjBean, and
 * dingdanpingjiaAdapter shows that list. Images picked for a product come back through
 * onActivityResult with the product index as request code; they are shown at once and then
 * uploaded. imgsRe stores the upload results, while showError takes back the images of a failed
 * upload. On success a dialog shows the value from jlRe when it arrived, then closes the screen.
 */
package com.elvora.kemeile.myActivity.wode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myadapter.dingdanpingjiaAdapter;
import com.elvora.kemeile.mybean.dingdanxiangxiBean;
import com.elvora.kemeile.mybean.pingjiaTjBean;
import com.elvora.kemeile.myview.ButtomDialogView;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wodedingdan_pingjia_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    /**
     * The bean travels through putExtra's Serializable overload and is read back with
     * getSerializableExtra in initView.
     */
    public static void launch(Context context, dingdanxiangxiBean item) {
        Intent intent = new Intent(context, wodedingdan_pingjia_Activity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    dingdanxiangxiBean item;
    @Override
    public void initView() {
        item = (dingdanxiangxiBean) getIntent().getSerializableExtra("item");
        // Without the order there is nothing to show, so the screen closes before any view is
        // filled.
        if (item == null) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        text1.setText(item.getOrderNum());
        text2.setText(item.getCreateTime());
        text3.setText(item.getStoreName());
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // Cleared so a repeated initView does not duplicate rows. List position equals product
        // position, which request codes and error codes below rely on.
        list.clear();
        for (dingdanxiangxiBean.dingdanshangpinBean b : item.getOrderPageProductResponses()) {
            pingjiaTjBean p = new pingjiaTjBean();
            p.setProductId(b.getProductId());
            p.setProductName(b.getProductName());
            p.setCoverUrl(b.getCoverUrl());
            p.setNum(b.getNum());
            p.setPrice(b.getPrice());
            // Each score starts at 5, and that is the value sent unless something changes it.
            p.setRenovationScope(5);
            p.setProductScope(5);
            p.setStoreServiceScope(5);
            list.add(p);
        }
        adapter = new dingdanpingjiaAdapter(this, list);
        myrecycle.setAdapter(adapter);
    }

    dingdanpingjiaAdapter adapter;
    List<pingjiaTjBean> list = new ArrayList<pingjiaTjBean>();

    @Override
    public void initData() {
        // The reply is handled by jlRe; the map carries a fixed id.
        mPresenter.urldata(new String(), "jianglishuliang", Utils.getmp("id", "6836204622084968448"), "jlRe", true, -1);
    }

    String jl;

    /**
     * The name matches the string given to mPresenter in initData. If the value never arrives or
     * is empty, the dialog shows the plain message.
     */
    public void jlRe(String jl) {
        this.jl = jl;
    }

    @Override
    public void showError(Throwable e, int errCode) {
        handleThrowable(e);
        if (errCode >= 0) {
            // errCode = product index * 10 + number of images added in the failed upload
            int index = errCode / 10;
            // With errCode 23, index is 2 and 23 - 20 = 3 images are taken off the end of product
            // 2's selectList, the ones added just before that upload. Negative codes skip this,
            // and the split holds only for uploads of at most 9 images.
            for (int x = 0; x < errCode - index * 10; x++) {
                list.get(index).getGb().getSelectList().remove(list.get(index).getGb().getSelectList().size() - 1);
            }
            list.get(index).getGb().getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick({R.id.but1})
    public void clickView(View v) {
        // Ignores the click when RAUtils.isNotLegal() is true.
        if (RAUtils.isNotLegal()) return;
        switch (v.getId()) {
            case R.id.but1:
                // Products are checked in list order, and the first with empty text or no uploaded
                // image stops the submit. Only images whose upload returned count, not ones merely
                // picked. Each passing product gets its upImgList turned into evaluateImage by
                // Utils.getPicByList.
                for (pingjiaTjBean b : list) {
                    if (TextUtils.isEmpty(b.getEvaluateMsg())) {
                        ToastUtils.showToast(this, "评价内容不能为空");
                        return;
                    }
                    if (b.getGb().getUpImgList().size() == 0) {
                        ToastUtils.showToast(this, "请上传评价图片");
                        return;
                    }
                    b.setEvaluateImage(Utils.getPicByList(b.getGb().getUpImgList()));
                }
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("orderId", item.getOrderId());
                // The whole pingjiaTjBean list is sent under productEvaluateRequests together with
                // the orderId.
                map.put("productEvaluateRequests", list);
                mPresenter.urldatamap(new String(), "dingdanpingjia", map, "pjRe", true);
                break;
        }
    }

    /**
     * Its name is the one given for the submit result in clickView.
     */
    public void pjRe(String s) {
        ShowDia();

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodedingdan_pingjia_layout;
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
    public void showLoading() {
        super.showLoading();
        // Adds a DialogUtils loading dialog on top of the base behaviour.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    Dialog mDialog;

    /**
     * Any dialog still showing is dismissed first so only one is open. The dialog's button closes
     * both the dialog and the activity.
     */
    private void ShowDia() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
        View customView = LayoutInflater.from(this).inflate(R.layout.youhuiquan_lingquchenggong_layout, null);
        TextView text = customView.findViewById(R.id.text);
        if (TextUtils.isEmpty(jl)) {
            text.setText("评价成功!");
        } else {
            text.setText("评价成功!,获取" + jl + "可美豆");
        }
        mDialog = new ButtomDialogView(this, customView, false, false, 1);
        customView.findViewById(R.id.but1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                finish();
            }
        });
        mDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a showing dialog so it does not outlive the activity's window.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is used directly as an index into list, so pickers for this screen must be
        // started with the product's position.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode >= 0) {
                List<LocalMedia> listlo = PictureSelector.obtainMultipleResult(data);
                if (listlo.size() > 0) {
                    List<String> flist = new ArrayList<String>();
                    for (LocalMedia b : listlo) {
                        flist.add(b.getCompressPath());
                    }
                    // Picked images appear before their upload finishes; a failed upload has them
                    // removed again by showError. The error code packs index and count, so product
                    // 3 with 2 images gives 32. The compressed paths are what get uploaded.
                    list.get(requestCode).getGb().getSelectList().addAll(listlo);
                    list.get(requestCode).getGb().getAdapter().notifyDataSetChanged();
                    mPresenter.uploadfiles(flist, "imgsRe", true, requestCode * 10 + listlo.size(), requestCode);
                }
            }
        }
    }

    /**
     * pos is the last value passed to uploadfiles. The returned strings go into upImgList, which
     * clickView checks and submits.
     */
    public void imgsRe(ArrayList<String> flist, Integer pos) {
        list.get(pos).getGb().getUpImgList().addAll(flist);
    }
}
