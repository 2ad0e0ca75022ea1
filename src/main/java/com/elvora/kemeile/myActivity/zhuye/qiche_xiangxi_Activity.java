/*
 * Shows the details of one car service entry and lets the user book it. launch puts an id in the
 * intent, and initView reads it. initView also sets up a single-column image list and a banner
 * that can mix one video entry with pictures. initData sends a request whose string argument names
 * daRe, the method that fills the banner, the text fields and the list. Tapping but1 opens a
 * bottom dialog with year, month and day pickers and a contact field; its submit button sends a
 * booking request whose string argument names yuyueRe. showpop, yuyueRe and onDestroy all use the
 * dialog field, and showpop closes any open dialog first, so at most one booking dialog is on
 * screen.
 */
package com.elvora.kemeile.myActivity.zhuye;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.App;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.shipinBofang_Activity;
import com.elvora.kemeile.myInterFace.bannerImageLoader;
import com.elvora.kemeile.myadapter.img_adapter;
import com.elvora.kemeile.mybean.bannerBean;
import com.elvora.kemeile.mybean.qichefuwu_bean;
import com.elvora.kemeile.myview.ButtomDialogView;
import com.elvora.kemeile.util.GlideEngine;
import com.elvora.kemeile.util.GlideRoundTransforms;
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
import java.util.Calendar;
import java.util.List;

