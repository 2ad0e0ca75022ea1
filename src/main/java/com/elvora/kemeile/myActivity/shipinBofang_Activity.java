/*
 * Plays one video from the URL passed to launch. initView reads the URL and closes the screen if
 * it is empty. initData hands the URL to the JzvdStd player, loads a poster frame from the same
 * URL, and starts playback at once. Leaving the screen releases the player, and back is offered to
 * the player first.
 */
package com.elvora.kemeile.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.elvora.kemeile.R;

public class shipinBofang_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.jz_video)
    JzvdStd jz_video;

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, shipinBofang_Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shipin_bofang_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    String url;

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        setStatusBar(true);
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
    }

    @Override
    public void initData() {

        jz_video.setUp(url, "");

        // Glide's frame option takes microseconds, so 4000000 picks the frame at 4 seconds as the
        // poster, center-cropped.
        RequestOptions requestOptions = new RequestOptions().frame(4000000).centerCrop();

        Glide.with(this)
                .setDefaultRequestOptions(requestOptions)
                .load(url).into(jz_video.posterImageView);

        jz_video.startVideo();
    }

    @Override
    public void showError(Throwable e, int code) {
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
    protected void onPause() {
        super.onPause();
        // releaseAllVideos is static and stops every JzvdStd player, not only this one.
        if (jz_video != null) JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // JzvdStd.backPress returns true when the player handles the press itself, and in that
        // case the activity stays open.
        if (jz_video != null && JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
