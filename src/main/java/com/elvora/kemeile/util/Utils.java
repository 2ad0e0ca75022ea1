/*
 * Static helpers shared by the screens: request parameter maps, money and price text, dp
 * conversion, banner lists, system intents for dialling, maps and sharing, and the app's dialogs
 * and popups. When handed back the Dialog they returned earlier, the dialog helpers show it again
 * instead of rebuilding it, so callers keep the returned value. getimgAdapter builds the picture
 * row for a review and returns its lists and adapter in a GbBean, which the caller updates after
 * the picker returns.
 */
package com.elvora.kemeile.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.elvora.kemeile.App;
import com.elvora.kemeile.Constants;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.webviewActivity;
import com.elvora.kemeile.myInterFace.dia_log_interface;
import com.elvora.kemeile.myInterFace.jiudian_select_interface;
import com.elvora.kemeile.myInterFace.yieyi_pop_interface;
import com.elvora.kemeile.myadapter.jiudianxingji_adapter;
import com.elvora.kemeile.mybean.GbBean;
import com.elvora.kemeile.mybean.bannerBean;
import com.elvora.kemeile.mybean.typeBean;
import com.elvora.kemeile.myview.ButtomDialogView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Utils {

    /**
     * Request parameters from key/value pairs: getmp("page", "1", "size", "10").
     */
    public static Map<String, String> getmp(String... kv) {
        Map<String, String> map = new HashMap<>();
        // Stops before a key that has no value: getmp("a","1","b") gives only a=1. A repeated key
        // keeps its last value.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * Two decimals, half up: 12.345 gives "12.35", 3 gives "3.00". Also sent as payAmount.
     */
    public static String round(double d) {
        // Double.toString gives the shortest decimal text, so 2.675 rounds to 2.68; new
        // BigDecimal(2.675) would carry the binary value just below it and give 2.67.
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Price text without trailing zeros, in 万 from 10000 up: 158000 gives "15.8万", 99.5 gives "99.5".
     */
    public static String getprice(double d) {
        // 158000 / 10000 = 15.8, rounded to "15.80", then stripped to "15.8" with 万 added.
        if (d >= 10000) {
            return new BigDecimal(round(d / 10000)).stripTrailingZeros().toPlainString() + "万";
        }
        // toPlainString after stripTrailingZeros keeps whole numbers plain: 10 gives "10", not
        // "1E+1".
        return new BigDecimal(round(d)).stripTrailingZeros().toPlainString();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 70dp at density 2.75 is 192.5,
        // which gives 193.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Picture slides (type 0) from a '|'-separated URL list; the list may be added to.
     */
    public static List<bannerBean> getbannerList(String urls) {
        List<bannerBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(urls)) {
            // split takes a regex, so the bar is escaped; empty pieces, as in "a||b", are skipped.
            for (String s : urls.split("\\|")) {
                if (!TextUtils.isEmpty(s)) list.add(new bannerBean(s, 0));
            }
        }
        return list;
    }

    public static String getPicByList(List<String> list) {
        // The reverse of the split above: ["a","b"] gives "a|b".
        return TextUtils.join("|", list);
    }

    public static void callPhone(String phone) {
        // ACTION_DIAL only fills in the dialer and the user places the call, so no call permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from the application context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    /**
     * Shows the place in a map app; without one the system chooser says so.
     */
    public static void openBaidu(double lat, double lng, String name, String address) {
        // Both coordinates 0 means no position, so the map searches the address; otherwise the
        // query pins lat,lng with the name as its label, for example 30.1,120.2(name).
        String q = lat == 0 && lng == 0 ? Uri.encode(address) : lat + "," + lng + "(" + Uri.encode(name) + ")";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + q));
        if (intent.resolveActivity(App.getInstance().getPackageManager()) == null) {
            intent = Intent.createChooser(intent, "选择地图");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    /**
     * System share sheet with the title, the text and the link. img and listener are not used.
     */
    public static void shareWeb2(Activity act, String img, String url, String title, String desc, Object listener) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // A null desc is left out: title T and link u give "T\nu".
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + (desc == null ? "" : desc + "\n") + url);
        act.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
    }

    /**
     * The confirm dialog: onQueding runs on 确定.
     */
    public static void DiaLog(Context context, String msg, dia_log_interface in) {
        // The negative button has no listener, so it just closes the dialog.
        new AlertDialog.Builder(context).setMessage(msg).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        in.onQueding();
                    }
                }).show();
    }

    /**
     * Closes dialog and tells msg; in (may be null) runs on 知道了.
     */
    public static void showTishiPop(Activity act, Dialog dialog, String msg, dia_log_interface in) {
        // The given dialog is closed first, so the notice does not open on top of it.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        new AlertDialog.Builder(act).setTitle("提示").setMessage(msg)
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (in != null) in.onQueding();
                    }
                }).show();
    }

    /**
     * The agreement dialog with links to both agreements. 同意 stores the consent (cacheUtils
     * getShowXy) and calls in; 不同意 closes act.
     */
    public static Dialog ShowXYPop(Dialog dialog, Activity act, yieyi_pop_interface in) {
        if (dialog != null) {
            dialog.show();
            return dialog;
        }
        // Message text with the two agreement titles as tappable 《…》 links.
        SpannableStringBuilder sb = new SpannableStringBuilder("欢迎使用本应用！请您在使用前仔细阅读");
        link(sb, act, "服务协议", Constants.Xieyi);
        sb.append("和");
        link(sb, act, "隐私协议", Constants.Yinsi);
        sb.append("。点击“同意”即表示您已阅读并同意上述协议。");
        TextView tv = new TextView(act);
        int p = dp2px(act, 20);
        tv.setPadding(p, p, p, 0);
        tv.setText(sb);
        // Without LinkMovementMethod the spans would show but ignore taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Not cancelable, so the back key and outside taps cannot skip the choice.
        return new AlertDialog.Builder(act).setTitle("服务协议和隐私协议").setView(tv).setCancelable(false)
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Refusing closes act and stores no consent.
                        act.finish();
                    }
                })
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Consent is saved first, then in runs.
                        cacheUtils.setShowXy(true);
                        in.onTongyiClick();
                    }
                }).show();
    }

    private static void link(SpannableStringBuilder sb, Context context, String title, String url) {
        // start is taken before appending, so the span covers the brackets as well as the title.
        int start = sb.length();
        sb.append("《").append(title).append("》");
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement page in the app's web view, under its title.
                webviewActivity.launch(context, title, url);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A date picker starting today; the chosen day (at 00:00) goes to listener.
     */
    public static void StartTimePicker(Context context, String title, OnTimeSelectListener listener) {
        // The picker opens on today's date.
        Calendar now = Calendar.getInstance();
        DatePickerDialog d = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int day) {
                Calendar c = Calendar.getInstance();
                // clear zeros the time fields, so the Date is midnight of the chosen day; m is
                // 0-based, which is what both DatePicker and Calendar use.
                c.clear();
                c.set(y, m, day);
                // The DatePicker is passed as the listener's view argument.
                listener.onTimeSelect(c.getTime(), view);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        d.setTitle(title);
        d.show();
    }

    /**
     * The hotel filter: a price range and one star class from list. Shows dialog again when
     * given; otherwise makes it. 确定 hands in the two prices (may be empty) and the chosen class
     * (an empty typeBean when none).
     */
    public static Dialog jiudianSousuo(Dialog dialog, Activity act, List<typeBean> list, jiudian_select_interface in) {
        if (dialog != null) {
            dialog.show();
            return dialog;
        }
        View view = LayoutInflater.from(act).inflate(R.layout.dialog_jiudian_sousuo_layout, null);
        EditText ed1 = view.findViewById(R.id.ed1);
        EditText ed2 = view.findViewById(R.id.ed2);
        RecyclerView rv = view.findViewById(R.id.myrecycle);
        // Star classes are laid out in three columns.
        rv.setLayoutManager(new GridLayoutManager(act, 3));
        jiudianxingji_adapter adapter = new jiudianxingji_adapter(list);
        rv.setAdapter(adapter);
        Dialog d = new ButtomDialogView(act, view, true, true, 1);
        view.findViewById(R.id.but1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before in runs; the same dialog is returned and shown again next time,
                // with its text and selection kept.
                d.dismiss();
                typeBean select = adapter.getSelect();
                // The prices are passed as trimmed text and are not checked as numbers.
                in.onselect(ed1.getText().toString().trim(), ed2.getText().toString().trim(), select != null ? select : new typeBean());
            }
        });
        d.show();
        return d;
    }

    public static <T> void showPopupWindow(Activity act, View anchor, List<T> list, AdapterView.OnItemClickListener listener) {
        showPopupWindow(act, anchor, list, listener, null);
    }

    /**
     * A list dropping down under anchor. The PopupWindow is kept in anchor's tag, where the
     * item listener finds it to dismiss it. Items show their toString().
     */
    public static <T> void showPopupWindow(Activity act, View anchor, List<T> list, AdapterView.OnItemClickListener listener,
                                           PopupWindow.OnDismissListener dismissListener) {
        ListView lv = new ListView(act);
        lv.setBackgroundColor(Color.WHITE);
        lv.setAdapter(new ArrayAdapter<>(act, android.R.layout.simple_list_item_1, list));
        lv.setOnItemClickListener(listener);
        // A focusable popup, so the back key and outside taps close it; the background drawable is
        // what lets outside touches dismiss it.
        PopupWindow popup = new PopupWindow(lv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(dismissListener);
        // The item listener can read anchor.getTag() as this PopupWindow and dismiss it; a later
        // call replaces the tag.
        anchor.setTag(popup);
        popup.showAsDropDown(anchor);
    }

    /**
     * The picture row of one reviewed product: images ('|'-separated, may be empty) already
     * chosen, then an add tile while fewer than max. The tile opens the picture selector with
     * requestCode = position, so the activity's onActivityResult knows the product. field is
     * not used.
     */
    public static GbBean getimgAdapter(Activity act, String images, String field, int position, int max, RecyclerView rv) {
        // selectList feeds the thumbnails and upImgList holds the same strings for upload; the
        // caller adds to both after picking.
        List<LocalMedia> selectList = new ArrayList<>();
        List<String> upImgList = new ArrayList<>();
        if (!TextUtils.isEmpty(images)) {
            for (String s : images.split("\\|")) {
                LocalMedia m = new LocalMedia();
                m.setPath(s);
                selectList.add(m);
                upImgList.add(s);
            }
        }
        // Tiles are 70dp square.
        int size = dp2px(act, 70);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView img = new ImageView(act);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
                // These margins are raw pixels, not dp.
                lp.setMargins(5, 5, 5, 5);
                img.setLayoutParams(lp);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img.setBackgroundColor(Color.parseColor("#F4F6F8"));
                return new RecyclerView.ViewHolder(img) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
                ImageView img = (ImageView) holder.itemView;
                // Positions below selectList.size() are pictures; the one after them is the add
                // tile.
                if (i < selectList.size()) {
                    LocalMedia m = selectList.get(i);
                    GlideEngine.createGlideEngine().loadGridImage(act,
                            TextUtils.isEmpty(m.getCompressPath()) ? m.getPath() : m.getCompressPath(), img);
                    // The listener is cleared because a recycled view may still carry the add
                    // tile's listener.
                    img.setOnClickListener(null);
                } else {
                    // Cancels any pending load, so a picture cannot land on the add tile.
                    Glide.with(act).clear(img);
                    img.setImageResource(android.R.drawable.ic_input_add);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // forResult(position) sends the picks back with position as the
                            // request code.
                            PictureSelector.create(act).openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine()).isCompress(true).forResult(position);
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                // One extra slot holds the add tile while below max: 2 pictures with max 3 give 3
                // items; 3 pictures give 3 items and no tile.
                return selectList.size() < max ? selectList.size() + 1 : selectList.size();
            }
        };
        // A layout manager the caller already set is kept; otherwise the row uses four columns.
        if (rv.getLayoutManager() == null) rv.setLayoutManager(new GridLayoutManager(act, 4));
        rv.setAdapter(adapter);
        GbBean gb = new GbBean();
        gb.setSelectList(selectList);
        gb.setUpImgList(upImgList);
        gb.setAdapter(adapter);
        return gb;
    }
}
