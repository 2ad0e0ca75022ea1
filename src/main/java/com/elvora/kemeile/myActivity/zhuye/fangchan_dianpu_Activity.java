/*
 * Shows one store's page, built around the storeId passed to launch; an empty id closes the page
 * before any setup. initView sets up the toolbar, the app bar height, a banner of images and an
 * optional video, and a list of listings, all starting empty. initData sends two requests whose
 * results reach dpRe (store details) and qbfcRe (listings); the strings passed there match those
 * method names. dpRe stores mydata, and every click action in clickView needs it, so clicks made
 * before the details arrive do nothing. A failure on the details request, tagged 1, closes the
 * page.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.kemeile.Constants;
import com.elvora.kemeile.App;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.shipinBofang_Activity;
import com.elvora.kemeile.myInterFace.bannerImageLoader;
import com.elvora.kemeile.myadapter.fangchanshangpinAdapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.bannerBean;
import com.elvora.kemeile.mybean.fangchan_bean;
import com.elvora.kemeile.mybean.mendianxiangxi_Bean;
import com.elvora.kemeile.util.GlideEngine;
import com.elvora.kemeile.util.GlideRoundTransforms;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.VideoUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 房产店铺页面
 */
public class fangchan_dianpu_Activity extends BaseActivity {
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.text1)
    TextView text1;//店铺名称
    @BindView(R.id.text2)
    TextView text2;//销量
    @BindView(R.id.text3)
    TextView text3;//品牌
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;//地点
    @BindView(R.id.text6)
    TextView text6;//时间
    @BindView(R.id.img1)
    ImageView img1;//奖杯
    @BindView(R.id.but3)
    Button but3;//关注
    @BindView(R.id.but4)
    Button but4;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    /**
     * Read from the intent in initView; it is used by both requests, the follow request and the
     * share link.
     */
    String storeId;
    /**
     * Null until dpRe runs. When the store has a video, it sits at index 0 with type 1, and banner
     * clicks index straight into this list.
     */
    List<bannerBean> bannerlist;

    fangchanshangpinAdapter quanbushangpinAdapter;

    /**
     * Passes storeId as the "storeId" extra; a null or empty id makes initView finish the page.
     */
    public static void launch(Context mContext, String storeId) {
        Intent intent = new Intent(mContext, fangchan_dianpu_Activity.class);
        intent.putExtra("storeId", storeId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initView() {
        // Set before the storeId check, so back navigation works even on the path that finishes
        // early.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        storeId = getIntent().getStringExtra("storeId");
        if (TextUtils.isEmpty(storeId)) {
            finish();
            // Returning here skips the rest of setup; no adapter or banner loader is set on this
            // path.
            return;
        }
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setStatusBar(true);


        ViewGroup.LayoutParams layoutParams = app_bar.getLayoutParams();
        // Sets the app bar to two thirds of the screen height, with integer division first: a
        // height of 2000 gives 2000 / 3 = 666, then 666 * 2 = 1332.
        layoutParams.height = ScreenUtils.getScreenHeight() / 3 * 2;
        app_bar.setLayoutParams(layoutParams);

        banner.setImageLoader(new bannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View imageView) {
                // These lookups search inside each banner item view and hide the activity fields
                // named img1 and img2.
                ImageView img1 = imageView.findViewById(R.id.img1);
                ImageView img2 = imageView.findViewById(R.id.img2);
                bannerBean bean = (bannerBean) path;
                // Type 1 is the video entry. img2 is shown over it, and the first frame is read on
                // a new thread, then posted to the main looper, because views may only be changed
                // on the UI thread. If no frame comes back, img1 is left as it was.
                if (bean.getType() == 1) {
                    img2.setVisibility(View.VISIBLE);
                    new Thread() {
                        @Override
                        public void run() {
                            // 获取视频第一帧作为封面
                            final Bitmap coverBitmap = VideoUtils.getInstance().createVideoThumbnail(bean.getUrl());
                            if (coverBitmap != null) {
                                new Handler(getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        img1.setImageBitmap(coverBitmap);
                                    }
                                });
                            }
                        }
                    }.start();
                } else {
                    img2.setVisibility(View.GONE);
                    // Image entries load through Glide with the application context, caching the
                    // decoded resource on disk, with a zero-radius round transform and the divider
                    // drawable as placeholder and error image.
                    Glide.with(App.getInstance())
                            .load(bean.getUrl())
                            .apply(new RequestOptions()
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .transform(new GlideRoundTransforms(0))//处理圆角
                                    .placeholder(R.drawable.drawable_normal_divider)
                                    .error(R.drawable.drawable_normal_divider))
                            .into(img1);
                }
            }
        });// 设置图片加载器
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Tapping the video entry opens the player with its URL.
                bannerBean bean = bannerlist.get(position);
                if (bean.getType() == 1) {
                    shipinBofang_Activity.launch(fangchan_dianpu_Activity.this, bean.getUrl());
                } else {
                    // The preview list holds only type 0 entries. Since dpRe only puts a video at
                    // index 0, one is subtracted when index 0 is a video. For example, with
                    // [video, imgA, imgB] and a tap at position 2, preview index 1 lands on imgB.
                    List<LocalMedia> localMedia = new ArrayList<>();
                    for (bannerBean value : bannerlist) {
                        if (value.getType() == 0) {
                            LocalMedia md = new LocalMedia();
                            md.setPath(value.getUrl());
                            localMedia.add(md);
                        }
                    }
                    PictureSelector.create(fangchan_dianpu_Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(bannerlist.get(0).getType() == 1 ? position - 1 : position, localMedia);
                }
            }
        });
        // The banner starts with no data and gets its items from banner.update in dpRe; slides
        // change every 2000 ms.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setDelayTime(2000);
        banner.start();
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        int dp10 = Utils.dp2px(this, 10.0F);
        myrecycle.addItemDecoration(new SpaceItemDecoration(dp10, dp10));
        // The adapter starts with no data and is filled by qbfcRe.
        quanbushangpinAdapter = new fangchanshangpinAdapter(null);
        myrecycle.setAdapter(quanbushangpinAdapter);
        quanbushangpinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                fangchan_bean item = (fangchan_bean) adapter.getItem(position);
                if (item != null) {
                    // Opens the listing detail page with the tapped item's id; a null item is
                    // ignored.
                    fangchan_xiangxi_layout.launch(fangchan_dianpu_Activity.this, item.getId());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Store details request. Its final argument 1 is the retrytype that showError uses to
        // close the page when this request fails.
        mPresenter.urldata(new mendianxiangxi_Bean(), "dianpuxinxi", Utils.getmp("storeId", storeId), "dpRe", true, 1);
        // Fetches up to 1000 listings in a single page; no further pages are requested.
        mPresenter.urldata(new BaseListBean(), "fc_all", Utils.getmp("page", "1", "size", "1000", "storeId", storeId), "qbfcRe");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fangchandianpu_layout;
    }

    @Override
    public void initListener() {

    }

    @OnClick(value = {R.id.but3, R.id.img2, R.id.fx, R.id.line1})
    public void clickView(View view) {
        // Returns early, before any case, whenever RAUtils.isNotLegal() is true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img2: {
                // img2 on the page layout calls the store phone, only when the details carry a
                // non-empty number.
                if (mydata != null && !TextUtils.isEmpty(mydata.getPhone())) {
                    Utils.callPhone(mydata.getPhone());
                }
            }
            break;
            case R.id.fx: {
                if (mydata != null) {
                    // Shares the first image of the '|'-separated imageUrl (for "a.jpg|b.jpg" that
                    // is "a.jpg", or null if empty), a link made of Constants.share_fcmd plus
                    // storeId, the store name, and the full address.
                    Utils.shareWeb2
                            (this
                                    , TextUtils.isEmpty(mydata.getImageUrl()) ? null : mydata.getImageUrl().split("\\|")[0]
                                    , Constants.share_fcmd + storeId
                                    , mydata.getStoreName()
                                    , mydata.getProvince() + mydata.getCity() + mydata.getArea() + mydata.getAddress()
                                    , null
                            );
                }
            }
            break;
            case R.id.but3://关注
            {
                if (mydata != null) {
                    // The reply body is ignored; gzRe flips the follow flag whenever a reply
                    // arrives.
                    mPresenter.urldata(new String(), "guanzhu", Utils.getmp("storeId", storeId), "gzRe");
                }
            }
            break;
            case R.id.line1://导航
            {
                if (mydata != null) {
                    // Opens navigation to the store's coordinates, labeled with its name and
                    // address.
                    Utils.openBaidu(mydata.getLatitude(), mydata.getLongitude(), mydata.getStoreName(), mydata.getAddress());
                }
            }
            break;
        }
    }

    /**
     * Store details from dpRe; clickView and gzRe check it for null because it is unset until the
     * first reply.
     */
    mendianxiangxi_Bean mydata;

    /**
     * The reply body is not read. Each successful reply inverts the local follow flag and
     * relabels but3 from it.
     */
    public void gzRe(String result) {//关注返回
        if (mydata != null) {
            mydata.setUserFollow(!mydata.isUserFollow());
            if (mydata.isUserFollow()) {
                but3.setText("已关注");
            } else {
                but3.setText("关注");
            }
        }
    }

    public void dpRe(mendianxiangxi_Bean data) {//店铺详情返回
        mydata = data;
        // Fills the header from the reply; the sales figure is turned into text by concatenating
        // it with "".
        text1.setText(data.getStoreName());
        text2.setText(data.getSalesVolume() + "");
        text3.setText(data.getBrandName());
        // dpType 1, 2 and 3 pick the badge image. Any other value hides img1, and no branch makes
        // it visible again on a later reply.
        if (data.getdpType() == 1) {
            img1.setImageResource(R.mipmap.yinpai);
        } else if (data.getdpType() == 2) {
            img1.setImageResource(R.mipmap.jinpai);
        } else if (data.getdpType() == 3) {
            img1.setImageResource(R.mipmap.zuanshi);
        } else {
            img1.setVisibility(View.GONE);
        }
        text4.setText(Utils.round(data.getScopeNum()));
        // The address parts are joined with no separator; clickView's share text builds the same
        // string.
        text5.setText(data.getProvince() + data.getCity() + data.getArea() + data.getAddress());
        text6.setText(data.getBeginTime() + " - " + data.getEndTime());
        if (data.isUserFollow()) {
            but3.setText("已关注");
        } else {
            but3.setText("关注");
        }
        // Rebuilds the banner list from imageUrl and adds the video at index 0, which is the
        // position OnBannerClick's preview offset depends on.
        bannerlist = Utils.getbannerList(data.getImageUrl());
        if (!TextUtils.isEmpty(data.getVideoUrl())) {
            bannerlist.add(0, new bannerBean(data.getVideoUrl(), 1));
        }
        banner.update(bannerlist);
    }

    public void qbfcRe(BaseListBean<fangchan_bean> bean) {
        // Replaces the whole list with the reply's data.
        quanbushangpinAdapter.setNewData(bean.getData());
    }

    @Override
    public void showError(Throwable t, int retrytype) {
        handleThrowable(t);
        // Only the details request passes retrytype 1, so a failure there closes the page, while a
        // failed listings request just reports the error.
        if (retrytype == 1) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Shows the shared DialogUtils loading dialog in addition to the base class's handling;
        // dismissLoading hides it.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

}
