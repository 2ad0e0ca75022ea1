/*
 * Shows one hotel store: a carousel of the store's video and photos, its name, rating and address,
 * its room list and a review, for a stay between two dates passed in by launch. initView reads the
 * extras, closes the page when the store id is empty, and wires the carousel, both lists and the
 * scroll tracking. initData then issues three requests whose results arrive in dpRe, daRe and
 * pjRe. dpRe stores the details in mydata, which the follow, voucher, map, share and phone actions
 * need before they do anything. Scrolling keeps a sticky tab bar and the highlighted tab in step
 * with the room and review sections.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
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
import com.elvora.kemeile.myInterFace.pinglun_mendian_interface;
import com.elvora.kemeile.myadapter.jiudian_fangjian_list_Adapter;
import com.elvora.kemeile.myadapter.pingjia_mendian_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.bannerBean;
import com.elvora.kemeile.mybean.jiudianfangjianBean;
import com.elvora.kemeile.mybean.mendianxiangxi_Bean;
import com.elvora.kemeile.mybean.pingjiaBean;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 店铺详情(酒店)
 */
public class jiudian_dianpu_Activity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img1)  ImageView img1;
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
    @BindView(R.id.mrb_order)
    MaterialRatingBar mrb_order;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.text9)
    TextView text9;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;
    @BindView(R.id.but3)  Button  but3;
    @BindView(R.id.but4)
    Button but4;

    @BindView(R.id.topline2)
    LinearLayout  topline2;
    @BindView(R.id.top_line)
    LinearLayout  top_line;
    @BindView(R.id.text10)
    TextView text10;
    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.pj_line)
    LinearLayout pj_line;
    @BindView(R.id.scrollview)
    NestedScrollView  scrollview;
    @BindView(R.id.myrecycle)
    RecyclerView  myrecycle;
    @BindView(R.id.myrecycle1)
    RecyclerView  myrecycle1;

    /**
     * Set once from the intent; initView finishes the page when it is null or empty, and every
     * request and launched page is keyed on it.
     */
    String storeId;
    /**
     * Scroll targets for the room and review tabs, refreshed before each draw and read by the
     * scroll listener and by clickView.
     */
    int fangjianScrollY,pjLineScrollY;

    /**
     * kaishi and jieshu are shown in text1 and text2 and, with tot, are passed on to each room
     * page opened from the list.
     */
    Date  kaishi,jieshu;
    int  tot;
    /**
     * Formats month and day only, so 5 March becomes 03月05日; no year is shown.
     */
    private SimpleDateFormat smp=new SimpleDateFormat("MM月dd日");

    /**
     * Date is Serializable, so the two dates travel as serializable extras and initView reads them
     * back with getSerializableExtra; tot is read with a default of -1 when it is absent.
     */
    public static  void launch(Context context,String storeId,Date  kaishi,Date  jieshu,int  tot){
        Intent intent = new Intent(context, jiudian_dianpu_Activity.class);
        intent.putExtra("storeId",storeId);
        intent.putExtra("kaishi",kaishi);
        intent.putExtra("jieshu",jieshu);
        intent.putExtra("tot",tot);
        context.startActivity(intent);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        storeId = getIntent().getStringExtra("storeId");
        if (TextUtils.isEmpty(storeId)) {
            finish();
            return;
        }
        // A missing count comes back as -1 and takes the finish path; a count of 0 is raised to 1
        // below before it is forwarded to room pages.
        tot = getIntent().getIntExtra("tot",-1);
        if (tot < 0) {
            finish();
        }
        if (tot == 0){
            tot = 1;
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

         kaishi = (Date)getIntent().getSerializableExtra("kaishi");
        text1.setText(smp.format(kaishi));

         jieshu = (Date)getIntent().getSerializableExtra("jieshu");
        text2.setText(smp.format(jieshu));

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setStatusBar(true);
        // Integer division runs before the multiply: a 1920 px screen gives 1920/3 = 640, times 2
        // = 1280 px, and a 1921 px screen gives the same 1280.
        ViewGroup.LayoutParams layoutParams = app_bar.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenHeight()/3*2;
        app_bar.setLayoutParams(layoutParams);

        banner.setImageLoader(new bannerImageLoader(){
            @Override
            public void displayImage(Context context, Object bannerbean, View view) {
                ImageView img1 = view.findViewById(R.id.img1);
                ImageView img2 = view.findViewById(R.id.img2);
                bannerBean bean = (bannerBean)bannerbean;
                // Type 1 entries are videos: img2 is shown and a frame is pulled on a new thread
                // so the main thread is not blocked. Other entries hide img2 and load as images
                // through Glide.
                if (bean.getType()==1){
                    img2.setVisibility(View.VISIBLE);
                    new Thread(){
                        @Override
                        public void run() {
                            Bitmap bitmap = VideoUtils.getInstance().createVideoThumbnail(bean.getUrl());
                            if (bitmap != null){
                                // Views may only be touched on the main thread, so the bitmap is
                                // posted to a Handler on the main looper; when no frame can be
                                // made, img1 keeps whatever it showed.
                                new Handler(getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        img1.setImageBitmap(bitmap);
                                    }
                                });
                            }
                        }
                    }.start();
                }else {
                    img2.setVisibility(View.GONE);
                    // Loads through the application context rather than the activity, caches the
                    // transformed image on disk, and shows the divider drawable both while loading
                    // and on failure.
                    Glide.with(App.getInstance())
                            .load(bean.getUrl())
                            .apply(new RequestOptions()
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .transform(new GlideRoundTransforms(0))
                                    .placeholder(R.drawable.drawable_normal_divider)
                                    .error(R.drawable.drawable_normal_divider))
                            .into(img1);
                }
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // The index is a position in bannerlist, the same list handed to banner.update, so
                // the video entry inserted at 0 shifts every photo by one.
                bannerBean bean = bannerlist.get(i);
                if (bean.getType()==1){
                    shipinBofang_Activity.launch(jiudian_dianpu_Activity.this,bean.getUrl());
                }else {
                    List<LocalMedia> list = new ArrayList<>();
                    //被点击图片在图片列表中的位置
                    int position = 0;
                    // The preview gets only type 0 entries, so the clicked entry's index is
                    // recounted among them. With [video, A, B] and B clicked, A is added first,
                    // then B matches at list size 1, and the preview opens at 1 of 2. The == test
                    // matches the exact entry, so two photos with the same URL still resolve to
                    // the one clicked.
                    for (bannerBean bean1 : bannerlist){
                        if (bean1.getType() == 0){
                            if (bean1 == bean) {
                                position = list.size();
                            }
                            LocalMedia media = new LocalMedia();
                            media.setPath(bean1.getUrl());
                            list.add(media);
                        }
                    }
                    PictureSelector.create(jiudian_dianpu_Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, list);
                }
            }
        });
        // Shows a centered circle indicator and advances every 2000 ms; the carousel starts empty
        // here and is filled later by dpRe.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //轮播间隔
        banner.setDelayTime(2000);
        //开始轮播
        banner.start();


        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        int space =Utils.dp2px(this,10);
        myrecycle.addItemDecoration(new SpaceItemDecoration(space,space));
        // Both adapters start with no data; daRe and pjRe fill them when their requests return.
        adapter = new jiudian_fangjian_list_Adapter(null);
        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jiudianfangjianBean bean = (jiudianfangjianBean)adapter.getItem(position);
                // Forwards the room id with the same dates and count this page received.
                jiudian_fangjian_Activity.launch(jiudian_dianpu_Activity.this,bean.getId(),kaishi,jieshu,tot);
            }
        });

        myrecycle1.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new pingjia_mendian_adapter(this,null, new pinglun_mendian_interface() {
            @Override
            public void onLoadMore(pingjiaBean bean) {
            // Opens the full review page, passing 0 and the store id taken from the review bean.
            dianpu_pingjia_Activity.launch(jiudian_dianpu_Activity.this,0,bean.getStoreId());
            }
        });

        myrecycle1.setAdapter(adapter1);



        // Both are recomputed before every draw because section positions change as room and
        // review data arrive. Each target is set 55 dp short of the section top. Returning true
        // lets the draw go ahead.
        scrollview.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                fangjianScrollY =  myrecycle.getTop()- Utils.dp2px(jiudian_dianpu_Activity.this,55);
                pjLineScrollY =  pj_line.getTop()- Utils.dp2px(jiudian_dianpu_Activity.this,55);
                return true;
            }
        });
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The sticky tab bar top_line appears once the scroll reaches within 10 dp of
                // topline2's top: with topline2 at 900 px and density 3 (10 dp = 30 px), it shows
                // from scrollY 870.
                if(scrollY >= (topline2.getTop()-Utils.dp2px(jiudian_dianpu_Activity.this,10)) ){
                    top_line.setVisibility(View.VISIBLE);
                }else {
                    top_line.setVisibility(View.GONE);
                }

                // text10 is highlighted above pj_line, text11 from there down, so exactly one tab
                // is bold at any scroll position.
                if (scrollY < pjLineScrollY){
                    text10.setTextColor(Color.parseColor("#333333"));
                    text11.setTextColor(Color.parseColor("#666666"));
                    text10.getPaint().setFakeBoldText(true);
                    text11.getPaint().setFakeBoldText(false);
                }else if (scrollY >= pjLineScrollY){
                    text11.setTextColor(Color.parseColor("#333333"));
                    text10.setTextColor(Color.parseColor("#666666"));
                    text11.getPaint().setFakeBoldText(true);
                    text10.getPaint().setFakeBoldText(false);
                }

            }
        });

    }

    @OnClick({R.id.text10,R.id.text11,R.id.but1,R.id.but2,R.id.but3,R.id.but4,R.id.line1,R.id.img2,R.id.fx,R.id.fx2,R.id.fx3})
    public void clickView(View view) {
        // Clicks are dropped while RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal()){
            return;
        }
        switch (view.getId()){
            case R.id.text10://滚动到房间列表
                // Jumps without animation to the offset computed in onPreDraw, 55 dp above the
                // room list; text11 below does the same for the review section.
                scrollview.scrollTo(0,fangjianScrollY);
                break;
            case R.id.text11://点击评论
                scrollview.scrollTo(0,pjLineScrollY);
                break;
            case R.id.but1://优惠
                // The coupon page, like but4's page, needs only storeId, so both work before the
                // store details load; the other actions wait for mydata.
                youhuiquan_Activity.launch(this,storeId);
                break;
            case R.id.but2:
                if (mydata != null) {
                    daijinquan_Activity.launch(this,storeId);
                }
                break;
            case R.id.but3://关注
                if (mydata != null) {
                    // An empty String is passed as the result type, and gzRe, the method below, is
                    // named as the receiver.
                    mPresenter.urldata(new String(),"guanzhu",Utils.getmp("storeId",storeId),"gzRe");
                }
                break;
            case R.id.but4:
                zizhi_activity.launch(this,storeId);
                break;
            case R.id.line1:
                if (mydata != null) {
                    Utils.openBaidu(mydata.getLatitude(),mydata.getLongitude(),mydata.getStoreName(),mydata.getAddress());
                }
                break;

            case R.id.fx:
            case R.id.fx2:
            case R.id.fx3:
                if (mydata != null) {
                    // The image is the first entry of the '|' separated imageUrl, so a.jpg|b.jpg
                    // gives a.jpg; the pipe is escaped because split takes a regex. The shared
                    // link is Constants.share_jdmd followed by storeId, and the text is the full
                    // address.
                    Utils.shareWeb2(this, TextUtils.isEmpty(mydata.getImageUrl()) ? null:mydata.getImageUrl().split("\\|")[0],Constants.share_jdmd+storeId,mydata.getStoreName(),mydata.getProvince()+mydata.getCity()+mydata.getArea()+mydata.getAddress(),null);
                }
                break;
            case R.id.img2://电话
                if (mydata != null && !TextUtils.isEmpty(mydata.getPhone())) {
                    Utils.callPhone(mydata.getPhone());
                }
                break;
        }


    }


    jiudian_fangjian_list_Adapter  adapter;
    pingjia_mendian_adapter  adapter1;
    @Override
    public void initData() {
        // Three requests go out together, and each last string matches the name of a public result
        // method below (dpRe, daRe, pjRe). Only the store-details request passes a trailing 1, the
        // same value that showError treats as fatal.
        mPresenter.urldata(new mendianxiangxi_Bean(),"dianpuxinxi",Utils.getmp("storeId",storeId),"dpRe",true,1);
        // Page size 1000 loads every room in one request as long as the store has no more than
        // 1000; reviews ask for size 1, so only one review is listed.
        mPresenter.urldata(new BaseListBean<jiudianfangjianBean>(),"jdfjlist",Utils.getmp("page","1","size","1000","storeId",storeId),"daRe");
        mPresenter.urldata(new BaseListBean<pingjiaBean>(),"pingjialist",Utils.getmp("page","1","size","1","storeId",storeId),"pjRe");
    }

    public void pjRe(BaseListBean<pingjiaBean> bean){
        adapter1.setNewData(bean.getData());
    }

    /**
     * Does not read result; it flips mydata's follow flag and relabels but3 to match the new
     * state.
     */
    public void gzRe(String result) {
        if (mydata != null) {
            mydata.setUserFollow(!mydata.isUserFollow());
            if (mydata.isUserFollow()) {
                but3.setText("已关注");
            } else {
                but3.setText("关注");
            }
        }
    }

    /**
     * Null until dpRe runs; clickView and gzRe check it, so actions needing store details do
     * nothing before the first response.
     */
    mendianxiangxi_Bean  mydata;
    public void dpRe(mendianxiangxi_Bean bean){
        mydata = bean;
        text3.setText(bean.getStoreName());
        text4.setText(bean.getStarName());
        text5.setText(bean.getSalesVolume()+"");
        text6.setText(bean.getBrandName());
        mrb_order.setRating(bean.getScopeNum());

        // Types 1, 2 and 3 each pick their own badge image; any other value hides img1, and
        // nothing on this page makes it visible again.
        if (bean.getdpType() == 1){
            img1.setImageResource(R.mipmap.yinpai);
        }else if (bean.getdpType() == 2){
            img1.setImageResource(R.mipmap.jinpai);
        }else if (bean.getdpType() == 3){
            img1.setImageResource(R.mipmap.zuanshi);
        }else {
            img1.setVisibility(View.GONE);
        }

        // text7 shows the rating passed through Utils.round, while mrb_order above takes the raw
        // value.
        text7.setText(Utils.round(bean.getScopeNum()));
        text8.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        text9.setText(bean.getBeginTime()+" - "+bean.getEndTime());

        if (bean.isUserFollow()) {
            but3.setText("已关注");
        } else {
            but3.setText("关注");
        }
        // A non-empty video URL is inserted at index 0, so the carousel opens on the video and
        // every photo shifts one position later.
        bannerlist = Utils.getbannerList(bean.getImageUrl());
        if (!TextUtils.isEmpty(bean.getVideoUrl())){
            bannerlist.add(0,new bannerBean(bean.getVideoUrl(),1));
        }
        banner.update(bannerlist);
    }

    public void daRe(BaseListBean<jiudianfangjianBean> bean){
        adapter.setNewData(bean.getData());
    }



    @Override
    public int getLayoutId() {
        return R.layout.jiudian_xiangxi_layout;
    }

    @Override
    public void showError(Throwable err, int flag) {
        handleThrowable(err);
        if (flag == 1){
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Calls the parent first, then shows the shared dialog; dismissLoading follows the same
        // order to hide it.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    /**
     * Holds the carousel entries in display order; dpRe assigns it and hands the same list to
     * banner.update, which keeps click positions aligned with it.
     */
    List<bannerBean>  bannerlist;
    @Override
    protected void onRightClickListener(View rightView) {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void retryStart() {

    }

}
