/*
 * Shows one item fetched by the id passed in the launch intent, and lets the user book it for a
 * date. initView reads the id, sets up the image list and a banner that mixes pictures with an
 * optional leading video, and registers banner loading and click handling. initData requests the
 * item, and daRe fills the banner, the texts and the picture list from the result. The button
 * opens a bottom dialog where year, month and day are picked from popup lists and a contact entry
 * is typed. A booking request is then sent, and yuyueRe shows a prompt once it answers.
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
import com.elvora.kemeile.mybean.zhuangxiuBean;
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

public class zhuangshi_xiangxi_Activity extends BaseActivity {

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
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    /**
     * Item id from the launch intent; it is also sent as dataId in the booking request.
     */
    String decorationId;
    /**
     * Banner entries, rebuilt by daRe: type 1 is a video, other types are pictures. Banner clicks
     * index into this list, so it must match what the banner shows.
     */
    List<bannerBean> bannerlist;
    /**
     * The booking dialog currently created by showpop; its listeners and onDestroy use it.
     */
    Dialog dialog;

    public static void launch(Context context, String decorationId) {
        Intent intent = new Intent(context, zhuangshi_xiangxi_Activity.class);
        // The extra key must match the one read in initView.
        intent.putExtra("decorationId", decorationId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhuangshi_xiangxi_layout;
    }

    @Override
    public void initView() {
        // Without an id there is nothing to load, so the screen closes at once.
        decorationId = getIntent().getStringExtra("decorationId");
        if (TextUtils.isEmpty(decorationId)) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        // One span, so the pictures stack in a single vertical column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        myrecycle.setLayoutManager(manager);

        banner.setImageLoader(new bannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View view) {
                ImageView img1 = view.findViewById(R.id.img1);
                ImageView img2 = view.findViewById(R.id.img2);
                bannerBean bean = (bannerBean) path;
                // For a video, img2 is made visible and img1 gets a frame from the video. For a
                // picture, img2 is hidden and Glide loads the URL.
                if (bean.getType() == 1) {
                    img2.setVisibility(View.VISIBLE);

                    // The thumbnail is built on a worker thread, and the bitmap is posted back to
                    // the main looper because views may only be touched on the UI thread. A null
                    // bitmap leaves img1 as it was.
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
                    Glide.with(App.getInstance()).load(bean.getUrl())
                            .apply(new RequestOptions().dontAnimate()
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
                bannerBean bean = bannerlist.get(position);
                if (bean.getType() == 1) {
                    shipinBofang_Activity.launch(zhuangshi_xiangxi_Activity.this, bean.getUrl());
                } else {
                    // The preview gets only the type 0 entries, so the video is left out.
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (bannerBean tempbean : bannerlist) {
                        if (tempbean.getType() == 0) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(tempbean.getUrl());
                            selectList.add(localMedia);
                        }
                    }
                    // When a video leads the list, every picture sits one place later in the
                    // banner than in selectList, so the position is shifted back by one. Example:
                    // video plus three pictures; tapping banner position 2 opens preview index 1,
                    // the second picture.
                    PictureSelector.create(zhuangshi_xiangxi_Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(bannerlist.get(0).getType() == 1 ? position - 1 : position, selectList);
                }
            }
        });
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setDelayTime(2000);
        banner.start();
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.but1})
    public void clickView(View view) {
        // Returns without acting when RAUtils.isNotLegal() is true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1:
                showpop();
                break;
        }
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initData() {
        // Checked again so that no request goes out with an empty id when initView has already
        // finished the activity.
        if (!TextUtils.isEmpty(decorationId)) {
            // Passes the name of the result method daRe along with the request.
            mPresenter.urldata(new zhuangxiuBean(), "zxxq", Utils.getmp("decorationId", decorationId), "daRe");
        }
    }

    public void daRe(zhuangxiuBean bean) {
        bannerlist = Utils.getbannerList(bean.getImageUrl());
        // A non-empty video URL goes in at index 0, which the banner click handler relies on when
        // it shifts positions.
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            bannerlist.add(0, new bannerBean(bean.getVideoUrl(), 1));
        }
        banner.update(bannerlist);

        text1.setText(bean.getStoreName());
        text2.setText(bean.getSalesVolume() + "人预约过");
        text3.setText(bean.getCaseTitle());
        text4.setText(Utils.getprice(bean.getPrice()));
        text6.setText(bean.getCaseText());

        // The picture URLs come as one string separated by '|', which is escaped because split
        // takes a regular expression.
        List<String> list = Arrays.asList(bean.getCaseImage().split("\\|"));
        myrecycle.setAdapter(new img_adapter(this, R.layout.item_img_layout, list));
    }

    @Override
    protected void retryStart() {
    }

    @Override
    public void showError(Throwable e, int whichApi) {
        handleThrowable(e);
        // Only whichApi 0 closes the screen. The booking call passes 1, so a failed booking keeps
        // the page open.
        if (whichApi == 0) {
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

    private void showpop() {
        // A dialog that is still showing is dismissed and dropped before a new one is built. Each
        // call inflates fresh views and listeners.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_qiche_yuyue_layout, null);
        TextView text1 = contentView.findViewById(R.id.text1);
        TextView text2 = contentView.findViewById(R.id.text2);
        TextView text3 = contentView.findViewById(R.id.text3);
        Button but1 = contentView.findViewById(R.id.but1);
        LinearLayout line1 = contentView.findViewById(R.id.line1);
        LinearLayout line2 = contentView.findViewById(R.id.line2);
        LinearLayout line3 = contentView.findViewById(R.id.line3);
        EditText ed1 = contentView.findViewById(R.id.ed1);

        contentView.findViewById(R.id.guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact entry is checked first. Then any empty date part fails, which
                // happens after a year or month was re-picked but the later fields were not.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(zhuangshi_xiangxi_Activity.this, "请填写联系方式");
                } else if (TextUtils.isEmpty(text1.getText()) || TextUtils.isEmpty(text2.getText()) || TextUtils.isEmpty(text3.getText())) {
                    ToastUtils.showToast(zhuangshi_xiangxi_Activity.this, "请选择正确的日期");
                } else {
                    // The three parts are joined with '-'. Because month and day are zero-padded,
                    // a pick of 2024, 5 and 7 gives "2024-05-07".
                    mPresenter.urldata(new String(), "zxfwyy", Utils.getmp("dataId", decorationId,
                            "reservationDate", text1.getText().toString() + "-" + text2.getText().toString() + "-" + text3.getText().toString(),
                            "mobile", ed1.getText().toString()), "yuyueRe", true, 1);
                    dialog.dismiss();
                }
            }
        });

        // Today is used as the default date and as the lower bound for the popup lists. The day,
        // month and year are captured here for the listeners below.
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        //获取系统的月
        int month = calendar.get(Calendar.MONTH) + 1;
        //获取系统的年
        int year = calendar.get(Calendar.YEAR);
        text1.setText(year + "");
        // The month and the day are zero-padded to two digits, the same form the lists offer.
        text2.setText((month < 10 ? "0" : "") + month);
        text3.setText((day < 10 ? "0" : "") + day);

        line1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> showlist = new ArrayList<>();
                // Offers the current year and the next two. Picking one clears month and day so
                // that an out-of-range date cannot carry over.
                for (int i = 0; i < 3; i++) {
                    showlist.add((year + i) + "");
                }
                Utils.showPopupWindow(zhuangshi_xiangxi_Activity.this, line1, showlist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String newTime = (String) parent.getItemAtPosition(position);
                        text1.setText(newTime);
                        text2.setText("");
                        text3.setText("");
                        // The popup is read back from the anchor's tag, so Utils.showPopupWindow
                        // is expected to store it there.
                        PopupWindow popupWindow = (PopupWindow) line1.getTag();
                        popupWindow.dismiss();
                    }
                }, null);
            }
        });

        line2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> showlist = new ArrayList<>();
                int startmonth;
                // If the year text matches the current year, past months are left out. Example: in
                // May the list runs from 05 to 12.
                if (text1.getText().equals(year + "")) {
                    startmonth = month;
                } else {
                    startmonth = 1;
                }
                for (int i = startmonth; i <= 12; i++) {
                    showlist.add((i < 10 ? "0" : "") + i);
                }
                // Two blank rows are added at the end of the list. Taps on them are ignored below,
                // and the popup stays open.
                showlist.add("");
                showlist.add("");
                Utils.showPopupWindow(zhuangshi_xiangxi_Activity.this, line2, showlist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String newMonth = (String) parent.getItemAtPosition(position);
                        if (!TextUtils.isEmpty(newMonth)) {
                            text2.setText(newMonth);
                            // A new month clears the day, because the day range depends on the
                            // month.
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
                // a month has to be chosen before the days can be listed
                if (TextUtils.isEmpty(text2.getText())) {
                    return;
                }
                List<String> showlist = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                // The calendar is set to the first of the chosen month, then rolled back one day.
                // A roll stays inside the month, so the date wraps to the month's last day.
                // Example: February 2024 gives 29.
                calendar.set(Calendar.YEAR, Integer.parseInt(text1.getText().toString()));
                calendar.set(Calendar.MONTH, Integer.parseInt(text2.getText().toString()) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, 1);//1 表示的是此月的第一天
                calendar.roll(Calendar.DATE, -1);// -1 表示的是一个月的最后一天
                int lastDay = calendar.get(Calendar.DAY_OF_MONTH);//得到这个月有多少天

                int startday;
                // In the current year and month, the list starts at today. Otherwise it starts at
                // the 1st.
                if (text1.getText().equals(year + "") && !TextUtils.isEmpty(text2.getText()) && Integer.parseInt(text2.getText().toString()) == month) {
                    startday = day;
                } else {
                    startday = 1;
                }
                for (int i = startday; i <= lastDay; i++) {
                    showlist.add((i < 10 ? "0" : "") + i);
                }
                showlist.add("");
                showlist.add("");
                Utils.showPopupWindow(zhuangshi_xiangxi_Activity.this, line3, showlist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String newday = (String) parent.getItemAtPosition(position);
                        if (!TextUtils.isEmpty(newday)) {
                            text3.setText(newday);
                            PopupWindow popupWindow = (PopupWindow) line3.getTag();
                            popupWindow.dismiss();
                        }
                    }
                }, null);
            }
        });

        // The dialog is stored in the field so that the close and submit listeners, yuyueRe and
        // onDestroy can reach it.
        dialog = new ButtomDialogView(this, contentView, false, false, 1);
        dialog.show();
    }

    public void yuyueRe(String s) {
        // The dialog field is passed along with the confirmation text.
        Utils.showTishiPop(this, dialog, "您的预约已提交，我们将线下与您取得联系!您可以在个人中心-我的预约中查看订单状态。", null);
    }

    @Override
    protected void onRightClickListener(View rightView) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so it does not stay attached to a destroyed
        // activity.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }
}
