/*
 * Shows a code string received through the launch intent as a QR code and a bar code, with the
 * string printed below them, and optionally the name and address of a store. launch puts the code
 * and the store id into the intent. initView reads them and draws both images, and closes the
 * screen when the code is empty. initData asks the presenter for the store details, which arrive
 * in dpRe, and any request error also closes the screen.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.king.zxing.util.CodeUtils;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.mybean.mendianxiangxi_Bean;
import com.elvora.kemeile.util.Utils;

public class juanma_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    //卷码
   @BindView(R.id.img1)
    ImageView img1;
   @BindView(R.id.img2)
    ImageView img2;
   @BindView(R.id.text1)
    TextView text1;
   @BindView(R.id.text2)
    TextView text2;
   @BindView(R.id.text3)
    TextView text3;




   /**
    * Code string from the intent; it is the content of both images and of the visible text.
    */
   String volumeCodeIds;
   /**
    * Store id from the intent; null or empty means the store rows are hidden rather than fetched.
    */
   String storeId;
    public static void launch(final Context context, String volumeCodeIds,String storeId) {

        final Intent intent = new Intent(context, juanma_Activity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("volumeCodeIds", volumeCodeIds);


        context.startActivity(intent);
    }
    @Override
    public void initView() {
        volumeCodeIds = getIntent().getStringExtra("volumeCodeIds");
// Without a code there is nothing to encode, so the screen closes before any view is touched.
if (TextUtils.isEmpty(volumeCodeIds)){
    finish();
    return;
}
        storeId = getIntent().getStringExtra("storeId");
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // The QR image is a 140-dp square.
        Bitmap bitmap = CodeUtils.createQRCode(volumeCodeIds, Utils.dp2px(juanma_Activity.this, 140));
        img2.setImageBitmap(bitmap);
        // The bar code spans the screen less a 20-dp margin: on a 1080-px screen where 20 dp is 60
        // px it is 1020 px wide and 70 dp high.
        int barWidth = ScreenUtils.getScreenWidth() - Utils.dp2px(juanma_Activity.this, 20);
        Bitmap bitmap1 = CodeUtils.createBarCode(volumeCodeIds, barWidth, Utils.dp2px(juanma_Activity.this, 70));
        img1.setImageBitmap(bitmap1);
        text3.setText(volumeCodeIds);

    }

    @Override
    public void initData() {
        // storeId is the field filled in initView; when it is null or empty the name and address
        // rows are hidden instead of requested.
        if (TextUtils.isEmpty(storeId)){
            text1.setVisibility(View.GONE);
            text2.setVisibility(View.GONE);

        }else {
            // "dpRe" names the handler method below that receives the filled mendianxiangxi_Bean.
            mPresenter.urldata(new mendianxiangxi_Bean(), "dianpuxinxi", Utils.getmp("storeId", storeId), "dpRe", true, 1);

        }


    }
    public void dpRe(mendianxiangxi_Bean bean) {
       text1.setText(bean.getStoreName());
       // Province, city, area and street are joined with no separators after the 地址: label.
       text2.setText("地址:"+bean.getProvince()+bean.getCity()+bean.getArea()+bean.getAddress());
    }


    @Override
    public void initListener() {

    }

    /**
     * Any request error is reported and then closes the screen.
     */
    @Override
    public void showError(Throwable e, int errorType) {
        handleThrowable(e);
        finish();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        //显示进度框
        DialogUtils.getInstance().showLoading(this);
    }
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        //隐藏进度框
        DialogUtils.getInstance().hideLoading();
    }


    @Override
    protected void retryStart() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.juanma_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

}
