/*
 * Shows one store's detail page for a storeId passed in through launch. initView reads the id,
 * sizes the collapsing header, sets up the banner and four lists, and keeps section offsets up to
 * date for the tab row. initData then sends five presenter requests, and their replies arrive in
 * dpRe, yhspRe, qbspRe, tjspRe and pjRe, which fill those views. dpRe also caches the detail bean
 * in mydata, which several click actions in clickView check before acting. The follow state
 * toggles through gzRe, and scrolling shows a pinned tab row and highlights the tab for the
 * section in view.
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
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myActivity.shipinBofang_Activity;
import com.elvora.kemeile.myInterFace.bannerImageLoader;
import com.elvora.kemeile.myInterFace.pinglun_mendian_interface;
import com.elvora.kemeile.myInterFace.shangpingoumai_Interface;
import com.elvora.kemeile.myadapter.mendian_Adapter;
import com.elvora.kemeile.myadapter.mendian_shangpin_Adapter;
import com.elvora.kemeile.myadapter.pingjia_mendian_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.bannerBean;
import com.elvora.kemeile.mybean.mendian_Bean;
import com.elvora.kemeile.mybean.mendianxiangxi_Bean;
import com.elvora.kemeile.mybean.pingjiaBean;
import com.elvora.kemeile.mybean.shangpin_Bean;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class dianpu_Activity extends BaseActivity implements shangpingoumai_Interface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.img1)
    ImageView img1;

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

    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;
    @BindView(R.id.but3)
    Button but3;
    @BindView(R.id.but4)
    Button but4;

    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;

    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;

    @BindView(R.id.myrecycle3)
    RecyclerView myrecycle3;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    @BindView(R.id.topline2)
    LinearLayout topline2;

    @BindView(R.id.top_line)
    LinearLayout top_line;

    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.text22)
    TextView text22;
    @BindView(R.id.text33)
    TextView text33;

    @BindView(R.id.pj_line)
    LinearLayout pj_line;

    @BindView(R.id.sl_line)
    LinearLayout sl_line;

    /**
     * Scroll targets for the three tabs, recomputed before every draw. They stay 0 until the first
     * pre-draw pass has run.
     */
    int youhuiScrollY, pjLineScrollY, slLineScrollY;

    /**
     * Null until dpRe delivers the store detail, and actions that read store fields do nothing
     * while it is null.
     */
    mendianxiangxi_Bean mydata;
    String storeId;
    mendian_shangpin_Adapter quanbushangpinAdapter, youhuiAdapter;
    pingjia_mendian_adapter adapter;
    mendian_Adapter tuijianAdapter;
    /**
     * Built in dpRe from the image list, with an optional video inserted at index 0. The banner
     * click handler indexes into it by page position.
     */
    List<bannerBean> bannerlist;

    /**
     * Stores the id under the "storeId" extra that initView reads back. A missing or empty id
     * makes the page close at once.
     */
    public static void launch(Context activity, String storeId) {
        Intent intent = new Intent(activity, dianpu_Activity.class);
        intent.putExtra("storeId", storeId);
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    /**
     * Butter Knife binds all eleven ids to this one method, and the switch picks the action from
     * the clicked view's id.
     */
    @OnClick({R.id.but1, R.id.but2, R.id.but3, R.id.but4, R.id.img2, R.id.line1, R.id.fx, R.id.fx2, R.id.text11, R.id.text22, R.id.text33})
    public void clickView(View v) {
        // Every action is skipped while RAUtils.isNotLegal() returns true. but1 and but4 need only
        // storeId, so they work before the detail arrives. The cases that read store data wait for
        // mydata.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (v.getId()) {

            case R.id.but1:
                youhuiquan_Activity.launch(this, storeId);
                break;

            case R.id.but2:
                if (mydata != null) {
                    daijinquan_Activity.launch(this, storeId);
                }
                break;

            case R.id.but3:
                if (mydata != null) {
                    // The reply goes to gzRe, the method whose name matches the last argument.
                    mPresenter.urldata(new String(), "guanzhu", Utils.getmp("storeId", storeId), "gzRe");
                }
                break;

            case R.id.but4:
                zizhi_activity.launch(this, storeId);
                break;

            //打电话
            case R.id.img2:
                if (mydata != null) {
                    if (!TextUtils.isEmpty(mydata.getPhone())) {
                        Utils.callPhone(mydata.getPhone());
                    }
                }
                break;

            //地图
            case R.id.line1:
                if (mydata != null) {
                    Utils.openBaidu(mydata.getLatitude(), mydata.getLongitude(), mydata.getStoreName(), mydata.getAddress());
                }
                break;

            //分享
            case R.id.fx:
            case R.id.fx2:
                if (mydata != null) {
                    // split takes a regular expression, so the bar is escaped: for "a.jpg|b.jpg"
                    // the share image is "a.jpg". An empty imageUrl shares with a null image. The
                    // description joins province, city, area and address with no separator.
                    Utils.shareWeb2(this, TextUtils.isEmpty(mydata.getImageUrl()) ? null : mydata.getImageUrl().split("\\|")[0], Constants.share_ptmd + storeId, mydata.getStoreName(), mydata.getProvince() + mydata.getCity() + mydata.getArea() + mydata.getAddress(), null);
                }
                break;

            case R.id.text11:
                // The offset comes from the pre-draw listener in initView, so a tap before the
                // first draw scrolls to 0.
                scrollview.scrollTo(0, youhuiScrollY);
                break;

            case R.id.text22:
                scrollview.scrollTo(0, pjLineScrollY);
                break;

            case R.id.text33:
                scrollview.scrollTo(0, slLineScrollY);
                break;
        }
    }


    /**
     * Flips the cached follow flag from its current value without reading result. It then relabels
     * but3 with the same two texts that dpRe uses.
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



    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This check runs before any view setup, so an empty or missing id closes the page without
        // configuring the banner or the lists.
        storeId = getIntent().getStringExtra("storeId");
        if (TextUtils.isEmpty(storeId)) {
            finish();
            return;
        }
        StatusBarUtil.setTranslucentForImageView(dianpu_Activity.this, 0, null);
        setStatusBar(true);
        ViewGroup.LayoutParams params = app_bar.getLayoutParams();
        // Integer division runs first. A 1920px screen gives 1920 / 3 = 640, then 640 * 2 =
        // 1280px. A 1000px screen gives 333 * 2 = 666px, slightly under two thirds.
        params.height = ScreenUtils.getScreenHeight() / 3 * 2;
        app_bar.setLayoutParams(params);

        // Each banner page has img1 for the picture and img2, which is shown only for videos. path
        // is a bannerBean because dpRe passes bannerlist to banner.update.
        banner.setImageLoader(new bannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View view) {

                ImageView img1 = view.findViewById(R.id.img1);
                ImageView img2 = view.findViewById(R.id.img2);

                bannerBean bean = (bannerBean) path;

                if (bean.getType() == 1) {
                    img2.setVisibility(View.VISIBLE);
                    // Each video page builds its thumbnail on a new thread, and the bitmap is
                    // posted to the main looper because views may only be changed on the UI
                    // thread. A null bitmap leaves img1 as it was.
                    new Thread() {     //加网络要加入子线程
                        @Override
                        public void run() {
                            Bitmap bitmap = VideoUtils.getInstance().createVideoThumbnail(bean.getUrl());
                            if (bitmap != null) {
                                new Handler(dianpu_Activity.this.getMainLooper()).post(new Runnable() {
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
                    // Glide is given the application context, so this load is not tied to the
                    // activity's lifecycle. DiskCacheStrategy.RESOURCE caches the decoded,
                    // transformed image rather than the source.
                    Glide.with(App.getInstance()).
                            load(bean.getUrl())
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

        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // bannerlist is assigned in dpRe before banner.update, so pages, and therefore
                // clicks, exist only after it is set.
                bannerBean bean = bannerlist.get(position);

                if (bean.getType() == 1) {
                    shipinBofang_Activity.launch(dianpu_Activity.this, bean.getUrl());
                } else {
                    //预览图片
                    List<LocalMedia> images = new ArrayList<>();
                    for (bannerBean bean1 : bannerlist) {
                        if (bean1.getType() == 0) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(bean1.getUrl());
                            images.add(media);
                        }
                    }
                    // Only images go into the preview list, so the position is shifted when a
                    // video comes first. With [video, imgA, imgB], a tap on position 2 opens
                    // preview index 1, which is imgB. dpRe adds a video only at index 0, so one
                    // shift is enough.
                    PictureSelector.create(dianpu_Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)//预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(bannerlist.get(0).getType() == 1 ? position - 1 : position, images);
                }
            }
        });

        // 指示器样式与位置
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Pages advance every 2000 ms. start runs before any data exists, and dpRe supplies the
        // pages later through update.
        banner.setDelayTime(2000);
        banner.start();

        {
            myrecycle.setLayoutManager(new LinearLayoutManager(this));
            // The same 10dp value is passed as both SpaceItemDecoration arguments, and each of the
            // four lists repeats this setup.
            int space = Utils.dp2px(this, 10);
            myrecycle.addItemDecoration(new SpaceItemDecoration(space, space));
            // Starts with null data, and yhspRe fills it later. The activity is handed in as the
            // adapter's shangpingoumai_Interface, whose onGoumai here opens shangpin_Activity.
            youhuiAdapter = new mendian_shangpin_Adapter(null, this);
            myrecycle.setAdapter(youhuiAdapter);
        }

        {
            myrecycle1.setLayoutManager(new LinearLayoutManager(this));
            int space = Utils.dp2px(this, 10);
            myrecycle1.addItemDecoration(new SpaceItemDecoration(space, space));
            // onLoadMore opens the review list for the store id carried by the review itself,
            // passing 0 as the second argument.
            adapter = new pingjia_mendian_adapter(this, null, new pinglun_mendian_interface() {
                @Override
                public void onLoadMore(pingjiaBean bean) {
                    dianpu_pingjia_Activity.launch(dianpu_Activity.this, 0, bean.getStoreId());
                }
            });
            myrecycle1.setAdapter(adapter);
        }

        {
            myrecycle2.setLayoutManager(new LinearLayoutManager(this));
            int space = Utils.dp2px(this, 10);
            myrecycle2.addItemDecoration(new SpaceItemDecoration(space, space));
            quanbushangpinAdapter = new mendian_shangpin_Adapter(null, this);
            myrecycle2.setAdapter(quanbushangpinAdapter);
        }

        {
            tuijianAdapter = new mendian_Adapter(null);
            tuijianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // A null item is ignored. The detail screen is chosen by comparing the
                    // industry id with four Constants values. Any other id, including null, falls
                    // through to another dianpu_Activity for that store, because the constant's
                    // equals returns false for null.
                    mendian_Bean bean = (mendian_Bean) adapter.getItem(position);
                    if (bean == null) {
                        return;
                    }
                    //6831054314346254336 汽车美容
                    //6831054314346254337 装饰装修
                    //6831054314346254338 房产
                    //6831054314346254339 酒店住宿
                    if (Constants.qcid.equals(bean.getIndustryId())) {
                        qichedianpu_Activity.launch(dianpu_Activity.this, bean.getStoreId());
                    } else if (Constants.zxid.equals(bean.getIndustryId())) {
                        zhuangxiudianpu_Activity.launch(dianpu_Activity.this, bean.getStoreId());
                    } else if (Constants.fcid.equals(bean.getIndustryId())) {
                        fangchan_dianpu_Activity.launch(dianpu_Activity.this, bean.getStoreId());
                    } else if (Constants.jdid.equals(bean.getIndustryId())) {
                        // Hotel stores open with a one-night range. The start is now, and the end
                        // is the same moment plus one calendar day through Calendar.add. The final
                        // 1 is passed through as is.
                        Date startDate = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 1);
                        Date endDate = calendar.getTime();
                        jiudian_dianpu_Activity.launch(dianpu_Activity.this, bean.getStoreId(), startDate, endDate, 1);
                    } else {
                        dianpu_Activity.launch(dianpu_Activity.this, bean.getStoreId());
                    }
                }
            });
            myrecycle3.setLayoutManager(new LinearLayoutManager(this));
            int space = Utils.dp2px(this, 10);
            myrecycle3.addItemDecoration(new SpaceItemDecoration(space, space));
            myrecycle3.setAdapter(tuijianAdapter);
        }


        // Recomputed before every frame, because the lists fill in as replies arrive and push
        // later sections down. Each value is the view's top within its own parent, minus 55dp.
        // Returning true lets each draw go ahead.
        scrollview.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                youhuiScrollY = myrecycle.getTop() - Utils.dp2px(dianpu_Activity.this, 55);
                slLineScrollY = sl_line.getTop() - Utils.dp2px(dianpu_Activity.this, 55);
                pjLineScrollY = pj_line.getTop() - Utils.dp2px(dianpu_Activity.this, 55);
                return true;
            }
        });


        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The pinned tab row appears once the scroll reaches 10dp above topline2's top,
                // and it hides again above that point.
                if (scrollY >= topline2.getTop() - Utils.dp2px(dianpu_Activity.this, 10)) {
                    top_line.setVisibility(View.VISIBLE);
                } else {
                    top_line.setVisibility(View.GONE);
                }

                // Tab highlight: above sl_line text11 is active, from sl_line up to pj_line
                // text33, from pj_line on text22. This order needs slLineScrollY below
                // pjLineScrollY, or the middle branch never matches.
                if (scrollY < slLineScrollY) {
                    // The active tab gets #333333 and fake bold, and the other two get #666666 at
                    // regular weight. Each branch sets all three tabs so that no earlier highlight
                    // is left over.
                    text11.setTextColor(Color.parseColor("#333333"));
                    text22.setTextColor(Color.parseColor("#666666"));
                    text33.setTextColor(Color.parseColor("#666666"));
                    text11.getPaint().setFakeBoldText(true);
                    text22.getPaint().setFakeBoldText(false);
                    text33.getPaint().setFakeBoldText(false);
                } else if (scrollY >= slLineScrollY && scrollY < pjLineScrollY) {
                    text33.setTextColor(Color.parseColor("#333333"));
                    text22.setTextColor(Color.parseColor("#666666"));
                    text11.setTextColor(Color.parseColor("#666666"));
                    text33.getPaint().setFakeBoldText(true);
                    text22.getPaint().setFakeBoldText(false);
                    text11.getPaint().setFakeBoldText(false);
                } else if (scrollY >= pjLineScrollY) {
                    text22.setTextColor(Color.parseColor("#333333"));
                    text33.setTextColor(Color.parseColor("#666666"));
                    text11.setTextColor(Color.parseColor("#666666"));
                    text22.getPaint().setFakeBoldText(true);
                    text33.getPaint().setFakeBoldText(false);
                    text11.getPaint().setFakeBoldText(false);
                }
            }
        });


    }

    @Override
    public void initListener() {


    }

    @Override
    public void initData() {

        // showError closes the page only when code is 1, and this is the only request in this
        // method whose last argument is 1. A failed store-detail load therefore ends the page,
        // while the other failures only go through handleThrowable.
        mPresenter.urldata(new mendianxiangxi_Bean(), "dianpuxinxi", Utils.getmp("storeId", storeId), "dpRe", true, 1);
        // Each request's last string matches the name of the method here that handles its reply,
        // for example "yhspRe". The two product lists differ by type: type 1 asks for at most 30
        // items and type 2 for up to 1000, both on page 1.
        mPresenter.urldata(new BaseListBean(), "youhuishangpin", Utils.getmp("page", "1", "size", "30", "storeId", storeId, "type", "1"), "yhspRe");
        mPresenter.urldata(new BaseListBean(), "youhuishangpin", Utils.getmp("page", "1", "size", "1000", "storeId", storeId, "type", "2"), "qbspRe");

        // Coordinates are sent as strings from MainActivity.location. Without a location, both are
        // sent as "0".
        Map map = Utils.getmp("storeId", storeId);
        if (MainActivity.location != null) {
            map.put("latitude", MainActivity.location.getLatitude() + "");
            map.put("longitude", MainActivity.location.getLongitude() + "");
        } else {
            map.put("latitude", "0");
            map.put("longitude", "0");
        }
        mPresenter.urldata(new ArrayList(), "mendiantuijian", map, "tjspRe");

        // Only one review is requested, and the rest are reached through dianpu_pingjia_Activity
        // via the adapter's onLoadMore.
        mPresenter.urldata(new BaseListBean(), "pingjialist", Utils.getmp("page", "1", "size", "1", "storeId", storeId), "pjRe");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dianpu_layout;
    }


    /**
     * setNewData replaces the adapter's list, so a later reply overwrites the earlier one instead
     * of appending. The same holds for the three handlers below.
     */
    public void pjRe(BaseListBean<pingjiaBean> bean) {
        adapter.setNewData(bean.getData());
    }

    public void yhspRe(BaseListBean<shangpin_Bean> bean) {
        youhuiAdapter.setNewData(bean.getData());
    }

    public void qbspRe(BaseListBean<shangpin_Bean> bean) {
        quanbushangpinAdapter.setNewData(bean.getData());
    }

    public void tjspRe(ArrayList<mendian_Bean> bean) {
        tuijianAdapter.setNewData(bean);
    }

    /**
     * Fills the header and caches bean in mydata, which unblocks the store-dependent clicks. A
     * getdpType of 1, 2 or 3 picks a badge image, and any other value hides img1. The sales volume
     * is turned into text by string concatenation, and text4 shows the score through Utils.round.
     */
    public void dpRe(mendianxiangxi_Bean bean) {
        mydata = bean;
        text1.setText(bean.getStoreName());
        mrb_order.setRating(bean.getScopeNum());
        text2.setText(bean.getSalesVolume() + "");
        text3.setText(bean.getBrandName());

        if (bean.getdpType() == 1) {
            img1.setImageResource(R.mipmap.yinpai);
        } else if (bean.getdpType() == 2) {
            img1.setImageResource(R.mipmap.jinpai);
        } else if (bean.getdpType() == 3) {
            img1.setImageResource(R.mipmap.zuanshi);
        } else {
            img1.setVisibility(View.GONE);
        }

        text4.setText(Utils.round(bean.getScopeNum()));
        text5.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        text6.setText(bean.getBeginTime() + " - " + bean.getEndTime());

        if (bean.isUserFollow()) {
            but3.setText("已关注");
        } else {
            but3.setText("关注");
        }

        // A video, when present, is inserted at index 0 with type 1, which is the value the loader
        // and click handler check. The image preview collects only entries of type 0.
        bannerlist = Utils.getbannerList(bean.getImageUrl());
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            bannerlist.add(0, new bannerBean(bean.getVideoUrl(), 1));
        }
        banner.update(bannerlist);

    }


    @Override
    public void showError(Throwable e, int code) {
        // handleThrowable runs for every error, and finish is added only for code 1, which is what
        // the store-detail request passes.
        handleThrowable(e);
        if (code == 1) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Both loading hooks call the base version first, then show or hide the shared DialogUtils
        // dialog as well.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void onGoumai(shangpin_Bean bean) {
        // Opens the product page for the tapped item's product id.
        shangpin_Activity.launch(this, bean.getProductId());

    }
}
