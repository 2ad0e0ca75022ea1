/*
 * Shows and edits the signed-in user's profile: nickname, avatar, and a creation time taken from
 * cacheUtils.getUser() that is never edited. A picked avatar is shown at once from its local
 * compressed path, which is kept in img1's tag, while headImage only takes the URL that img1Re
 * receives from the upload. Submitting with but1 needs both a nickname and a non-empty headImage,
 * and tjRe closes the screen once the save succeeds. Clearing the avatar, or a failed upload,
 * resets the tag, the close icon and headImage together.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.mybean.yonghuziliaoBean;
import com.elvora.kemeile.util.GlideEngine;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class gerenziliao_Activity extends BaseActivity {

    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, gerenziliao_Activity.class);
        mContext.startActivity(intent);
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img1_closed)
    ImageView img1_closed;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.text1)
    TextView text1;
    /**
     * The avatar value sent on submit: the cached URL at start, the uploaded URL after img1Re, and
     * empty once cleared.
     */
    String headImage;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        yonghuziliaoBean userBean = cacheUtils.getUser();
        // Without a cached user there is nothing to show or edit, so the screen closes before any
        // view is filled.
        if (userBean == null) {
            finish();
            return;
        }

        text1.setText(userBean.getCreateTime());

        if (!TextUtils.isEmpty(userBean.getHeadImage())) {
            GlideUtils.loader(userBean.getHeadImage(), img1);
            headImage = userBean.getHeadImage();
            img1_closed.setVisibility(View.VISIBLE);
            // The tag marks that an avatar exists; while it is set, clickView previews the image
            // instead of opening the gallery.
            img1.setTag(headImage);
        }

        ed1.setText(userBean.getNickName());
    }

    @OnClick({R.id.img1, R.id.img1_closed, R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.img1:
                // A null tag means there is no avatar, so a tap picks a single image; 10010 is the
                // request code that onActivityResult checks.
                if (img1.getTag() == null) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .isAndroidQTransform(false)
                            .forResult(10010);
                } else {
                    List<LocalMedia> mediaList = new ArrayList<>();

                    LocalMedia localMedia = new LocalMedia();
                    // The preview shows the tagged path, which is either the server URL from the
                    // cache or the local compressed file just picked.
                    localMedia.setPath(img1.getTag().toString());
                    mediaList.add(localMedia);

                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, mediaList);
                }
                break;
            case R.id.img1_closed:
                img1.setImageResource(R.mipmap.xiangji);
                img1.setTag(null);
                img1_closed.setVisibility(View.GONE);
                // headImage is emptied as well, so a submit after clearing stops at the avatar
                // check.
                headImage = "";
                break;
            case R.id.but1:
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入昵称");
                } else if (TextUtils.isEmpty(headImage)) {
                    ToastUtils.showToast(this, "请上传头像图片");
                } else {
                    // Sends headImage and the nickname under xiugaiziliao; tjRe is the method
                    // named to receive the result.
                    mPresenter.urldata(new String(), "xiugaiziliao", Utils.getmp("headImage", headImage, "nickName", ed1.getText().toString()), "tjRe");
                }
                break;
        }
    }

    public void tjRe(String s) {
        ToastUtils.showToast(this, "提交成功！");
        finish();
    }

    @Override
    public void showError(Throwable e, int errorType) {
        handleThrowable(e);
        // 1 is the value the avatar upload in onActivityResult passes, so the failed upload's
        // preview is undone and the form stops showing an image that never reached the server.
        if (errorType == 1) {
            img1.setImageResource(R.mipmap.xiangji);
            img1.setTag(null);
            img1_closed.setVisibility(View.GONE);
            headImage = "";
        }
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The list is read only for request 10010 and must hold at least one entry; with
            // single selection only the first entry is used.
            if (requestCode == 10010 && selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                // The compressed path exists because the picker was opened with isCompress(true);
                // that path is both previewed locally and uploaded.
                String url = localMedia.getCompressPath();

                GlideEngine.createGlideEngine().loadGridImage(this, url, img1);
                img1.setTag(url);
                img1_closed.setVisibility(View.VISIBLE);

                mPresenter.uploadfile(url, "img1Re", true, 1);
            }
        }
    }

    /**
     * A newly picked avatar becomes submittable only here, when headImage takes the URL the upload
     * returned.
     */
    public void img1Re(String url) {
        headImage = url;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(@NonNull View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.gerenziliao_layout;
    }
}
