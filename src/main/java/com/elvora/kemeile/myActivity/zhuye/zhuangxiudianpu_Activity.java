/*
 * Shows one store's detail page for the storeId passed to launch, and closes at once when it is
 * empty. initData sends two requests: store info, handled by dpRe, and the store's full item list,
 * handled by qbspRe. dpRe stores the result in mydata, fills the header and rebuilds bannerlist,
 * putting any video first. The share, call, follow and map actions all check mydata, so they do
 * nothing until dpRe has run. The store-info request passes 1 as its last argument, and showError
 * finishes the screen when errorType is 1.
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
import com.elvora.kemeile.App;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.shipinBofang_Activity;
import com.elvora.kemeile.myInterFace.bannerImageLoader;
import com.elvora.kemeile.myadapter.zhuangxiudianpu_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.bannerBean;
import com.elvora.kemeile.mybean.mendianxiangxi_Bean;
import com.elvora.kemeile.mybean.zhuangxiuBean;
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

public class zhuangxiudianpu_Activity extends  BaseActivity {
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.img1)
    ImageView img1;

    @BindView(R.id.but3)
    Button but3;
    @BindView(R.id.but4)
    Button but4;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    zhuangxiudianpu_adapter adapter;
    mendianxiangxi_Bean mydata;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    String storeId;
    List<bannerBean> bannerlist;

    /**
     * storeId is the only extra; initView finishes the activity when it is empty.
     */
    public static void launch(Context context, String storeId){
        Intent intent = new Intent(context, zhuangxiudianpu_Activity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhuangxiudianpu_layout;
    }

    @Override
    protected int getTitleBar() {
        // No TitleBar id is given here; back navigation comes from the Toolbar listener set in
        // initView.
        return 0;
    }

    @OnClick({R.id.text33,R.id.fx,R.id.but3,R.id.line1,R.id.img2})
    public void clickView(View view){
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()){
            case R.id.fx:
                // The share image is the first entry of the pipe-separated imageUrl, so
                // "a.jpg|b.jpg" gives "a.jpg", and it is null when imageUrl is empty. The
                // description joins province, city, area and address with no separators.
                if (mydata != null) Utils.shareWeb2(this, TextUtils.isEmpty(mydata.getImageUrl())?null:mydata.getImageUrl().split("\\|")[0], "https://m.shop-share.example/share/pages/decoration/decoration?storeId="+storeId,
                        mydata.getStoreName(), mydata.getProvince()+mydata.getCity()+mydata.getArea()+mydata.getAddress(), null);
                break;
            case R.id.img2:
                // The dial action runs only when the loaded store has a non-empty phone number.
                if (mydata != null && !TextUtils.isEmpty(mydata.getPhone())) Utils.callPhone(mydata.getPhone());
                break;
            case R.id.but3:
                // The follow request sends only storeId; its String result is ignored by gzRe,
                // which just flips the local flag.
                if (mydata != null) mPresenter.urldata(new String(), "guanzhu", Utils.getmp("storeId", storeId), "gzRe");
                break;
            case R.id.line1:
                if (mydata != null) Utils.openBaidu(mydata.getLatitude(), mydata.getLongitude(), mydata.getStoreName(), mydata.getAddress());
                break;
        }
    }

    /**
     * Each successful follow response toggles userFollow and relabels but3, so the label reflects
     * how many responses have arrived rather than anything the server sent back.
     */
    public void gzRe(String result) {
        if (mydata != null) {
            mydata.setUserFollow(!mydata.isUserFollow());
            if (mydata.isUserFollow()) but3.setText("已关注");
            else but3.setText("关注");
        }
    }

    @Override
    public void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        storeId = getIntent().getStringExtra("storeId");
        if (TextUtils.isEmpty(storeId)) { finish(); return; }

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setStatusBar(true);
        ViewGroup.LayoutParams para = app_bar.getLayoutParams();
        // The integer division runs before the multiply: a 1920-pixel screen gives 1920/3 = 640,
        // times 2 = 1280 for the app bar.
        para.height = ScreenUtils.getScreenHeight()/3*2;
        app_bar.setLayoutParams(para);

        banner.setImageLoader(new bannerImageLoader() {
            @Override
            public void displayImage(Context context, Object bannerbean, View view) {
                ImageView img1 = view.findViewById(R.id.img1);
                ImageView img2 = view.findViewById(R.id.img2);
                bannerBean bean = (bannerBean) bannerbean;

                // For a video entry, img2 is shown over the frame. The thumbnail is decoded on a
                // new thread and then posted to the main looper, because img1 may only be changed
                // on the UI thread; if no bitmap comes back, img1 is left as it was.
                if (bean.getType() == 1) {//视频
                    img2.setVisibility(View.VISIBLE);

                    new Thread() {
                        @Override
                        public void run() {
                            //耗时的操作
                            Bitmap bitmap = VideoUtils.getInstance().createVideoThumbnail(bean.getUrl());
                            if(bitmap != null) {
                                Handler handler = new Handler(getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        img1.setImageBitmap(bitmap);
                                    }
                                });
                            }
                        }
                    }.start();
                } else {
                    img2.setVisibility(View.GONE);

                    // Images load through the application-wide context, with the same divider
                    // drawable used as placeholder and on error.
                    Glide.with(App.getInstance())
                            .load(bean.getUrl())
                            .apply(new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .transform(new GlideRoundTransforms(0))
                                    .placeholder(R.drawable.drawable_normal_divider)
                                    .error(R.drawable.drawable_normal_divider))
                            .into(img1);
                }
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // bannerlist is assigned in dpRe; the banner has no items to click before that.
                bannerBean bean = bannerlist.get(position);
                // A video opens the player. An image opens a preview of the type-0 entries only;
                // only when the video is at banner position 0 is the image at banner position p
                // item p-1 of that list.
                if (bean.getType() == 1) shipinBofang_Activity.launch(zhuangxiudianpu_Activity.this, bean.getUrl());
                else {
                    List<LocalMedia> lists = new ArrayList<LocalMedia>();
                    for (bannerBean bb : bannerlist) {
                        if (bb.getType() == 0) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(bb.getUrl());
                            lists.add(media);
                        }
                    }
                    PictureSelector.create(zhuangxiudianpu_Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(bannerlist.get(0).getType() == 1 ? position - 1 : position, lists);
                }
            }
        });
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Each slide stays for 2000 ms before the banner advances.
        banner.setDelayTime(2000);

        banner.start();

        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        int space= Utils.dp2px(this, 10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space,space));
        adapter = new zhuangxiudianpu_adapter(null);
        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem is null-checked before the item's id is used to open its detail screen.
                zhuangxiuBean bean = (zhuangxiuBean) adapter.getItem(position);
                if (bean != null)  zhuangshi_xiangxi_Activity.launch(zhuangxiudianpu_Activity.this, bean.getId());
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Store info goes to dpRe, and its trailing 1 is the errorType that showError treats as
        // fatal.
        mPresenter.urldata(new mendianxiangxi_Bean(), "dianpuxinxi", Utils.getmp("storeId", storeId), "dpRe", true, 1);
        // Page 1 of size 1000 fetches the store's whole item list in one response, handled by
        // qbspRe.
        mPresenter.urldata(new BaseListBean<zhuangxiuBean>(), "zx_all", Utils.getmp("page", "1", "size", "1000", "storeId", storeId), "qbspRe");
    }

    public void qbspRe(BaseListBean<zhuangxiuBean> data) {
        adapter.setNewData(data.getData());
    }

    public void dpRe(mendianxiangxi_Bean data) {
        mydata = data;
        text1.setText(data.getStoreName());
        text2.setText(data.getSalesVolume()+"");
        text3.setText(data.getBrandName());
        // dpType 1, 2 and 3 each pick a badge image; any other value hides img1 entirely.
        if (data.getdpType() == 1) img1.setImageResource(R.mipmap.yinpai);
        else if (data.getdpType() == 2) img1.setImageResource(R.mipmap.jinpai);
        else if (data.getdpType() == 3) img1.setImageResource(R.mipmap.zuanshi);
        else img1.setVisibility(View.GONE);

        text4.setText(Utils.round(data.getScopeNum()));
        text5.setText(data.getProvince()+data.getCity()+data.getArea() + data.getAddress());
        text6.setText(data.getBeginTime() + " - " + data.getEndTime());
        if (data.isUserFollow()) but3.setText("已关注");
        else but3.setText("关注");

        bannerlist = Utils.getbannerList(data.getImageUrl());
        // A non-empty videoUrl is inserted at index 0, which is the layout the banner click's
        // index shift relies on.
        if (!TextUtils.isEmpty(data.getVideoUrl())) bannerlist.add(0, new bannerBean(data.getVideoUrl(), 1));
        banner.update(bannerlist);
    }

    @Override
    public void showError(Throwable e, int errorType) {
        handleThrowable(e);
        // Only errorType 1, from the store-info request, closes the screen; failures of the other
        // requests just go through handleThrowable.
        if (errorType == 1) finish();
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
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
