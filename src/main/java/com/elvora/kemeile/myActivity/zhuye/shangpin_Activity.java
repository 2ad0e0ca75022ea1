/*
 * Shows one product's detail page, chosen by the product id passed in the launch intent. initView
 * sets up the banner, the lists and the scroll-linked tab bar, and initData then requests the
 * product detail and its first review. When the detail arrives, daRe fills the views, rebuilds the
 * banner and requests recommendations from the same store. The mydata field stays null until that
 * reply, so each click action that needs it checks for null first. The four section scroll offsets
 * are recomputed before each draw and are shared between the scroll listener and the tab clicks.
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
import com.elvora.kemeile.Constants;
import com.elvora.kemeile.App;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.shipinBofang_Activity;
import com.elvora.kemeile.myActivity.wode.gouwucheActivity;
import com.elvora.kemeile.myInterFace.bannerImageLoader;
import com.elvora.kemeile.myadapter.img_adapter;
import com.elvora.kemeile.myadapter.pingjia_adapter;
import com.elvora.kemeile.myadapter.shangpin_xiangxi_tuijian_adapter;
import com.elvora.kemeile.mybean.BaseListBean;
import com.elvora.kemeile.mybean.bannerBean;
import com.elvora.kemeile.mybean.pingjiaBean;
import com.elvora.kemeile.mybean.shangpin_Bean;
import com.elvora.kemeile.util.GlideEngine;
import com.elvora.kemeile.util.GlideRoundTransforms;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.VideoUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Several requests name their reply handler by string (daRe, pjRe, tjRe, addcarRe), and each
 * string matches a public method of this class, so renaming a handler means changing the matching
 * string too.
 */
