/*
 * Shows the detail page for one hotel room product: a media banner, prices, store and address
 * info, policy texts, the first review and a list of recommended rooms. launch packs the hotel id,
 * stay dates and count into the Intent, and initView reads them back, wires the views and
 * listeners, and finishes early when the id is empty. initData sends two presenter requests whose
 * string arguments match the handler methods daRe and pjRe, and daRe sends a third request handled
 * by tjRe. daRe stores the response in mydata, and the click handlers that need product data do
 * nothing while it is still null. Section scroll offsets are refreshed before each draw and shared
 * by the scroll listener that highlights a tab and the tab clicks that jump to a section.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.shipinBofang_Activity;
import com.elvora.kemeile.myInterFace.bannerImageLoader;
import com.elvora.kemeile.myadapter.img_adapter;
import com.elvora.kemeile.myadapter.jiudian_fangjian_tuijian_adapter;
import com.elvora.kemeile.myadapter.pingjia_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.bannerBean;
import com.elvora.kemeile.mybean.jiudianfangjianBean;
import com.elvora.kemeile.mybean.jiudiantuijianBean;
import com.elvora.kemeile.mybean.pingjiaBean;
import com.elvora.kemeile.util.GlideEngine;
import com.elvora.kemeile.util.GlideRoundTransforms;
import com.elvora.kemeile.util.GlideUtils;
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class jiudian_fangjian_Activity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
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
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;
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
    @BindView(R.id.mrb_order)
    MaterialRatingBar mrb_order;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.dhLine)
    LinearLayout dhLine;
    @BindView(R.id.tj_line)
    LinearLayout tj_line;
    @BindView(R.id.top_line)
    LinearLayout top_line;
    @BindView(R.id.xz_text)
    TextView xz_text;
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    private String hotelId;
    jiudianfangjianBean mydata;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    jiudian_fangjian_tuijian_adapter tjadapter;
    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;
    List<bannerBean> bannerlist;
    @BindView(R.id.pj_text)
    TextView pj_text;
    pingjia_adapter adapter;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.topline2)
    LinearLayout topline2;
    int tot;
    Date kaishi, jieshu;
    @BindView(R.id.total)
    TextView total;
    /**
     * Starts this screen with the hotel id, both dates (sent as Serializable extras) and the
     * count. initView reads the count back with a default of -1, so a caller that skips this
     * method and leaves out "tot" gets the page closed.
     */
    public static void launch(Context context, String id, Date kaishi, Date jieshu, int tot) {
        Intent intent = new Intent(context, jiudian_fangjian_Activity.class);
        intent.putExtra("hotelId", id);
        intent.putExtra("kaishi", kaishi);
        intent.putExtra("jieshu", jieshu);
        intent.putExtra("tot", tot);
        context.startActivity(intent);
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jiudian_fangjian_layout;
    }

    @Override
    public void initView() {
        hotelId = getIntent().getStringExtra("hotelId");
        // A missing or empty id ends the activity and returns before any listener is set up.
        if (TextUtils.isEmpty(hotelId)) {
            finish();
            return;
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tot = getIntent().getIntExtra("tot", -1);
        if (tot < 0) finish();
        // A count of 0 becomes 1, so the order screen always gets at least one, while for example
        // 3 stays 3. Negative values were handled just above.
        if (tot == 0) tot = 1;
        // Both dates are stored as they arrive and are passed on unchanged to recommended rooms,
        // the store page and the order screen.
        kaishi = (Date) getIntent().getSerializableExtra("kaishi");
        jieshu = (Date) getIntent().getSerializableExtra("jieshu");

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setStatusBar(true);
        ViewGroup.LayoutParams param = app_bar.getLayoutParams();
        // The division runs first in int arithmetic, so a 2340 px screen gives 2340 / 3 = 780,
        // then 780 * 2 = 1560 px for the app bar.
        param.height = ScreenUtils.getScreenHeight() / 3 * 2;
        app_bar.setLayoutParams(param);

        // Each banner item is a bannerBean. Type 1 is a video, which shows the img2 overlay and a
        // frame thumbnail, and any other type is loaded as a plain image.
        banner.setImageLoader(new bannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View v) {
                ImageView img1 = v.findViewById(R.id.img1);
                ImageView img2 = v.findViewById(R.id.img2);
                bannerBean bean = (bannerBean) path;
                if (bean.getType() == 1) {
                    img2.setVisibility(View.VISIBLE);
                    // The thumbnail is built on a new thread, and the bitmap is posted back
                    // through a main-looper Handler because Android views may only be changed on
                    // the UI thread. If it returns null, img1 keeps its current content.
                    new Thread() {
                        @Override
                        public void run() {
                            Bitmap bitmap = VideoUtils.getInstance().createVideoThumbnail(bean.getUrl());
                            if (bitmap != null) {
                                new Handler(getMainLooper()).post(new Runnable() {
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
                    // Glide uses the application context here, and RESOURCE caches the transformed
                    // result on disk. The divider drawable covers both the loading and the error
                    // states.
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
            public void OnBannerClick(int position) {
                // bannerlist is only assigned in daRe, together with banner.update, so position
                // indexes the same list the banner is showing.
                bannerBean bean = bannerlist.get(position);
                if (bean.getType() == 1) {
                    // Tapping the video item opens the player with its URL. Tapping an image opens
                    // the full-screen preview of all images instead.
                    shipinBofang_Activity.launch(jiudian_fangjian_Activity.this, bean.getUrl());
                } else {
                    List<LocalMedia> ls = new ArrayList<>();
                    for (bannerBean item : bannerlist) {
                        if (item.getType() == 0) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(item.getUrl());
                            ls.add(media);
                        }
                    }
                    // ls holds only the type-0 (image) entries, in banner order, so its indexes
                    // skip the video slot that daRe puts at banner index 0 when there is a video.
                    PictureSelector.create(jiudian_fangjian_Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(bannerlist.get(0).getType() == 1 ? position - 1 : position, ls);
                }
            }
        });
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Slides advance every 2000 ms.
        banner.setDelayTime(2000);
        banner.start();

        // A staggered grid with a single span lays out as one vertical column for the detail
        // images.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        myrecycle.setLayoutManager(manager);

        // Starts with no data. tjRe fills it once the recommendation request returns.
        tjadapter = new jiudian_fangjian_tuijian_adapter(null);
        myrecycle2.setLayoutManager(new LinearLayoutManager(this));
        myrecycle2.setAdapter(tjadapter);
        tjadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a recommendation opens another instance of this screen for that hotel,
                // reusing the same dates and count.
                jiudiantuijianBean bean = (jiudiantuijianBean) adapter.getItem(position);
                if (bean != null)
                    jiudian_fangjian_Activity.launch(jiudian_fangjian_Activity.this, bean.getHotelId(), kaishi, jieshu, tot);
            }
        });
        // Scroll offsets of the sections the tab texts jump to
        scrollview.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener runs before every frame, so the offsets follow layout changes such
                // as images finishing loading. Each target has 55 dp subtracted so the section
                // stops 55 dp below the top of the scroll view. The other three add dhLine's top
                // to their own getTop(), which is measured from their parent.
                dhLineScrollY = dhLine.getTop() - Utils.dp2px(jiudian_fangjian_Activity.this, 55);
                xzTextScrollY = xz_text.getTop() + dhLine.getTop() - Utils.dp2px(jiudian_fangjian_Activity.this, 55);
                pjTextScrollY = pj_text.getTop() + dhLine.getTop() - Utils.dp2px(jiudian_fangjian_Activity.this, 55);
                tjLineScrollY = tj_line.getTop() + dhLine.getTop() - Utils.dp2px(jiudian_fangjian_Activity.this, 55);
                // Returning true lets the frame draw.
                return true;
            }
        });
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // top_line becomes visible once the scroll position is within 10 dp of topline2's
                // top and is hidden again above that. With 10 dp = 30 px and topline2 at 900, it
                // shows from scrollY 870.
                if (scrollY >= topline2.getTop() - Utils.dp2px(jiudian_fangjian_Activity.this, 10)) {
                    top_line.setVisibility(View.VISIBLE);
                } else {
                    top_line.setVisibility(View.GONE);
                }

                // Exactly one of text9–text12 ends up dark and bold, chosen by which of the
                // section offsets scrollY falls between. dhLineScrollY is not a lower bound, so
                // anything above xzTextScrollY highlights text9.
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

        // Reviews list, created empty and filled by pjRe.
        myrecycle1.setLayoutManager(new LinearLayoutManager(this));
        adapter = new pingjia_adapter(this,null,false);
        myrecycle1.setAdapter(adapter);
    }

    /**
     * All four offsets stay 0 until the first pre-draw pass, so a tab click before that scrolls to
     * the top.
     */
    int dhLineScrollY, xzTextScrollY, pjTextScrollY, tjLineScrollY;

    @Override
    public void initData() {
        // The trailing 1 is the same value that showError treats as fatal, so a failed detail
        // request closes the page. The review request below does not pass it.
        mPresenter.urldata(new jiudianfangjianBean(), "jiudianfangjianXiangxi",
                Utils.getmp("hotelId", hotelId), "daRe", true, 1);
        // Page 1 with size 1 fetches a single review for this product, and more_pj opens the full
        // list.
        mPresenter.urldata(new BaseListBean(), "pingjialist",
                Utils.getmp("page", "1", "size", "1",
                        "productId", hotelId), "pjRe");
    }

    public void pjRe(BaseListBean<pingjiaBean> bean){
        // Replaces whatever the review adapter held with this response's data.
        adapter.setNewData(bean.getData());
    }

    public void daRe(jiudianfangjianBean bean) {
        // The recommendation request depends on storeId from this response, so it can only start
        // here. It also passes 1, so its failure closes the page too.
        mPresenter.urldata(new ArrayList<jiudiantuijianBean>(), "jdtjsp",
                Utils.getmp("storeId", bean.getStoreId(), "hotelId", hotelId), "tjRe", true, 1);
        // From here on, the click actions that check mydata for null are enabled.
        mydata = bean;
        // text1 shows the rounded price, while total below shows the raw price value.
        text1.setText( Utils.round(bean.getPrice()));
        text2.setText("￥" +  Utils.round(bean.getOriginalPrice()));
        // setFlags adds the strike-through to the paint's flag set.
        text2.getPaint().setFlags(text2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        text3.setText(bean.getProductName());
        text4.setText(bean.getStoreName());
        text5.setText(bean.getSalesVolume() + "");
        text6.setText(bean.getFollowNum());
        text7.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        text8.setText(bean.getBeginTime() + " - " + bean.getEndTime());
        // Only the first '|'-separated store image is shown. For "a.jpg|b.jpg", img1 loads
        // "a.jpg".
        GlideUtils.loader(bean.getStoreImageUrl().split("\\|")[0], img1);


        mrb_order.setRating(bean.getScopeNum());

        // Arrays.asList gives a fixed-size list backed by the split array. Each entry becomes one
        // row in myrecycle.
        List<String> strings = Arrays.asList(bean.getDetailImage().split("\\|"));
        myrecycle.setAdapter(new img_adapter(this, R.layout.item_img_layout, strings));
            text13.setText(bean.getDetailMsg());
        // Each validity value is cut at its first space, so a date-time value keeps only its date
        // part.
        text14.setText(bean.getTermOfValidityBegin().split(" ")[0] + " - " + bean.getTermOfValidityEnd().split(" ")[0]);
        text15.setText(bean.getConsumptionMethod());
        text16.setText(bean.getStoreService());
        text17.setText(bean.getRefundService());
        bannerlist = Utils.getbannerList(bean.getImageUrl());
        // A video, when present, is inserted at index 0 as type 1. The banner click handler relies
        // on this when it shifts the preview index by one.
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            bannerlist.add(0, new bannerBean(bean.getVideoUrl(), 1));
        }
        banner.update(bannerlist);
        total.setText("￥" + bean.getPrice());
    }

    public void tjRe(ArrayList<jiudiantuijianBean> data) {
        // Replaces the recommendation list with the response.
        tjadapter.setNewData(data);
    }

    @OnClick({R.id.more_pj, R.id.text9, R.id.text10, R.id.text11, R.id.text12, R.id.line1, R.id.img2, R.id.md_line, R.id.but2, R.id.fx})
    public void clickView(View view) {
        // When RAUtils.isNotLegal() returns true, the click is dropped before any case runs.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {

             case R.id.more_pj:
                 // Opens the review list for this hotel, passing 1 and the hotel id.
                 dianpu_pingjia_Activity.launch(this,1,hotelId);
                 break;

            case R.id.text9:
                // The section offsets are computed in the pre-draw listener.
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
            case R.id.line1:
                // Opens a map with the store's coordinates, name and address. It does nothing
                // until daRe has run.
                if (mydata != null)
                    Utils.openBaidu(mydata.getLatitude(), mydata.getLongitude(), mydata.getStoreName(), mydata.getAddress());
                break;
            case R.id.img2:
                // Dials only when a non-empty phone number came back.
                if (mydata != null && !TextUtils.isEmpty(mydata.getPhone()))
                    Utils.callPhone(mydata.getPhone());
                break;
            case R.id.md_line:
                if (mydata != null)
                    jiudian_dianpu_Activity.launch(this, mydata.getStoreId(), kaishi, jieshu, tot);
                break;
            case R.id.but2:
                if (mydata != null) {
                    // Both dates are formatted as "yyyy-MM-dd HH:mm:ss" strings for the order
                    // screen.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The count is written into mydata's salesVolume field, so the order screen
                    // receives it inside the bean. text5 keeps the sales figure it showed before.
                    mydata.setSalesVolume(tot);
                    jiudian_querendingdanActivity.launch(this, mydata, format.format(kaishi), format.format(jieshu));
                }
                break;
            case R.id.fx:
                if (mydata !=null){
                    // Shares a web link built from the hotel id, with the cover image, product
                    // name and store name.
                    Utils.shareWeb2(this,mydata.getCoverUrl(),
                            "https://m.roomshare.example/share/pages/room/room?hotelId="+hotelId,
                            mydata.getProductName(),mydata.getStoreName(),null);
                }
                break;
        }
    }

    @Override
    public void showError(Throwable e, int type) {
        // Every error goes through handleThrowable first. Only type 1 then closes the screen.
        handleThrowable(e);
        if (type == 1) finish();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows the shared loading dialog in addition to whatever the base class does.
        // dismissLoading hides it the same way.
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
}
