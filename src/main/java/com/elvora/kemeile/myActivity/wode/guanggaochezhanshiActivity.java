/*
 * Shows one ad vehicle and lets the user book it. initView fills the texts and cover image from
 * the bean. clickView either opens a full-screen preview of the cover or calls showYuyue, which
 * builds a bottom dialog with a grid of day counts and a note field. The dialog's confirm button
 * posts the vehicle id, the days, the note and, when known, the user's location to
 * "guanggaocheyy". The answer arrives in yuyueRe. The dialog field is the state these steps share,
 * and onDestroy dismisses it.
 */
package com.elvora.kemeile.myActivity.wode;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.myadapter.guanggaoche_usertime_Adapter;
import com.elvora.kemeile.mybean.guanggaocheBean;
import com.elvora.kemeile.myview.ButtomDialogView;
import com.elvora.kemeile.util.GlideEngine;
import com.elvora.kemeile.util.GlideUtils;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * One ad vehicle (extra "item"): its details as the list row shows them, the picture (img1, tap
 * to enlarge) and booking (but1) for a chosen number of days with a note; bookings show under
 * 我的预约 → 广告车. Views are bound by guanggaochezhanshiActivity_ViewBinding.
 */
public class guanggaochezhanshiActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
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
    @BindView(R.id.but1)
    Button but1;
    /**
     * Read once in initView, and used by every click path afterwards.
     */
    guanggaocheBean item;
    /**
     * At most one booking dialog is referenced: showYuyue replaces it, and onDestroy dismisses it.
     */
    Dialog dialog;

    public static void launch(Context context, guanggaocheBean item) {
        Intent intent = new Intent(context, guanggaochezhanshiActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.guanggaochezhanshi_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        // A missing extra finishes at once, so neither clickView nor showYuyue ever runs with a
        // null item.
        item = (guanggaocheBean) getIntent().getSerializableExtra("item");
        if (item == null) {
            finish();
            return;
        }
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        text1.setText(item.getTitle());
        text2.setText(item.getSubtitle());
        text3.setText(item.getRanges());
        // The price is shown per day, e.g. a price of 200 gives "￥200/天".
        text4.setText("￥" + item.getPrice() + "/天");
        text5.setText(item.getAvailableTime());
        text6.setText(item.getExplains());
        GlideUtils.loader(item.getCoverUrl(), img1);
    }

    @OnClick({R.id.img1, R.id.but1})
    public void clickView(View v) {
        // Both taps are ignored whenever RAUtils.isNotLegal returns true.
        if (RAUtils.isNotLegal()) return;
        if (v.getId() == R.id.img1) {
            // The preview takes a list, so a single LocalMedia is built from the cover URL and
            // opened at index 0, with downloading from the preview turned off.
            List<LocalMedia> mlist = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(item.getCoverUrl());
            mlist.add(media);
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, mlist);
        } else if (v.getId() == R.id.but1) {
            showYuyue();
        }
    }

    private void showYuyue() {
        // A dialog still open from an earlier tap is dismissed first, so repeated taps do not
        // stack dialogs.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        View view = LayoutInflater.from(this).inflate(R.layout.guanggaoche_yuyue_layout, null);
        RecyclerView myrecycle = view.findViewById(R.id.myrecycle);
        EditText ed1 = view.findViewById(R.id.ed1);
        myrecycle.setLayoutManager(new GridLayoutManager(this, 3));
        // Every label ends in the single character 天, and the confirm handler strips that
        // character to get the number.
        guanggaoche_usertime_Adapter timeAdapter = new guanggaoche_usertime_Adapter(Arrays.asList("1天", "3天", "7天", "15天", "30天"));
        myrecycle.setAdapter(timeAdapter);
        view.findViewById(R.id.guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the dialog field that is assigned below; by the time the button can be
                // tapped, it is set.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.but1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String use = timeAdapter.getUseData();
                // An empty selection shows a toast and sends nothing.
                if (use.isEmpty()) {
                    ToastUtils.showToast(guanggaochezhanshiActivity.this, "请选择使用时长");
                    return;
                }
                // dayNum is the label minus its last character, e.g. "15天" becomes "15". demand is
                // the note text, which may be empty.
                Map<String, String> map = Utils.getmp("id", item.getId(),
                        "dayNum", use.substring(0, use.length() - 1), "demand", ed1.getText().toString());
                // Where the user is: the booking's place in 我的预约.
                BDLocation loc = MainActivity.location;
                // Without a location fix, the four place fields are left out of the request rather
                // than sent as null.
                if (loc != null) {
                    map.put("province", loc.getProvince());
                    map.put("city", loc.getCity());
                    map.put("area", loc.getDistrict());
                    map.put("address", loc.getAddrStr());
                }
                // The reply is received by yuyueRe, named here.
                mPresenter.urldata(new String(), "guanggaocheyy", map, "yuyueRe", true, 1);
            }
        });
        // Assigned only after both listeners are attached; the close handler above reads this
        // field.
        dialog = new ButtomDialogView(this, view, false, false, 1);
        dialog.show();
    }

    public void yuyueRe(String str) {
        // The dialog is passed to showTishiPop along with the confirmation text, which points the
        // user to the bookings list in the personal centre.
        Utils.showTishiPop(this, dialog, "您的预约已提交，我们将线下与您取得联系!您可以在个人中心-我的预约中查看订单状态。", null);
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onRightClickListener(View view) {
    }

    @Override
    protected void retryStart() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so it is not left attached to a finished
        // activity.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