public class shangpin_Activity extends BaseActivity {
    List<bannerBean> bannerlist;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;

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
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.mrb_order)
    MaterialRatingBar mrb_order;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.dhLine)
    LinearLayout dhLine;
    @BindView(R.id.tj_line)
    LinearLayout tj_line;
    /**
     * Scroll target for the first tab, text9: dhLine's top minus 55dp, so the section stops 55dp
     * below the top of the scroll view.
     */
    int dhLineScrollY;
    @BindView(R.id.xz_text)
    TextView xz_text;
    /**
     * The xz, pj and tj offsets add the child's top to dhLine's top, treating the child's top as
     * an offset inside dhLine, and subtract the same 55dp.
     */
    int xzTextScrollY;
    @BindView(R.id.pj_text)
    TextView pj_text;
    int pjTextScrollY;
    int tjLineScrollY;
    @BindView(R.id.top_line)
    LinearLayout top_line;
    @BindView(R.id.topline2)
    LinearLayout topline2;
    @BindView(R.id.total)
    TextView total;
    /**
     * Required. A missing or empty id closes the screen in initView before any view is set up.
     */
    private String productId;

    /**
     * Each call starts a new instance, so opening a recommended item from this page stacks another
     * detail screen on top of the current one.
     */
    public static void launch(Context mContext, String productId) {
        Intent intent = new Intent(mContext, shangpin_Activity.class);
        intent.putExtra("productId", productId);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {

        productId = getIntent().getStringExtra("productId");
        if (TextUtils.isEmpty(productId)) {
            finish();
            return;
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setStatusBar(true);

        ViewGroup.LayoutParams params1 = app_bar.getLayoutParams();
        // The division happens before the multiplication in integer math, so a 2340px screen gives
        // 780 * 2 = 1560px.
        params1.height = ScreenUtils.getScreenHeight() / 3 * 2;
        app_bar.setLayoutParams(params1);


        //设置图片加载器
        banner.setImageLoader(new bannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View itemView) {
                // These locals shadow the fields of the same name. They are looked up inside the
                // banner item view, not the activity layout.
                ImageView img1 = itemView.findViewById(R.id.img1);
                ImageView img2 = itemView.findViewById(R.id.img2);
                bannerBean bean = (bannerBean) path;
                // Type 1 marks the video entry that daRe puts first. Its thumbnail is built on a
                // new thread and then posted to the main looper, because the view may only be
                // touched there. If no bitmap is produced, img1 keeps whatever it showed before.
                if (bean.getType() == 1) {
                    img2.setVisibility(View.VISIBLE);
                    new Thread() {
                        @Override
                        public void run() {
                            Bitmap b = VideoUtils.getInstance().createVideoThumbnail(bean.getUrl());
                            if (b != null) {
                                Handler mainHandler = new Handler(shangpin_Activity.this.getMainLooper());
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        img1.setImageBitmap(b);
                                    }
                                });
                            }
                        }
                    }.start();
                } else {
                    img2.setVisibility(View.GONE);
                    // Loads through the application instance, so the request is not tied to this
                    // activity's lifecycle.
                    Glide.with(App.getInstance())
                            .load(bean.getUrl())
                            .apply(new RequestOptions()
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .transform(new GlideRoundTransforms(0))  //圆角大小
                                    .placeholder(R.drawable.drawable_normal_divider)
                                    .error(R.drawable.drawable_normal_divider))
                            .into(img1);
                }
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // bannerlist is set in daRe, and the banner only has items after banner.update
                // there, so it is non-null by the time a click can happen.
                bannerBean bean = bannerlist.get(position);
                if (bean.getType() == 1) {
                    shipinBofang_Activity.launch(shangpin_Activity.this, bean.getUrl());
                } else {
                    List<LocalMedia> mylist = new ArrayList<>();
                    // Only type-0 image entries go into the preview list, so the video never
                    // appears in the image viewer.
                    for (bannerBean bean1 : bannerlist) {
                        if (bean1.getType() == 0) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(bean1.getUrl());
                            mylist.add(media);
                        }
                    }
                    // daRe inserts the video at index 0 only when there is one, so only then is
                    // bannerlist position 2 image 1 in mylist.
                    PictureSelector.create(shangpin_Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(bannerlist.get(0).getType() == 1 ? position - 1 : position, mylist);
                }
            }
        });
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置轮播时间
        banner.setDelayTime(2000);
        //banner设置方法全部调用完毕时最后调用
        banner.start();


        // A one-column staggered grid for the detail images, which keeps each image at its own
        // height. The adapter is attached later in daRe.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        myrecycle.setLayoutManager(layoutManager);


        tjadapter = new shangpin_xiangxi_tuijian_adapter(null);
        myrecycle2.setLayoutManager(new LinearLayoutManager(this));
        myrecycle2.setAdapter(tjadapter);
        tjadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shangpin_Bean itembean = (shangpin_Bean) adapter.getItem(position);
                if (itembean != null) {
                    launch(shangpin_Activity.this, itembean.getProductId());
                }
            }
        });


        // Runs before every draw, so the four offsets track layout changes after data fills in.
        // For example, with dhLine at 800px, 55dp at density 2 (110px) and xz_text at 400px inside
        // it, xzTextScrollY becomes 400 + 800 - 110 = 1090. Returning true lets the frame draw.
        scrollview.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                dhLineScrollY = dhLine.getTop() - Utils.dp2px(shangpin_Activity.this, 55.0F);
                xzTextScrollY = xz_text.getTop() + dhLine.getTop() - Utils.dp2px(shangpin_Activity.this, 55.0F);
                pjTextScrollY = pj_text.getTop() + dhLine.getTop() - Utils.dp2px(shangpin_Activity.this, 55.0F);
                tjLineScrollY = tj_line.getTop() + dhLine.getTop() - Utils.dp2px(shangpin_Activity.this, 55.0F);
                return true;
            }
        });
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The pinned top bar appears once the scroll comes within 10dp of topline2's top
                // and hides again above that point.
                if (scrollY >= topline2.getTop() - Utils.dp2px(shangpin_Activity.this, 10.0F)) {
                    top_line.setVisibility(View.VISIBLE);
                } else {
                    top_line.setVisibility(View.GONE);
                }

                // Highlights the tab for the section now in view: darker colour and fake bold for
                // one of text9 to text12, lighter and regular for the other three. The ranges are
                // half-open and follow xz < pj < tj. With the offsets 1090, 1500 and 2200, a
                // scrollY of 1600 selects text11.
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

        // Attaching the review adapter with no data lets pjRe just swap data in later.
        myrecycle1.setLayoutManager(new LinearLayoutManager(this));
        adapter = new pingjia_adapter(this, null, false);
        myrecycle1.setAdapter(adapter);
    }

    shangpin_Bean mydata;

    @Override
    public void initData() {
        // The trailing 1 is the request code that showError checks, so a failed detail request
        // closes the screen.
        mPresenter.urldata(new shangpin_Bean(), "shangpinXiangxi", Utils.getmp("productId", productId), "daRe", true, 1);
        // Page 1 with size 1 fetches only the newest review for the preview. The full list opens
        // through more_pj.
        mPresenter.urldata(new BaseListBean<pingjiaBean>(), "pingjialist", Utils.getmp("page", "1", "size", "1", "productId", productId), "pjRe");
    }


    pingjia_adapter adapter;

    public void pjRe(BaseListBean<pingjiaBean> basebean) {
        // Replaces the adapter's list outright, so it shows only this reply's reviews.
        adapter.setNewData(basebean.getData());
    }

    public void daRe(shangpin_Bean bean) {
        // Needs the store id from the detail reply, which is why it runs here and not in initData.
        // It also passes code 1, so if it fails the whole screen closes.
        mPresenter.urldata(new ArrayList<shangpin_Bean>(), "xgtjsp", Utils.getmp("storeId", bean.getStoreId(), "productId", productId), "tjRe", true, 1);

        mydata = bean;
        text1.setText(Utils.round(bean.getPrice()));
        text2.setText("￥" + Utils.round(bean.getOriginalPrice()));
        // ORs in the strike-through flag and keeps the paint's other flags, so the original price
        // shows crossed out.
        text2.getPaint().setFlags(text2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        text3.setText(bean.getProductName());
        text4.setText(bean.getStoreName());
        text5.setText(bean.getSalesVolume());
        text6.setText(bean.getFollowNum());
        text7.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        text8.setText(bean.getBeginTime() + " - " + bean.getEndTime());
        // The store image field holds several URLs separated by '|'. Only the first one is shown.
        // A string with no '|' yields itself.
        GlideUtils.loader(bean.getStoreImageUrl().split("\\|")[0], img1);
        mrb_order.setRating(bean.getScopeNum());

        // The detail images use the same '|'-separated format. Each part becomes one row of the
        // image list.
        List<String> mylist = Arrays.asList(bean.getDetailImage().split("\\|"));
        myrecycle.setAdapter(new img_adapter(this, R.layout.item_img_layout, mylist));

        text13.setText(bean.getDetailMsg());
        // Keeps only the text before the first space of each validity bound. For a value like a
        // date followed by a time, only the date remains.
        text14.setText(bean.getTermOfValidityBegin().split(" ")[0] + " - " + bean.getTermOfValidityEnd().split(" ")[0]);
        text15.setText(bean.getConsumptionMethod());
        text16.setText(bean.getStoreService());
        text17.setText(bean.getRefundService());

        bannerlist = Utils.getbannerList(bean.getImageUrl());
        // The video, when there is one, goes first. The banner click handler's index shift and the
        // thumbnail branch both depend on it being at index 0.
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            bannerlist.add(0, new bannerBean(bean.getVideoUrl(), 1));
        }
        banner.update(bannerlist);

        // Unlike text1, this total uses the raw price, not the Utils.round value.
        total.setText("￥"+bean.getPrice());
    }

    shangpin_xiangxi_tuijian_adapter tjadapter;

    public void tjRe(ArrayList<shangpin_Bean> basebean) {
        // Replaces the whole recommendation list with the reply.
        tjadapter.setNewData(basebean);
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @OnClick({R.id.fx, R.id.img2, R.id.line1, R.id.text9, R.id.text10, R.id.text11, R.id.text12, R.id.more_pj, R.id.md_line, R.id.but1, R.id.but2})
    public void clickView(View view) {
        // Every click returns at once while RAUtils.isNotLegal() reports true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.md_line:
                if (mydata != null)
                    dianpu_Activity.launch(shangpin_Activity.this, mydata.getStoreId());
                break;
            case R.id.line1:
                if (mydata != null) {
                    Utils.openBaidu(mydata.getLatitude(), mydata.getLongitude(), mydata.getStoreName(), mydata.getAddress());
                }
                break;
            case R.id.img2:
                if (mydata != null && !TextUtils.isEmpty(mydata.getPhone())) {
                    Utils.callPhone(mydata.getPhone());
                }
                break;
            case R.id.text9:
                // The tab clicks jump with scrollTo, without animation, to the offsets from the
                // pre-draw listener. The scroll listener then re-highlights the matching tab.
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
            case R.id.more_pj:
                // The 1 and productId are passed on to the full review list screen.
                dianpu_pingjia_Activity.launch(this, 1, productId);
                break;
            case R.id.but2:
                if (mydata != null) {
                    ArrayList<shangpin_Bean> mylist = new ArrayList<>();
                    // Sets the quantity to 1 on the shared mydata object itself before it goes to
                    // the order confirmation screen, so the change stays on this page's bean.
                    mydata.setGmsl(1);
                    mylist.add(mydata);
                    querendingdanActivity.launch(this, mylist);
                }
                break;
            case R.id.but1:
                // Adding to the cart needs only productId, so it works even before the detail
                // reply. addcarRe receives the string reply.
                mPresenter.urldata(new String(), "addgwc", Utils.getmp("productId", productId), "addcarRe");
                break;
            case R.id.fx:
                if (mydata != null) {
                    Utils.shareWeb2(shangpin_Activity.this, mydata.getCoverUrl(),
                            Constants.share_ptsp + productId,
                            mydata.getProductName(), mydata.getStoreName(), null);
                }
                break;
            default:
                break;
        }
    }

    public void addcarRe(String str) {
        // Opens the cart screen right after the toast, on every success reply.
        ToastUtils.showToast(this, "已添加到购物车");
        gouwucheActivity.launch(this);
    }

    @Override
    public void showError(Throwable ex, int RequestCode) {
        // Only code 1, the detail and recommendation requests, closes the screen. Other failures
        // are still passed to handleThrowable.
        handleThrowable(ex);
        if (RequestCode == 1) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds the shared loading dialog on top of the base class behaviour. dismissLoading hides
        // it the same way.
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
    public int getLayoutId() {
        return R.layout.shangpin_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }


}
