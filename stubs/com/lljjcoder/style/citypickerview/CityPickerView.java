// Stand-in for citypickerview (com.lljjcoder.style.citypickerview.CityPickerView): a dialog with one wheel
// each for province, city and (for PRO_CITY_DIS) district, filled from the small table it ships
// (com/lljjcoder/citydata.txt on the classpath, one "province|city|district,district,…" per line).
// 确定 reports the choice through onSelected, 取消 or back through onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wheels here are NumberPickers in a centred AlertDialog; the library's CityPickerView shows its
 * own wheel views in a PopupWindow at the bottom of the screen.
 */
public class CityPickerView {

    /** province → city → districts, in file order. */
    private static Map<String, Map<String, String[]>> sPlaces;

    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    private NumberPicker mProvince, mCity, mDistrict;

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void init(Context context) {
        mContext = context;
        if (sPlaces == null) sPlaces = load();
    }

    private static Map<String, Map<String, String[]>> load() {
        Map<String, Map<String, String[]>> places = new LinkedHashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                CityPickerView.class.getResourceAsStream("/com/lljjcoder/citydata.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\\|");
                if (f.length == 3) places.computeIfAbsent(f[0], k -> new LinkedHashMap<>()).put(f[1], f[2].split(","));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return places;
    }

    public void showCityPicker() {
        final boolean withDistrict = mConfig.getWheelType() == CityConfig.WheelType.PRO_CITY_DIS;
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setGravity(Gravity.CENTER);
        mProvince = addWheel(wheels);
        mCity = addWheel(wheels);
        mDistrict = addWheel(wheels);
        mDistrict.setVisibility(withDistrict ? View.VISIBLE : View.GONE);
        fill(mProvince, sPlaces.keySet().toArray(new String[0]), mConfig.getProvince());
        fill(mCity, cities(), mConfig.getCity());
        fill(mDistrict, districts(), mConfig.getDistrict());
        mProvince.setOnValueChangedListener((p, o, n) -> {
            fill(mCity, cities(), null);
            fill(mDistrict, districts(), null);
        });
        mCity.setOnValueChangedListener((p, o, n) -> fill(mDistrict, districts(), null));

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mConfig.getTitle())
                .setView(wheels)
                .setPositiveButton("确定", (d, w) -> mListener.onSelected(new ProvinceBean(name(mProvince)),
                        new CityBean(name(mCity)), withDistrict ? new DistrictBean(name(mDistrict)) : null))
                .setNegativeButton("取消", (d, w) -> d.cancel())
                .setOnCancelListener(d -> mListener.onCancel())
                .show();
        if (mConfig.getConfirmTextColorStr() != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(mConfig.getConfirmTextColorStr()));
        }
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private String[] cities() {
        return sPlaces.get(name(mProvince)).keySet().toArray(new String[0]);
    }

    private String[] districts() {
        return sPlaces.get(name(mProvince)).get(name(mCity));
    }

    /** Shows the values on the wheel and turns it to selected (or the first). */
    private static void fill(NumberPicker wheel, String[] values, String selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Arrays.asList(values).indexOf(selected)));
    }

    private static String name(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }
}
