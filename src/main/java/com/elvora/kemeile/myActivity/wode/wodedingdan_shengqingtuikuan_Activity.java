/*
 * Sends a request for one order with orderId, refundId, refundPrice, explainText and, optionally,
 * voucher. The price shown and sent is Utils.round of the order price. A reason must be picked
 * from a list fetched through mPresenter, either quietly in initData or on demand when line1 is
 * tapped, and picking one sets refundId. One optional photo can be picked; it is shown in img1
 * with its path as the tag, and its upload result is kept in voucher. After a successful submit,
 * wodedingdan_tuikuanxiangqing_Activity opens for the order and this screen closes.
 */
package com.elvora.kemeile.myActivity.wode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.mybean.dingdanxiangxiBean;
import com.elvora.kemeile.mybean.typeBean;
import com.elvora.kemeile.util.GlideEngine;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class wodedingdan_shengqingtuikuan_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img1_closed)
    ImageView img1_closed;

    /**
     * The bean travels through putExtra's Serializable overload and is read back with
     * getSerializableExtra in initView.
     */
    public static void launch(Context context, dingdanxiangxiBean item) {
        Intent intent = new Intent(context, wodedingdan_shengqingtuikuan_Activity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    dingdanxiangxiBean item;
    ArrayList<typeBean> list;
    String refundId;

    @Override
    public void initView() {
        item = (dingdanxiangxiBean) getIntent().getSerializableExtra("item");
        // A missing order closes the screen, and initData also checks item so no list request is
        // made.
        if (item == null) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Shows the same rounded value that is later sent as refundPrice.
        text2.setText(Utils.round(item.getOrderPrice()));
    }

    @Override
    public void initData() {
        if (item != null)
            getyuanyin(false);
    }
/**
 * showp is passed to mPresenter along with the name daRe, whose second parameter decides whether
 * to open the popup.
 */
private void getyuanyin(boolean showp){
    mPresenter.urldata(new ArrayList<typeBean>(), "tuikuandingdanyuanyinlist", null, "daRe", showp, true);
}
    /**
     * Stores the fetched list even when it is empty. The popup opens only for a fetch started by a
     * tap (showp true) that returned at least one reason.
     */
    public void daRe(ArrayList<typeBean> list, Boolean showp) {
        this.list = list;
        if (showp) {
            if (this.list != null && this.list.size() > 0)
                showpop();
        }
    }

    @OnClick({R.id.but1, R.id.line1,R.id.img1, R.id.img1_closed})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) return;
        switch (v.getId()) {
            case R.id.line1:
                // If no reasons are loaded yet, tapping fetches them again and opens the popup
                // when they arrive.
                if (list == null || list.size() == 0) {
                    getyuanyin(true);
                } else {
                    showpop();
                }
                break;
            // Resets the photo: the icon is restored, the tag that marks a chosen photo is
            // cleared, the close button is hidden, and voucher is emptied so it is left out of the
            // request.
            case R.id.img1_closed:
                img1.setImageResource(R.mipmap.xiangji);
                img1.setTag(null);
                img1_closed.setVisibility(View.GONE);
                voucher="";
                break;
            case R.id.img1:
                // No tag means no photo yet, so the gallery opens for one compressed image and
                // returns with request code 10010. With a photo, the tagged path is previewed
                // instead.
                if (img1.getTag() == null) {
                    PictureSelector.create(wodedingdan_shengqingtuikuan_Activity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)//单选
                            .isCompress(true)//是否压缩
                            .isAndroidQTransform(false)
                            .forResult(10010);
                } else {
                    List<LocalMedia> photolist = new ArrayList<LocalMedia>();
                    LocalMedia media = new LocalMedia();
                    media.setPath(img1.getTag().toString());
                    photolist.add(media);
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, photolist);
                }
                break;
            case R.id.but1:
                // refundId is only set by picking an item from the popup.
                if (TextUtils.isEmpty(refundId)) {
                    ToastUtils.showToast(wodedingdan_shengqingtuikuan_Activity.this, "请选择退款原因");
                    return;
                }
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(wodedingdan_shengqingtuikuan_Activity.this, "请填写退库说明");
                    return;
                }
                // The price is sent rounded the same way it is shown.
                Map<String,String> map = Utils.getmp("orderId", item.getOrderId(), "refundId", refundId, "refundPrice", Utils.round(item.getOrderPrice()), "explainText", ed1.getText().toString());
                // voucher is added only after an upload result arrived and the photo was not
                // removed since; null and empty both leave it out.
                if(!TextUtils.isEmpty(voucher)){
                    map.put("voucher",voucher);
                }
                mPresenter.urldata( new String(), "tuikuan", map, "tjRe");
                break;
        }
    }

    /**
     * The order id is passed on to the next screen, and this one closes so going back does not
     * return to the filled form.
     */
    public void tjRe(String s) {
        //退款申请提交成功
        wodedingdan_tuikuanxiangqing_Activity.launch(this, item.getOrderId());
        finish();
    }
    String voucher;
    /**
     * Called by name as "img1Re" when the photo upload succeeds, so the name must not change. A
     * photo taken off before its upload came back stays off.
     */
    public void img1Re(String s) {
        if (img1.getTag() != null) {
            voucher=s;
        }
    }
    /**
     * The item handler expects line1's tag to hold the PopupWindow so it can dismiss it.
     */
    private void showpop() {
        Utils.showPopupWindow(this, line1, list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Items are typeBeans: the id becomes refundId and the name is shown in text1.
                typeBean b = (typeBean) adapterView.getItemAtPosition(i);
                refundId = b.getId();
                text1.setText(b.getName());
                ((PopupWindow) line1.getTag()).dismiss();
            }
        });
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodedingdan_shenqingtuikuan_layout;
    }

    @Override
    public void showError(Throwable e, int errCode) {
        handleThrowable(e);
        // 1 is the error code given to the photo upload in onActivityResult, so a failed upload
        // resets the photo just like the close button. Other errors only go to handleThrowable.
        if (errCode == 1) {
            img1.setImageResource(R.mipmap.xiangji);
            img1.setTag(null);
            img1_closed.setVisibility(View.GONE);
            voucher="";
        }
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> listlo = PictureSelector.obtainMultipleResult(data);
            // Only the gallery started from img1 is handled. Its compressed path is shown, kept as
            // img1's tag, and uploaded with error code 1, with img1Re receiving the result.
            if (requestCode == 10010) {
                if (listlo.size() > 0) {
                    String s=listlo.get(0).getCompressPath();
                    GlideEngine.createGlideEngine().loadGridImage(wodedingdan_shengqingtuikuan_Activity.this, s, img1);
                        img1.setTag(s);
                        img1_closed.setVisibility(View.VISIBLE);
                        mPresenter.uploadfile(s, "img1Re", true, 1);
                }
            }
        }
    }
}
