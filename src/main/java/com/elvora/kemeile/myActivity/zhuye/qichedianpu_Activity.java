/*
 * Shows one store's page, looked up by the storeId passed through launch(): a banner of the
 * store's video and photos, its name, sales, brand, rating, address and hours, and a list of its
 * car listings. initView reads the id and sets up the banner and list, then initData sends two
 * requests whose results come back by name to dpRe (store details) and qbspRe (listings). dpRe
 * keeps the details in mydata and builds bannerlist; both the click handler and the banner's click
 * listener read them afterwards. Following, calling, map navigation and sharing act only once
 * mydata has arrived.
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
import com.elvora.kemeile.myadapter.qichedianpu_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.bannerBean;
import com.elvora.kemeile.mybean.mendianxiangxi_Bean;
import com.elvora.kemeile.mybean.qichefuwu_bean;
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

public class qichedianpu_Activity extends BaseActivity {
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Read from the launching intent in initView; it keys the details, listings and follow
     * requests and goes into the share link.
     */
    String storeId;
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
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    qichedianpu_adapter quanbushangpinAdapter;
    /**
     * Null until dpRe runs, so each clickView branch that needs store data checks it first.
     */
    mendianxiangxi_Bean mydata;
    /**
     * Callers must pass the store id here; initView closes the screen when the extra is missing or
     * empty.
     */
    public static void launch(Context context,String id){
        Intent intent=new Intent(context, qichedianpu_Activity.class);
        intent.putExtra("storeId",id);
        context.startActivity(intent);
    }

    @OnClick({R.id.text33,R.id.img2,R.id.but3,R.id.fx,R.id.line1})
    public void clickView(View view){
        // When RAUtils.isNotLegal() is true the click is dropped before any branch runs.
        if (RAUtils.isNotLegal()){
            return;
        }
        switch (view.getId()){
            case R.id.but3:
                if (mydata!=null){
                    // The follow request's reply is routed to gzRe by name; the same call is sent
                    // whatever the current follow state is.
                    mPresenter.urldata(new String(),"guanzhu", Utils.getmp("storeId",storeId),"gzRe");
                }
                break;
            case R.id.img2:
                if (mydata!=null&&!TextUtils.isEmpty(mydata.getPhone())){
                    Utils.callPhone(mydata.getPhone());
                }
                break;
            case R.id.line1:
                if (mydata!=null){
                    Utils.openBaidu(mydata.getLatitude(),mydata.getLongitude(),mydata.getStoreName(),mydata.getAddress());
                }
                break;
            case R.id.fx:
                if (mydata!=null){
                    // Only the first image of the '|'-separated list is shared, e.g. "a.jpg|b.jpg"
                    // gives "a.jpg"; with no images the image argument is null.
                    Utils.shareWeb2(this,TextUtils.isEmpty(mydata.getImageUrl())?null:mydata.getImageUrl().split("\\|")[0],
                            "https://m.shop-share.example/share/pages/car/car?storeId="+storeId,
                            mydata.getStoreName(),mydata.getProvince()+mydata.getCity()+mydata.getArea()+mydata.getAddress(),null);
                }
                break;
        }
    }
    /**
     * Flips the local follow flag and relabels the button without reading the reply string, so the
     * label tracks the server only if each request really toggles it.
     */
    public void gzRe(String s){
        if (mydata!=null){
            mydata.setUserFollow(!mydata.isUserFollow());
            if (mydata.isUserFollow()){
                but3.setText("已关注");
            }else {
                but3.setText("关注");
            }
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
        storeId=getIntent().getStringExtra("storeId");
        // Without a store id no request can be built, so the screen closes and returns before any
        // view setup.
        if (TextUtils.isEmpty(storeId)){
            finish();
            return;
        }
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        setStatusBar(true);
        ViewGroup.LayoutParams layoutParams=app_bar.getLayoutParams();
        // Integer division runs first, so a 1920 px screen gives 640 * 2 = 1280 px for the app
        // bar.
        layoutParams.height=ScreenUtils.getScreenHeight()/3*2;
        app_bar.setLayoutParams(layoutParams);
        banner.setImageLoader(new bannerImageLoader(){
            @Override
            public void displayImage(Context context, Object path, View view) {
                ImageView img1=view.findViewById(R.id.img1);
                ImageView img2=view.findViewById(R.id.img2);
                bannerBean bean= (bannerBean) path;
                // Type 1 marks the video entry that dpRe adds; img2 is shown on top of its
                // thumbnail.
                if (bean.getType()==1){
                    img2.setVisibility(View.VISIBLE);
                    // The video thumbnail is made on a background thread so the UI does not stall
                    // while it is produced.
                    new Thread(){
                        public void run() {
                            //耗时
                            // 获取视频缩略图
                            Bitmap bitmap =  VideoUtils.getInstance().createVideoThumbnail(bean.getUrl());
                            // 判断 bitmap 是否为空，显示到主线程
                            if (bitmap != null) {
                                // Views may only be changed on the main thread, so the finished
                                // bitmap is handed to a Handler on the main looper; if no bitmap
                                // is made the page keeps whatever img1 showed.
                                new Handler(getMainLooper())
                                        .post(new Runnable() {
                                            public void run() {
                                                img1.setImageBitmap(bitmap);
                                            }
                                        });
                            }
                        }
                    } .start();
                }else {
                    // Visibility is set in both branches so each page shows img2 only for its own
                    // type.
                    img2.setVisibility(View.GONE);
                    Glide.with(App.getInstance()).load(bean.getUrl())
                            .apply(new RequestOptions().dontAnimate() //去掉Glide的动画
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .transform(new GlideRoundTransforms(0))
                                    .placeholder(R.drawable.drawable_normal_divider)
                                    .error(R.drawable.drawable_normal_divider))
                            .into(img1);
                }
            }
        });
        //set click event
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner positions match bannerlist indexes, since dpRe passes that same list to
                // banner.update.
                bannerBean bean=bannerlist.get(position);
                if (bean.getType()==1){
                    shipinBofang_Activity.launch(qichedianpu_Activity.this,bean.getUrl());
                }else {
                    // Only type 0 entries go to the preview, so the video never appears among the
                    // previewed images.
                    List<LocalMedia> images=new ArrayList<>();
                    for (bannerBean b:bannerlist){
                        if (b.getType()==0){
                            LocalMedia media=new LocalMedia();
                            media.setPath(b.getUrl());
                            images.add(media);
                        }
                    }
                    PictureSelector.create(qichedianpu_Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(bannerlist.get(0).getType() == 1 ? position - 1 : position, images);
                }
            }
        });
        //set style
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //set time
        banner.setDelayTime(2000);
        //start
        banner.start();
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        int space= Utils.dp2px(this,10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space,space));
        // Starts with no data; qbspRe fills it once the listings reply arrives.
        quanbushangpinAdapter=new qichedianpu_adapter(null);
        myrecycle.setAdapter(quanbushangpinAdapter);
        quanbushangpinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                qichefuwu_bean bean= (qichefuwu_bean) adapter.getItem(position);
                if (bean!=null){
                    // Tapping a listing opens its detail screen by the listing id.
                    qiche_xiangxi_Activity.launch(qichedianpu_Activity.this,bean.getId());
                }
            }
        });
    }

    @Override
    public void initData() {
        // The trailing 1 is the value showError checks, so a failed store-details request closes
        // the screen.
        mPresenter.urldata(new mendianxiangxi_Bean(),"dianpuxinxi", Utils.getmp("storeId",storeId),"dpRe",true,1);
        // Asks for page 1 with size 1000, so the listings load in a single request with no paging.
        mPresenter.urldata(new BaseListBean(),"qc_all", Utils.getmp("page","1","size","1000","storeId",storeId),"qbspRe");
    }

    public void qbspRe(BaseListBean<qichefuwu_bean> data){
        quanbushangpinAdapter.setNewData(data.getData());
    }
    /**
     * Built in dpRe; the video entry, if any, is at index 0, which the banner click handler's
     * preview offset relies on.
     */
    List<bannerBean> bannerlist;
    public void dpRe(mendianxiangxi_Bean data){
        mydata=data;
        text1.setText(data.getStoreName());
        text2.setText(data.getSalesVolume()+"");
        text3.setText(data.getBrandName());
        // Types 1, 2 and 3 each pick a badge image; any other value hides the badge view.
        if (data.getdpType()==1){
            img1.setImageResource(R.mipmap.yinpai);
        }else if (data.getdpType()==2){
            img1.setImageResource(R.mipmap.jinpai);
        }else if (data.getdpType()==3){
            img1.setImageResource(R.mipmap.zuanshi);
        }else {
            img1.setVisibility(View.GONE);
        }
        text4.setText(Utils.round(data.getScopeNum()));
        text5.setText(data.getProvince()+data.getCity()+data.getArea()+data.getAddress());
        text6.setText(data.getBeginTime()+" - "+data.getEndTime());
        if (data.isUserFollow()){
            but3.setText("已关注");
        }else {
            but3.setText("关注");
        }
        // The video is put first only when the store has a video URL; otherwise the banner holds
        // photos alone.
        bannerlist = Utils.getbannerList(data.getImageUrl());
        if (!TextUtils.isEmpty(data.getVideoUrl())){
            bannerlist.add(0,new bannerBean(data.getVideoUrl(),1));
        }
        // Swaps the banner's pages for the new list after the loader and click listener were set
        // up in initView.
        banner.update(bannerlist);
    }
    @Override
    public void showError(Throwable e,int from) {
        handleThrowable(e);
        // Only errors tagged 1, the details request, close the screen; a failed listings or follow
        // request just reports the error.
        if (from==1){
            finish();
        }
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
    public void initListener() {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qichedianpu_layout;
    }

    @Override
    protected void onRightClickListener(View mRightIcon) {

    }

    @Override
    protected void retryStart() {

    }
}
