/*
 * Shows the detail page of one free-order product, passed in through launch, and lets the user
 * join it. initView sets up the banner, the three lists and the scroll tracking. initData then
 * sends the product-detail and review requests and shows a popup dialog. Each request names the
 * method here that handles its result: daRe fills the page and asks for recommendations, pjRe
 * fills the reviews, tjRe(ArrayList) fills the recommendations and tjRe(String) handles a
 * successful join. A pre-draw listener keeps four section offsets current, and these drive both
 * the tab highlighting during scrolling and the tab clicks.
 */
package com.elvora.kemeile.myActivity.miandan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.elvora.kemeile.App;
import com.elvora.kemeile.Constants;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.shipinBofang_Activity;
import com.elvora.kemeile.myActivity.wode.wodemiandan_Activity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_Activity;
import com.elvora.kemeile.myActivity.zhuye.dianpu_pingjia_Activity;
import com.elvora.kemeile.myActivity.zhuye.shangpin_Activity;
import com.elvora.kemeile.myInterFace.bannerImageLoader;
import com.elvora.kemeile.myInterFace.dia_log_interface;
import com.elvora.kemeile.myadapter.img_adapter;
import com.elvora.kemeile.myadapter.pingjia_adapter;
import com.elvora.kemeile.myadapter.shangpin_xiangxi_tuijian_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.bannerBean;
import com.elvora.kemeile.mybean.miandanShangpinBean;
import com.elvora.kemeile.mybean.pingjiaBean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.mybean.yonghuziliaoBean;
import com.elvora.kemeile.myview.ButtomDialogView;
import com.elvora.kemeile.util.GlideEngine;
import com.elvora.kemeile.util.GlideRoundTransforms;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.VideoUtils;
import com.elvora.kemeile.util.cacheUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class miandanxiangqing extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text22)
    TextView text22;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;
    @BindView(R.id.mrb_order)
    MaterialRatingBar mrb_order;
    @BindView(R.id.text9)
    TextView text9;
    @BindView(R.id.text10)
    TextView text10;
    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.text12)
    TextView text12;
    @BindView(R.id.text13)
    TextView text13;
    @BindView(R.id.text14)
    TextView text14;
    @BindView(R.id.text15)
    TextView text15;
    @BindView(R.id.text16)
    TextView text16;
    @BindView(R.id.text17)
    TextView text17;
    @BindView(R.id.top_line)
    LinearLayout top_line;
    @BindView(R.id.dhLine)
    LinearLayout dhLine;
    /**
     * Scroll offset of the dhLine section, recomputed on every pre-draw and used as the scroll
     * target of tab text9.
     */
    int dhLineScrollY;
    @BindView(R.id.tj_line)
    LinearLayout tj_line;
    int tjLineScrollY;
    @BindView(R.id.xz_text)
    TextView xz_text;
    int xzTextScrollY;
    @BindView(R.id.pj_text)
    TextView pj_text;
    int pjTextScrollY;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.topline2)
    LinearLayout topline2;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    /**
     * Product detail from the detail response; it stays null until daRe runs, so the click
     * handlers check it before use.
     */
    shangpin_Bean mydata;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner entries; null until daRe builds them, and the banner click handler indexes into it.
     */
    List<bannerBean> bannerlist;
    pingjia_adapter adapter;
    /**
     * Percentage applied to the price in daRe, read from the cached user.
     */
    double bili;//可美豆比例
    shangpin_xiangxi_tuijian_adapter tjadapter;
    /**
     * Free-order record read from the intent; its product id keys every request and its own id
     * identifies the join request.
     */
    miandanShangpinBean mmspBean;

    //启动页面的方法
    public static void launch(Context context, miandanShangpinBean bean) {
        Intent intent = new Intent(context, miandanxiangqing.class);
        intent.putExtra("mmspBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.miandan_xiangxi_layout;
    }

    @Override
    public void initView() {
        // Without the record the page has no product to show, so the activity closes.
        mmspBean = (miandanShangpinBean) getIntent().getSerializableExtra("mmspBean");
        if (mmspBean == null) {
            finish();
            return;
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cached user supplies the ratio for the bean price; with no cached user the page
        // closes.
        yonghuziliaoBean bean = cacheUtils.getUser();
        if (bean == null) {
            finish();
            return;
        }
        bili = bean.getFreeOrderComedo();
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setStatusBar(true);
        ViewGroup.LayoutParams params = app_bar.getLayoutParams();
        // The app bar takes two thirds of the screen height, using integer division first: 2000 px
        // gives 666 * 2 = 1332.
        params.height = ScreenUtils.getScreenHeight() / 3 * 2;
        app_bar.setLayoutParams(params);
        // Loads each banner page. In the view, img1 and img2 here are the page's own views and
        // hide the activity fields of the same names.
        banner.setImageLoader(new bannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View view) {
                ImageView img1 = view.findViewById(R.id.img1);
                ImageView img2 = view.findViewById(R.id.img2);
                bannerBean bannerBean = (bannerBean) path;
                // Type 1 marks the video entry: img2 is shown over it, the thumbnail is built off
                // the main thread and then posted to the main looper, because views may only be
                // touched there.
                if (bannerBean.getType() == 1) {
                    img2.setVisibility(View.VISIBLE);
                    new Thread() {
                        @Override
                        public void run() {
                            final Bitmap thumbnail = VideoUtils.getInstance().createVideoThumbnail(bannerBean.getUrl());
                            if (thumbnail != null) {
                                new Handler(getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        img1.setImageBitmap(thumbnail);
                                    }
                                });
                            }
                        }
                    }.start();

                } else {
                    // Any other type is a still image, loaded by Glide with img2 hidden.
                    img2.setVisibility(View.GONE);
                    Glide.with(App.getInstance()).load(bannerBean.getUrl())
                            .apply(new RequestOptions()
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .transform(new GlideRoundTransforms(0))
                                    .placeholder(R.drawable.drawable_normal_divider)
                                    .error(R.drawable.drawable_normal_divider)
                            ).into(img1);
                }

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A video entry opens the player; an image opens a preview of only the type 0
                // entries.
                bannerBean bannerBean = bannerlist.get(position);
                if (bannerBean.getType() == 1) {
                    shipinBofang_Activity.launch(miandanxiangqing.this, bannerBean.getUrl());
                } else {
                    List<LocalMedia> locallist = new ArrayList<>();
                    for (bannerBean bean1 : bannerlist) {
                        if (bean1.getType() == 0) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(bean1.getUrl());
                            locallist.add(localMedia);
                        }
                    }
                    // The preview list leaves out the video, and daRe only ever inserts the video
                    // at index 0. So when the first entry is a video the index moves down by one:
                    // clicking banner position 2 previews image 1.
                    PictureSelector.create(miandanxiangqing.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(bannerlist.get(0).getType() == 1 ? position - 1 : position, locallist);
                }
            }
        });
        // Centered circle indicator that advances every 2000 ms. start runs with no data yet; daRe
        // supplies the pages through update.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setDelayTime(2000);
        banner.start();

        // Single-column vertical grid for the detail images; its adapter is set in daRe once the
        // image list is known.
        myrecycle.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Starts empty; tjRe fills it with the recommended products.
        tjadapter = new shangpin_xiangxi_tuijian_adapter(null);
        myrecycle2.setLayoutManager(new LinearLayoutManager(this));
        myrecycle2.setAdapter(tjadapter);
        tjadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shangpin_Bean bean1 = (shangpin_Bean) adapter.getItem(position);
                if (bean1 != null) {
                    shangpin_Activity.launch(miandanxiangqing.this, bean1.getProductId());
                }
            }
        });

        // Child tops read 0 until layout has run and can move as content loads, so the offsets are
        // recomputed before every draw. The three inner tops are added to dhLine's top, which
        // treats them as placed relative to dhLine. 55 dp is taken off each.
        scrollview.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {

                        // 此方法会被多次调用, 另外需要注意的是, 在 onCreate 中获取的坐标都为 0, 不能根据实际坐标来
                        dhLineScrollY = dhLine.getTop() - Utils.dp2px(miandanxiangqing.this, 55f);
                        xzTextScrollY = xz_text.getTop() + dhLine.getTop() - Utils.dp2px(miandanxiangqing.this, 55f);
                        pjTextScrollY = pj_text.getTop() + dhLine.getTop() - Utils.dp2px(miandanxiangqing.this, 55f);
                        tjLineScrollY = tj_line.getTop() + dhLine.getTop() - Utils.dp2px(miandanxiangqing.this, 55f);

                        // Returning true lets the frame draw.
                        return true;
                    }
                }
        );


        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The top_line bar is shown once the scroll comes within 10 dp of topline2's top.
                if (scrollY >= topline2.getTop() - Utils.dp2px(miandanxiangqing.this, 10f)) {
                    top_line.setVisibility(View.VISIBLE);
                } else {
                    top_line.setVisibility(View.GONE);
                }
                // Exactly one tab is shown bold in #333333 and the rest in #666666, picked by
                // which offset band scrollY falls in. With xzTextScrollY 800 and pjTextScrollY
                // 1500, a scrollY of 1000 highlights text10.
                if (scrollY < xzTextScrollY) {
                    text9.setTextColor(Color.parseColor("#333333"));
                    text10.setTextColor(Color.parseColor("#666666"));
                    text11.setTextColor(Color.parseColor("#666666"));
                    text12.setTextColor(Color.parseColor("#666666"));

                    text9.getPaint().setFakeBoldText(true);
                    text10.getPaint().setFakeBoldText(false);
                    text11.getPaint().setFakeBoldText(false);
                    text12.getPaint().setFakeBoldText(false);
                } else if (scrollY >= xzTextScrollY && scrollY < pjTextScrollY) {
                    text10.setTextColor(Color.parseColor("#333333"));
                    text9.setTextColor(Color.parseColor("#666666"));
                    text11.setTextColor(Color.parseColor("#666666"));
                    text12.setTextColor(Color.parseColor("#666666"));

                    text10.getPaint().setFakeBoldText(true);
                    text9.getPaint().setFakeBoldText(false);
                    text11.getPaint().setFakeBoldText(false);
                    text12.getPaint().setFakeBoldText(false);
                } else if (scrollY >= pjTextScrollY && scrollY < tjLineScrollY) {
                    text11.setTextColor(Color.parseColor("#333333"));
                    text10.setTextColor(Color.parseColor("#666666"));
                    text9.setTextColor(Color.parseColor("#666666"));
                    text12.setTextColor(Color.parseColor("#666666"));

                    text11.getPaint().setFakeBoldText(true);
                    text10.getPaint().setFakeBoldText(false);
                    text9.getPaint().setFakeBoldText(false);
                    text12.getPaint().setFakeBoldText(false);
                } else if (scrollY >= tjLineScrollY) {
                    text12.setTextColor(Color.parseColor("#333333"));
                    text10.setTextColor(Color.parseColor("#666666"));
                    text11.setTextColor(Color.parseColor("#666666"));
                    text9.setTextColor(Color.parseColor("#666666"));

                    text12.getPaint().setFakeBoldText(true);
                    text10.getPaint().setFakeBoldText(false);
                    text11.getPaint().setFakeBoldText(false);
                    text9.getPaint().setFakeBoldText(false);
                }

            }
        });

        // Review list with one-row data, set later by pjRe.
        myrecycle1.setLayoutManager(new LinearLayoutManager(this));
        adapter = new pingjia_adapter(this, null, false);
        myrecycle1.setAdapter(adapter);


    }

    /**
     * Kept as a field so an older dialog can be dismissed before a new one is shown and when the
     * activity is destroyed.
     */
    Dialog mDialog;

    /**
     * Builds the bottom popup from miandan_pop_layout; its but1 button only dismisses it.
     */
    private void ShowDia() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        View layout = LayoutInflater.from(this).inflate
                (R.layout.miandan_pop_layout, null);
        mDialog = new ButtomDialogView(this, layout,
                false, false, 1);
        Button but1 = layout.findViewById(R.id.but1);
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving its window.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Product detail request handled by daRe. This request and the recommendation request both
        // end with 1, the error code that makes showError close the page.
        mPresenter.urldata(new shangpin_Bean(), "shangpinXiangxi", Utils.getmp("productId", mmspBean.getProductId()), "daRe", true, 1);
        // Fetches only the first review (page 1, size 1); the more_pj click opens the full review
        // list.
        mPresenter.urldata(new BaseListBean(), "pingjialist", Utils.getmp("page", "1", "size", "1", "productId", mmspBean.getProductId()), "pjRe");
        // The popup opens right away, without waiting for either response.
        ShowDia();

    }

    /**
     * Replaces the review list with the response data.
     */
    public void pjRe(BaseListBean<pingjiaBean> baseListBean) {
        adapter.setNewData(baseListBean.getData());
    }

    /**
     * Asks for recommendations first, using the store id from this response. It then fills the
     * page and builds the banner.
     */
    public void daRe(shangpin_Bean bean) {
        mPresenter.urldata(new ArrayList<shangpin_Bean>(), "xgtjsp", Utils.getmp("storeId", bean.getStoreId(), "productId", mmspBean.getProductId()), "tjRe", true, 1);

        // Stored so the share, phone and store clicks can read it.
        mydata = bean;
        mrb_order.setRating(bean.getScopeNum());
        text1.setText(Utils.round(bean.getPrice()));
        text2.setText("￥" + Utils.round(bean.getOriginalPrice()));
        // The bean price is price * ratio / 100: a price of 200 with a ratio of 5 gives 10.
        text22.setText(Utils.round(bean.getPrice() * bili / 100) + " 可美豆");
        // OR-ing in the flag strikes through the original price and keeps the paint's other flags.
        text2.getPaint().setFlags(text2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        text3.setText(bean.getProductName());
        text4.setText(bean.getStoreName());
        text5.setText(bean.getSalesVolume());
        text6.setText(bean.getFollowNum());
        text7.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        text8.setText(bean.getBeginTime() + " - " + bean.getEndTime());
        GlideUtils.loader(bean.getCoverUrl(), img1);

        // Detail image URLs come as one string separated by "|". The bar is escaped because split
        // takes a regex.
        List<String> emImages = Arrays.asList(bean.getDetailImage().split("\\|"));
        myrecycle.setAdapter(new img_adapter(this, R.layout.item_img_layout, emImages));
        text13.setText(bean.getDetailMsg());
        // Only the text before the first space of each validity bound is shown, which cuts any
        // time part off a "date time" value.
        text14.setText(bean.getTermOfValidityBegin().split(" ")[0] + " - " + bean.getTermOfValidityEnd().split(" ")[0]);
        text15.setText(bean.getConsumptionMethod());
        text16.setText(bean.getStoreService());
        text17.setText(bean.getRefundService());
        // Image entries come from the image URL string. A non-empty video URL is put first as type
        // 1, which the banner loader and the click offset both depend on.
        bannerlist=Utils.getbannerList(bean.getImageUrl());
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            bannerlist.add(0, new bannerBean(bean.getVideoUrl(), 1));
        }
        banner.update(bannerlist);


    }

    /**
     * Replaces the recommendation list.
     */
    public void tjRe(ArrayList<shangpin_Bean> list) {
        tjadapter.setNewData(list);
    }

    @OnClick({R.id.more_pj, R.id.md_line, R.id.fx, R.id.img2, R.id.text9, R.id.text10, R.id.text11, R.id.text12, R.id.but})
    public void clickView(View view) {
        // When RAUtils.isNotLegal() returns true, the click is ignored.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but:
                // After confirmation, sends the join request keyed by the free-order record id. A
                // new String names the result type, so success lands in the String overload of
                // tjRe.
                Utils.DiaLog(this, "确定要参加吗？", new dia_log_interface() {
                    @Override
                    public void onQueding() {
                        mPresenter.urldata(new String(), "miandancy", Utils.getmp("id", mmspBean.getId()), "tjRe");
                    }
                });

                break;
            case R.id.more_pj:
                dianpu_pingjia_Activity.launch(this, 1, mmspBean.getProductId());
                break;
            // Share, phone and store actions need the detail, so they do nothing before daRe has
            // run.
            case R.id.fx:
                if (mydata != null)
                    Utils.shareWeb2(this, mydata.getCoverUrl(), Constants.share_mdsp + mmspBean.getProductId(), mydata.getProductName(), mydata.getStoreName(), null);
                break;
            case R.id.img2:
                if (mydata != null && !TextUtils.isEmpty(mydata.getPhone())) {
                    Utils.callPhone(mydata.getPhone());
                }
                break;
            case R.id.md_line:
                if (mydata != null) {
                    dianpu_Activity.launch(this, mydata.getStoreId());
                }
                break;
            // The four tabs jump without animation to the offsets last computed in onPreDraw.
            case R.id.text9:
                scrollview.scrollTo(0, dhLineScrollY);
                break;
            case R.id.text10:
                scrollview.scrollTo(0, xzTextScrollY);
                break;
            case R.id.text11:
                scrollview.scrollTo(0, pjTextScrollY);
                break;
            case R.id.text12:
                scrollview.scrollTo(0, tjLineScrollY);
                break;
        }

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
        if (errorCode == 1) {
            finish();
        }
    }

    /**
     * Join succeeded: confirms with a toast, opens the user's free-order list and closes this
     * page.
     */
    public void tjRe(String s) {
        ToastUtils.showToast(this, "参与成功！");
        wodemiandan_Activity.launch(this);
        finish();

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showLoading() {
        // Shows the base loading state and the shared loading dialog together; dismissLoading
        // hides both.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void onRightClickListener(View view) {

    }

}
