/*
 * Shows the details of one listing identified by houseId and lets the user book a visit. initView
 * exits if there is no id, then sets up three single-column lists and an image/video banner.
 * initData asks the presenter for the "fcxq" data and passes the string "daRe", the name of the
 * method here that takes the loaded fangchan_bean. daRe fills the banner and exactly one of three
 * sections, chosen by industry id. The map icons pass the loaded location to Utils.openBaidu. The
 * button opens a bottom dialog with a year/month/day picker and a phone field, which submits
 * "fcfwyy" and names yuyueRe for the result; the dialog field is shared by showpop, yuyueRe and
 * onDestroy.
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
import com.elvora.kemeile.mybean.fangchan_bean;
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

public class fangchan_xiangxi_layout extends BaseActivity {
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

    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.text12)
    TextView text12;
    @BindView(R.id.text13)
    TextView text13;
    @BindView(R.id.text21)
    TextView text21;
    @BindView(R.id.text22)
    TextView text22;
    @BindView(R.id.text23)
    TextView text23;
    @BindView(R.id.text24)
    TextView text24;
    @BindView(R.id.text25)
    TextView text25;
    @BindView(R.id.text26)
    TextView text26;
    @BindView(R.id.text31)
    TextView text31;
    @BindView(R.id.text32)
    TextView text32;
    @BindView(R.id.text33)
    TextView text33;
    @BindView(R.id.text34)
    TextView text34;
    @BindView(R.id.text35)
    TextView text35;
    @BindView(R.id.myrecycle1)
    RecyclerView myrecycle1;
    @BindView(R.id.myrecycle2)
    RecyclerView myrecycle2;
    @BindView(R.id.myrecycle3)
    RecyclerView myrecycle3;
    /**
     * Read from the launching intent in initView; later sent both as the detail query key and as
     * dataId in the reservation.
     */
    String houseId;
    /**
     * Banner items in display order, built in daRe; a video, when present, is always at index 0.
     */
    List<bannerBean> bannerlist;
    /**
     * The reservation dialog currently in use; showpop replaces it and onDestroy dismisses it.
     */
    Dialog dialog;
    /**
     * Last loaded listing; null until daRe runs, so the map icons do nothing before the data
     * arrives.
     */
    fangchan_bean mdata;
    /**
     * The id travels as the "houseId" extra; a missing or empty value makes initView close the
     * activity.
     */
    public static void launch(Context context,String houseId) {
        Intent intent = new Intent(context, fangchan_xiangxi_layout.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fangchan_xiangxi_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void initView() {
        // With no id nothing can be loaded, so the screen finishes at once; initData repeats the
        // emptiness check, so no request goes out with an empty id.
        houseId = getIntent().getStringExtra("houseId");
        if (TextUtils.isEmpty(houseId)) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Each RecyclerView gets its own manager, because a layout manager can be attached to only
        // one RecyclerView; a span count of 1 gives a single vertical column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        myrecycle1.setLayoutManager(manager);
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        myrecycle2.setLayoutManager(manager1);
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        myrecycle3.setLayoutManager(manager2);
        // Type 1 items are videos: img2 is shown over the picture and a thumbnail is made from the
        // URL. Every other type is loaded as an image with Glide through the application instance,
        // and img2 is hidden.
        banner.setImageLoader(new bannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View v) {
                ImageView img1 = v.findViewById(R.id.img1);
                ImageView img2 = v.findViewById(R.id.img2);
                bannerBean bean = (bannerBean) path;
                if (bean.getType() == 1) {
                    img2.setVisibility(View.VISIBLE);
                    // Building the thumbnail runs on a new thread, and the bitmap is posted back
                    // to the main looper because views may only be changed on the main thread.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            Bitmap videoThumbnail = VideoUtils.getInstance().createVideoThumbnail(bean.getUrl());
                            // When no thumbnail can be made, img1 keeps whatever it showed before.
                            if (videoThumbnail != null) {
                                Handler handler = new Handler(getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        img1.setImageBitmap(videoThumbnail);
                                    }
                                });
                            }
                        }
                    };
                    thread.start();
                } else {
                    img2.setVisibility(View.GONE);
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
        // Tapping a video opens the player with its URL. Tapping an image opens a full-screen
        // preview of the type 0 items only.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                bannerBean bean = bannerlist.get(position);
                if (bean.getType() == 1) {
                    shipinBofang_Activity.launch(fangchan_xiangxi_layout.this, bean.getUrl());
                } else {
                    List<LocalMedia> medias = new ArrayList<>();
                    for (bannerBean item : bannerlist) {
                        if (item.getType() == 0) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(item.getUrl());
                            medias.add(media);
                        }
                    }
                    PictureSelector.create(fangchan_xiangxi_layout.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(bannerlist.get(0).getType() == 1 ? position - 1 : position, medias);
                }
            }
        });
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Pages change every 2000 ms.
        banner.setDelayTime(2000);
        // The banner starts empty here; daRe later hands it the real items through update.
        banner.start();
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(houseId)) {
            // The presenter gets a result prototype, the "fcxq" request key, the parameter map and
            // the name of the callback method.
            mPresenter.urldata(new fangchan_bean(), "fcxq", Utils.getmp("houseId", houseId), "daRe");
        }
    }

    @Override
    public void initListener() {

    }

    public void daRe(fangchan_bean bean) {
        mdata = bean;
        // The video goes in at index 0 so it is the first page; the banner click handler depends
        // on that position.
        bannerlist = Utils.getbannerList(bean.getImageUrl());
        if (!TextUtils.isEmpty(bean.getVideoUrl()))
            bannerlist.add(0, new bannerBean(bean.getVideoUrl(), 1));
        banner.update(bannerlist);
        text1.setText(bean.getStoreName());
        // The sales volume is shown as the number of people who have booked.
        text2.setText(bean.getSalesVolume() + "人预约过");
        text3.setText(bean.getIndustryName());
        text4.setText(bean.getHouseTypeName());
        // The industry id picks which section becomes visible and is filled. For an id outside
        // these three, no section is made visible and no image list gets an adapter.
        if ("6831054314346254345".equals(bean.getIndustryId())) {
            line1.setVisibility(View.VISIBLE);
            text11.setText("￥" + Utils.getprice(bean.getPrice()));
            text12.setText(bean.getAddress());
            text13.setText(bean.getIntroduce());
            // getIntroduceImage holds URLs separated by "|". split takes a regex, so the pipe is
            // escaped; for example "a.jpg|b.jpg" gives two list items.
            List<String> strings = Arrays.asList(bean.getIntroduceImage().split("\\|"));
            myrecycle1.setAdapter(new img_adapter(this, R.layout.item_img_layout, strings));
        } else if ("6831054314346254346".equals(bean.getIndustryId())) {
            line2.setVisibility(View.VISIBLE);
            text21.setText(bean.getHuXing());
            text22.setText(bean.getMeasure() + "平米");
            text23.setText("￥" + Utils.getprice(bean.getPrice()));
            text24.setText("￥" + Utils.getprice(bean.getTotalPrice()));
            text25.setText(bean.getAddress());
            text26.setText(bean.getIntroduce());
            List<String> strings = Arrays.asList(bean.getIntroduceImage().split("\\|"));
            myrecycle2.setAdapter(new img_adapter(this, R.layout.item_img_layout, strings));
        } else if ("6831054314346254347".equals(bean.getIndustryId())) {
            line3.setVisibility(View.VISIBLE);
            text31.setText("￥" + Utils.getprice(bean.getPrice()));
            text32.setText(bean.getAddress());
            text33.setText(bean.getIntroduce());
            List<String> strings = Arrays.asList(bean.getIntroduceImage().split("\\|"));
            myrecycle3.setAdapter(new img_adapter(this, R.layout.item_img_layout, strings));
            text34.setText(bean.getInstructionsGroup());
            text35.setText(bean.getItineraryIntroduction());
        }
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    /**
     * Tag 0 closes the page. The reservation request passes tag 1, so if it fails the page stays
     * open after the error is handled.
     */
    @Override
    public void showError(Throwable ex, int tag) {
        handleThrowable(ex);
        switch (tag) {
            case 0:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Adds the shared DialogUtils loading dialog on top of the base class behaviour;
        // dismissLoading hides it the same way.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @OnClick({R.id.img11, R.id.img22, R.id.img33, R.id.but1})
    public void clickView(View view) {
        // When RAUtils.isNotLegal() returns true the click is ignored; this check covers all four
        // bound views.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img11:
            case R.id.img22:
            case R.id.img33:
                // The three map icons, one per section, all pass the same listing's coordinates,
                // name and address.
                if (mdata != null) {
                    Utils.openBaidu(mdata.getLatitude(), mdata.getLongitude()
                            , mdata.getHouseName(), mdata.getAddress());
                }
                break;
            case R.id.but1:
                showpop();
                break;
        }
    }

    /**
     * Builds a new dialog on every call and dismisses one that is still showing first, so only one
     * reservation dialog is open at a time.
     */
    private void showpop() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_qiche_yuyue_layout, null);
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);
        TextView text3 = view.findViewById(R.id.text3);
        Button but1 = view.findViewById(R.id.but1);
        LinearLayout line1 = view.findViewById(R.id.line1);
        LinearLayout line2 = view.findViewById(R.id.line2);
        LinearLayout line3 = view.findViewById(R.id.line3);
        EditText ed1 = view.findViewById(R.id.ed1);
        View guanbi = view.findViewById(R.id.guanbi);
        guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the dialog field when the click happens, by which time it holds the
                // dialog created at the end of this method.
                dialog.dismiss();
            }
        });
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is checked first, then all three date parts. The pickers clear
                // the later parts whenever an earlier one changes, so this blocks a half-chosen
                // date.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(fangchan_xiangxi_layout.this, "请填写联系方式");
                    return;
                }
                if (TextUtils.isEmpty(text1.getText())
                        || TextUtils.isEmpty(text2.getText())
                        || TextUtils.isEmpty(text3.getText())) {
                    ToastUtils.showToast(fangchan_xiangxi_layout.this, "请选择正确的日期");
                    return;
                }
                // The date is sent as the year, month and day texts joined with hyphens, together
                // with the house id and phone. The result goes to yuyueRe, and 1 is the tag that
                // showError receives.
                mPresenter.urldata(new String(),
                        "fcfwyy",
                        Utils.getmp("dataId", houseId
                                , "reservationDate", text1.getText().toString() + "-"
                                        + text2.getText().toString() + "-" +
                                        text3.getText().toString()
                                , "mobile",
                                ed1.getText().toString())
                        , "yuyueRe", true, 1);
                // The dialog closes as soon as the request is sent; the outcome is shown later by
                // yuyueRe.
                dialog.dismiss();
            }
        });
        // Today's date fills the three fields as a default. day, month and year are captured by
        // the picker listeners below to limit how far back a user can pick.
        Calendar instance = Calendar.getInstance();
        int day = instance.get(Calendar.DATE);
        int month = instance.get(Calendar.MONTH) + 1;
        int year = instance.get(Calendar.YEAR);
        text1.setText(year + "");
        // Calendar.MONTH counts from 0, hence the +1 above; the month is padded to two digits to
        // match the month picker's entries.
        text2.setText((month < 10 ? "0" : "") + month);
        text3.setText(day + "");
        line1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                // The year picker offers the current year and the next two.
                for (int i = 0; i < 3; i++) {
                    list.add(year + i + "");
                }
                Utils.showPopupWindow(fangchan_xiangxi_layout.this, line1, list, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String value = (String) parent.getItemAtPosition(position);
                                text1.setText(value);
                                // A new year clears the month and day, because their valid ranges
                                // depend on the year.
                                text2.setText("");
                                text3.setText("");
                                // The handler expects the PopupWindow to be stored as the anchor
                                // view's tag, and dismisses it from there.
                                PopupWindow popupWindow = (PopupWindow) line1.getTag();
                                popupWindow.dismiss();
                            }
                        },
                        null);
            }
        });
        line2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                // In the current year the months start at the current month; otherwise they start
                // at January. For example, if the current month is 9 the list is "09" to "12".
                int startMonth = text1.getText().equals(year + "") ? month : 1;
                for (int i = startMonth; i <= 12; i++) {
                    list.add((i < 10 ? "0" + i : i + ""));
                }
                // Two blank entries are added at the end; the click handler ignores blank values,
                // so they cannot be chosen.
                list.add("");
                list.add("");
                Utils.showPopupWindow(fangchan_xiangxi_layout.this, line2, list, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String value = (String) parent.getItemAtPosition(position);
                                if (!TextUtils.isEmpty(value)) {
                                    text2.setText(value);
                                    // Changing the month clears the day, since the last valid day
                                    // and the earliest allowed day both depend on the month.
                                    text3.setText("");
                                    PopupWindow popupWindow = (PopupWindow) line2.getTag();
                                    popupWindow.dismiss();
                                }
                            }
                        },
                        null);
            }
        });
        line3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the month has to be chosen before the day
                if (TextUtils.isEmpty(text2.getText())) {
                    return;
                }
                List<String> list = new ArrayList<>();
                // The year comes from text1 and the month from text2.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(text1.getText().toString()));
                calendar.set(Calendar.MONTH, Integer.parseInt(text2.getText().toString()) - 1);
                // Setting the day to 1 before any field is read keeps a current day such as 31
                // from spilling into the next month when the chosen month is shorter.
                calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
                calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
                // roll changes only the day field and wraps within the month, so from day 1 it
                // lands on the month's last day, for example 29 for February in a leap year.
                int maxDate = calendar.get(Calendar.DATE);
                int startDay = 1;
                // Days before today are left out only when both the chosen year and month are the
                // current ones; in any other month the list starts at 1.
                if (text1.getText().equals(year + "")
                        && !TextUtils.isEmpty(text2.getText()) &&
                        Integer.parseInt(text2.getText().toString()) == month)
                    startDay = day;
                for (int i = startDay; i <= maxDate; i++) {
                    list.add((i < 10 ? "0" + i : i + ""));
                }
                // Same blank padding as the month list; the handler ignores these entries.
                list.add("");
                list.add("");
                Utils.showPopupWindow(fangchan_xiangxi_layout.this, line3, list, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String value = (String) parent.getItemAtPosition(position);
                                if (!TextUtils.isEmpty(value)) {
                                    text3.setText(value);
                                    PopupWindow popupWindow = (PopupWindow) line3.getTag();
                                    popupWindow.dismiss();
                                }
                            }
                        },
                        null);
            }
        });
        dialog = new ButtomDialogView(fangchan_xiangxi_layout.this, view, false, false
                , 1);
        dialog.show();
    }

    public void yuyueRe(String result) {
        // The dialog is passed along with the confirmation text to Utils.showTishiPop.
        Utils.showTishiPop(this, dialog, "您的预约已提交，我们将线下与您取得联系!您可以在个人中心-我的预约中查看订单状态。", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before the activity goes away keeps its window
        // from outliving the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
