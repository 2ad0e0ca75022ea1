/*
 * Collects a name, a phone number and a province/city/district choice, then submits them through
 * mPresenter under the "csdl" key. initView builds a three-level CityPickerView, preselecting the
 * region from MainActivity.location when a location is known. The picker's onSelected callback
 * fills province, city and area and shows them in text1. Tapping text1 opens the picker. Tapping
 * but1 checks the inputs in order and sends the request, naming tjRe, which toasts and closes the
 * screen.
 */
package com.elvora.kemeile.myActivity.wode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myActivity.BaseActivity;
import com.elvora.kemeile.myActivity.MainActivity;
import com.elvora.kemeile.util.RAUtils;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

/**
 * <p>描述：城市代理页面</p>
 */
public class chengshidaili_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.but1)
    Button but1;
    CityConfig cityConfig;
    /**
     * All three are null until the picker's onSelected callback runs, which is the only place they
     * are assigned.
     */
    String province, city, area;
    CityPickerView mPicker;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, chengshidaili_Activity.class));

    }


    @Override
    public int getLayoutId() {
        return R.layout.chengshidaili_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }


    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        mPicker = new CityPickerView();
        // Both branches set the same title, confirm colour and GAT flag. They differ only in
        // whether the wheels start on the located province, city and district.
        if (MainActivity.location != null) {
            //以当前定位的省市区作为默认选中项
            cityConfig = new CityConfig.Builder()
                    .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                    .province(MainActivity.location.getProvince())
                    .city(MainActivity.location.getCity())
                    .district(MainActivity.location.getDistrict())
                    .build();

            //修改标题
            cityConfig.setTitle("选择地区");
            cityConfig.setShowGAT(true);
            cityConfig.setConfirmTextColorStr("#B91397");
        } else {
            cityConfig = new CityConfig.Builder()
                    .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                    .build();
            cityConfig.setTitle("选择地区");
            cityConfig.setConfirmTextColorStr("#B91397");
            cityConfig.setShowGAT(true);
        }


        mPicker.setConfig(cityConfig);
        // The listener must be in place before init and before the first showCityPicker, since
        // onSelected is the only way a region reaches the form.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province1, CityBean city1, DistrictBean district) {
                province = province1.getName();
                city = city1.getName();
                area = district.getName();
                // The names are joined with no separator; for example, a province, city and
                // district of A, B and C show as ABC.
                text1.setText(province + city + area);
            }

            @Override
            public void onCancel() {

            }
        });

        mPicker.init(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @OnClick({R.id.but1, R.id.text1})
    public void clickView(View v) {
        // When RAUtils.isNotLegal() returns true, the click is dropped before either branch runs.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (v.getId()) {
            case R.id.text1:
                //城市联动
                try {
                    // Closes any keyboard left open by ed1 or ed2 so it does not sit over the
                    // picker.
                    KeyboardUtils.hideSoftInput(this);
                    mPicker.showCityPicker();
                } catch (Exception e) {
                }
                break;
            case R.id.but1:
                // The checks stop at the first failure with its own toast: name, then phone, then
                // region. Checking province alone is enough because city and area are set in the
                // same callback.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入联系电话");
                    return;
                } else if (TextUtils.isEmpty(province)) {
                    ToastUtils.showToast(this, "请选择地区");
                    return;
                }
                // An empty String goes where cjwt_Activity passes an empty BaseListData, and the
                // last argument matches the name of tjRe, which takes a String.
                mPresenter.urldata(new String(), "csdl", Utils.getmp("userName", ed1.getText().toString(), "mobile", ed2.getText().toString(),
                        "province", province,
                        "city", city,
                        "area", area), "tjRe");
                break;
        }
    }

    public void tjRe(String data) {
        ToastUtils.showToast(this, "提交成功！");
        // Closes the form after success, so a second submission needs a fresh launch.
        finish();
    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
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
}