public class qiche_xiangxi_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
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
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    /**
     * Banner entries from the last daRe call, with the video entry first if there is one. The
     * click listener indexes this list by banner position, so it must match what banner.update was
     * given.
     */
    List<bannerBean> bannerlist;
    /**
     * The booking dialog built by showpop. It is null until one is created, and is set back to
     * null when showpop or onDestroy closes an open one.
     */
    Dialog dialog;
    /**
     * The id from the launching intent. It is used for the detail request and again as dataId in
     * the booking.
     */
    String carId;

    /**
     * The extra key must match the one initView reads.
     */
    public static void launch(Context context, String carId) {
        Intent intent = new Intent(context, qiche_xiangxi_Activity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qiche_xiangxi_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        // An activity started without an id closes at once, before any view is set up.
        carId = getIntent().getStringExtra("carId");
        if (TextUtils.isEmpty(carId)) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // One span, so the introduction images form a single vertical column.
        StaggeredGridLayoutManager stag = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        myrecycle.setLayoutManager(stag);
        // Each banner page expects an img1 image and an img2 overlay. path is the bannerBean for
        // that page, and type 1 marks the video entry.
        this.banner.setImageLoader(new bannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View view) {
                ImageView img1, ivvideo;
                img1 = view.findViewById(R.id.img1);
                ivvideo = view.findViewById(R.id.img2);
                bannerBean bannerBean = (bannerBean) path;
                if (bannerBean.getType() == 1) {
                    //视频
                    ivvideo.setVisibility(View.VISIBLE);
                    // The video thumbnail is built off the main thread. The bitmap is posted back
                    // to the main looper because views may only be changed there. If no bitmap
                    // comes back, img1 keeps what it was showing.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            final Bitmap bitmap = VideoUtils.getInstance().createVideoThumbnail(bannerBean.getUrl());
                            if (null != bitmap) {
                                new Handler(getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        img1.setImageBitmap(bitmap);
                                    }
                                });

                            }
                        }
                    };

                    thread.start();
                } else {
                    //图片
                    ivvideo.setVisibility(View.GONE);
                    // Loaded through the application instance rather than the activity.
                    Glide.with(App.getInstance())
                            .load(bannerBean.getUrl())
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
        // A video page plays in a separate screen. An image page opens a preview that holds only
        // the type 0 entries.
        this.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                bannerBean bannerBean = bannerlist.get(position);
                if (bannerBean.getType() == 1) {
                    //视频
                    shipinBofang_Activity.launch(qiche_xiangxi_Activity.this,bannerBean.getUrl());
                } else {
                    //图片
                    List<LocalMedia> images = new ArrayList<>();
                    for (bannerBean b : bannerlist) {
                        if (b.getType() == 0) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(b.getUrl());
                            images.add(localMedia);
                        }
                    }
                    // The preview list leaves out the video, so when the video is first the
                    // position shifts down by one. For example, with [video, A, B], tapping B at
                    // position 2 opens index 1 of [A, B].
                    PictureSelector.create(qiche_xiangxi_Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(bannerlist.get(0).getType() == 1 ? position - 1 : position, images);
                }
            }
        });
        // Round indicators, centred, with pages changing every 2000 ms. start runs before any data
        // arrives, and daRe fills the pages later through update.
        this.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        this.banner.setIndicatorGravity(BannerConfig.CENTER);
        this.banner.setDelayTime(2000);
        this.banner.start();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Checked again so no request goes out with an empty id, even if initView has already
        // called finish.
        if (!TextUtils.isEmpty(carId)) {
            // The last argument matches the name of daRe, the method below that takes a
            // qichefuwu_bean.
            mPresenter.urldata(new qichefuwu_bean(), "qcxq", Utils.getmp("carId", carId), "daRe");
        }
    }

    @Override
    protected void retryStart() {

    }

    public void daRe(qichefuwu_bean data) {
        // Pictures come from Utils.getbannerList. A non-empty video URL is put in front as a type
        // 1 entry, which is why the preview index is shifted.
        bannerlist = Utils.getbannerList(data.getImageUrl());
        if (!TextUtils.isEmpty(data.getVideoUrl())) {
            bannerlist.add(0, new bannerBean(data.getVideoUrl(), 1));
        }
        banner.update(bannerlist);
        text1.setText(data.getStoreName());
        // Shows the sales volume followed by a fixed suffix.
        text2.setText(data.getSalesVolume() + "人预约过");
        text3.setText(data.getIndustryName());
        text4.setText(data.getCarName());
        // The guidance price range is shown as two formatted prices joined by a dash.
        text5.setText(Utils.getprice(data.getBeginGuidancePrice()) + "-" + Utils.getprice(data.getEndGuidancePrice()));
        text6.setText(Utils.getprice(data.getStorePrice()));
        text7.setText(data.getAddress());
        text8.setText(data.getDescribes());
        text9.setText(data.getArchives());
        text10.setText(data.getIntroduce());
        // The pipe is escaped because split takes a regex. For example, "a.jpg|b.jpg" gives two
        // entries, one list item each.
        List<String> list = Arrays.asList(data.getIntroduceImage().split("\\|"));
        myrecycle.setAdapter(new img_adapter(qiche_xiangxi_Activity.this, R.layout.item_img_layout, list));
    }

    @OnClick(R.id.but1)
    public void clickView(View view) {
        // When RAUtils.isNotLegal() returns true, the click is dropped.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1:
                showpop();
                break;
        }
    }

    /**
     * Reports the error, but closes the screen only when whichApi is 0. The booking request passes
     * 1 as its last argument.
     */
    @Override
    public void showError(Throwable error, int whichApi) {
        handleThrowable(error);
        if (whichApi == 0) {
            finish();
        }
    }

    /**
     * Adds the shared DialogUtils spinner to the base behaviour; dismissLoading hides it again.
     */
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

    /**
     * Builds the booking dialog from scratch each time. It inflates the layout, wires the close
     * button, the submit button and the three pickers to local views, fills in today's date, then
     * shows the dialog. Here text1, text2 and text3 are the dialog's year, month and day, and they
     * shadow the activity fields of the same names.
     */
    private void showpop() {
        // Any open dialog is closed first, so only one is ever on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_qiche_yuyue_layout, null);
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);
        TextView text3 = view.findViewById(R.id.text3);
        Button button = view.findViewById(R.id.but1);
        LinearLayout line1 = view.findViewById(R.id.line1);
        LinearLayout line2 = view.findViewById(R.id.line2);
        LinearLayout line3 = view.findViewById(R.id.line3);
        EditText ed1 = view.findViewById(R.id.ed1);
        // The close button dismisses through the field, which holds this dialog once it is
        // assigned below.
        view.findViewById(R.id.guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Submit first checks the contact field, then checks that year, month and day are all set.
        // Picking an earlier field clears the later ones, so a date that was only partly changed
        // is caught here.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(qiche_xiangxi_Activity.this, "请填写联系方式");
                    return;
                }
                if (TextUtils.isEmpty(text1.getText()) || TextUtils.isEmpty(text2.getText()) || TextUtils.isEmpty(text3.getText())) {
                    ToastUtils.showToast(qiche_xiangxi_Activity.this, "请选择正确的日期");
                    return;
                }
                // The date is sent as year-month-day built from the three texts; for example,
                // month 03 and day 07 give a value ending in -03-07. The string "yuyueRe" matches
                // the name of the method below that takes the reply.
                mPresenter.urldata(new String(), "qcfwyy", Utils.getmp("dataId", carId,
                        "reservationDate", text1.getText().toString() + "-" + text2.getText().toString() + "-" + text3.getText().toString(),
                        "mobile", ed1.getText().toString()), "yuyueRe", true, 1);
                // The dialog is dismissed right after sending, without waiting for a reply.
                dialog.dismiss();
            }
        });
        // The picker defaults to today. The month and the day are zero-padded, as the lists offer
        // them: for example month 3 becomes "03".
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DATE);
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);
        text1.setText(year + "");
        text2.setText((month < 10 ? "0" : "") + month);
        text3.setText((day < 10 ? "0" : "") + day);
        // The year picker offers the current year and the next two. Choosing one clears month and
        // day, since their allowed ranges depend on the year.
        line1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    list.add((i + year) + "");
                }
                Utils.showPopupWindow(qiche_xiangxi_Activity.this, line1, list,
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String value = (String) parent.getItemAtPosition(position);
                                text1.setText(value);
                                text2.setText("");
                                text3.setText("");
                                // The open popup is read from the anchor's tag, so this relies on
                                // showPopupWindow having stored it there.
                                PopupWindow popupWindow = (PopupWindow) line1.getTag();
                                popupWindow.dismiss();
                            }
                        }, null);
            }
        });
        // The month picker starts at the current month only when the current year is chosen. For
        // example, in month 3 of the current year it lists 03 to 12; in any other year it lists 01
        // to 12.
        line2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                int startMonth = 1;
                if (text1.getText().equals(year + "")) {
                    startMonth = month;
                }
                for (int i = startMonth; i <= 12; i++) {
                    list.add((i < 10 ? "0" + i : i + ""));
                }
                // Two blank entries end the list. The item handler ignores blanks, so tapping one
                // leaves the popup open.
                list.add("");
                list.add("");
                Utils.showPopupWindow(qiche_xiangxi_Activity.this, line2, list,
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String value = (String) parent.getItemAtPosition(position);
                                if (!TextUtils.isEmpty(value)) {
                                    text2.setText(value);
                                    text3.setText("");
                                    PopupWindow popupWindow = (PopupWindow) line2.getTag();
                                    popupWindow.dismiss();
                                }
                            }
                        }, null);
            }
        });
        line3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no month chosen yet, so the days cannot be listed
                if (TextUtils.isEmpty(text2.getText())) {
                    return;
                }
                // Days run up to the month's last day. For the current year and month they start
                // at today; for example, on day 20 of a 30-day current month the list is 20 to 30.
                List<String> list = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(text1.getText().toString()));
                calendar.set(Calendar.MONTH, (Integer.parseInt(text2.getText().toString()) - 1));//把月份设置为所选月份
                calendar.set(Calendar.DATE, 1);//把日期设置为1号
                calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
                // For month 02 of a leap year this gives 29, because roll wraps within the month
                // without changing the month.
                int maxDate = calendar.get(Calendar.DATE);
                int startDay = 1;
                if (text1.getText().equals(year + "") && !TextUtils.isEmpty(text2.getText().toString()) &&
                        Integer.parseInt(text2.getText().toString()) == month) {
                    startDay = day;
                }
                for (int i = startDay; i <= maxDate; i++) {
                    list.add((i < 10 ? "0" + i : i + ""));
                }
                // Blank padding as in the month list, ignored on click.
                list.add("");
                list.add("");
                Utils.showPopupWindow(qiche_xiangxi_Activity.this, line3, list,
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String value = (String) parent.getItemAtPosition(position);
                                if (!TextUtils.isEmpty(value)) {
                                    text3.setText(value);
                                    PopupWindow popupWindow = (PopupWindow) line3.getTag();
                                    popupWindow.dismiss();
                                }
                            }
                        }, null);
            }
        });
        // The dialog field is assigned only here, so the listeners above read it only after it has
        // been set.
        dialog = new ButtomDialogView(this, view, false, false, 1);
        dialog.show();
    }

    /**
     * The reply text is not used. A notice is shown through Utils.showTishiPop, with the booking
     * dialog passed in.
     */
    public void yuyueRe(String str) {
        Utils.showTishiPop(this, dialog, "您的预约已提交，我们将线下与您取得联系!您可以在个人中心-我的预约中查看订单状态。", null);
    }


    @Override
    protected void onRightClickListener(View rightView) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing a dialog that is still showing when the activity is destroyed keeps its window
        // from outliving the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
