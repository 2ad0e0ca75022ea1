/*
 * Hosts the four-tab home screen, swapping the tab fragments inside fl_change, and gets one
 * location fix for the app. initView builds the tabs and fragments, then finishes the activity
 * when no logged-in user is cached. initData starts a chain: GPS check, then permission request,
 * then startLocation. The fix is stored in static fields, pushed into fragments f1, f4 and f2, and
 * uploaded through the presenter. onResume reloads the unread message count shown on tab 2. numRe
 * and zbRe are named only by the strings passed to mPresenter.urldata, so renaming either method
 * means changing those strings too.
 */
package com.elvora.kemeile.myActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lixin.commonlibrary.bean.TabEntity;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myFragment.fragment1;
import com.elvora.kemeile.myFragment.fragment2;
import com.elvora.kemeile.myFragment.fragment3;
import com.elvora.kemeile.myFragment.fragment4;
import com.elvora.kemeile.mybean.login_Bean;
import com.elvora.kemeile.util.Defines;
import com.elvora.kemeile.util.GpsUtil;
import com.elvora.kemeile.util.ToastUtils;
import com.elvora.kemeile.util.Utils;
import com.elvora.kemeile.util.cacheUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so EasyPermissions can report the result of request 10002 to
 * onPermissionsGranted or onPermissionsDenied.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.fl_change)
    FrameLayout mFlChange;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    fragment1 f1;
    fragment4 f4;
    fragment2 f2;
    /**
     * location and city are static, so they are shared across instances and stay null until the
     * first onReceiveLocation.
     */
    public static BDLocation location;
    public static String city;
    /**
     * The title and icon arrays are index-aligned: entry i of each forms tab i, and index 2 is the
     * tab whose badge numRe updates.
     */
    private String[] mTitles = {"首页", "免单", "消息", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.shouye_moren, R.mipmap.miandan_moren,
            R.mipmap.xiaoxi_moren, R.mipmap.wode_moren};
    private int[] mIconSelectIds = {
            R.mipmap.shouye, R.mipmap.miandan,
            R.mipmap.xiaoxi, R.mipmap.wode};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void initView() {
        // The loop runs to mTitles.length and indexes both icon arrays, so all three arrays must
        // have the same length.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The order of adds fixes the tab positions 0 to 3; f1, f2 and f4 are kept in fields
        // because the location code calls into them, while fragment3 is not kept.
        f1 = new fragment1();
        mFragments.add(f1);
        f2 = new fragment2();
        mFragments.add(f2);
        mFragments.add(new fragment3());
        f4 = new fragment4();
        mFragments.add(f4);
        mTabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    setStatusBar(false);
                } else {
                    setStatusBar(true);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The fragments are built before this check, so they exist even when the activity
        // finishes; otherwise the push alias is set to the user id with sequence number 1.
        login_Bean bean = cacheUtils.getLoginUserBean();
        if (bean == null) {
            finish();
        } else {
            JPushInterface.setAlias(getApplicationContext(), 1, bean.getUserId());
        }
    }

    public void settab(int which) {
        mTabLayout.setCurrentTab(which);
    }

    @Override
    public void initData() {
        checkLocationPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadnum();
    }

    public void loadnum() {
        // The first argument's type matches numRe's Integer parameter, just as new String() pairs
        // with zbRe(String).
        mPresenter.urldata(new Integer(1), "xiaoxinum", null, "numRe");
    }

    public void numRe(Integer i) {
        // A count of zero or less hides the badge on tab 2; a count of 3, for example, shows 3 on
        // that tab.
        if (i <= 0) {
            mTabLayout.hideMsg(2);
        } else {
            mTabLayout.showMsg(2, i);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int t) {
        handleThrowable(e);
    }

    /**
     * 检查定位权限
     */
    private void checkLocationPermission() {
        // When GPS is off, "取消" finishes the activity, and "去开启" opens location settings with
        // request 888; onActivityResult then reruns this check, so the dialog returns until GPS is
        // on or the user cancels.
        if (!GpsUtil.isOPen(this)) {
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle("GPS未开启")
                    .setMessage("开启定位后才能使用该功能")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 888);
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else if (!EasyPermissions.hasPermissions(this, Defines.PERMISSION_STORAGE)) {
            // Request code 10002 must match the checks in onPermissionsDenied and
            // onPermissionsGranted.
            EasyPermissions.requestPermissions(this, "应用需要存储和定位权限来提供更好的服务", 10002, Defines.PERMISSION_STORAGE);
        } else {
            startLocation();
        }
    }

    //---------------------------权限监听--------------------------------------
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (10002 == requestCode) {
            ToastUtils.showToast(this, "禁止了所需权限,部分功能可能无法使用");
            // f1 is assigned in initView, so on denial the home fragment shows the failure text
            // instead of a city.
            f1.setlocation("定位失败");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (10002 == requestCode) {
            startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored: returning from settings always repeats the full GPS and
        // permission check.
        if (requestCode == 888) {
            checkLocationPermission();
        }
    }

    //---------------------------权限监听 end--------------------------------------

    //---------------------------定位--------------------------------------

    private LocationClient mLocationClient;

    /**
     * Each call creates a new LocationClient and replaces mLocationClient. A scan span of 0
     * requests a single fix, and address info is requested so getCity has a value.
     */
    private void startLocation() {
        mLocationClient = new LocationClient(this);
        final LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);//可选，设置发起定位请求的间隔，int类型，单位ms如果设置为0，则代表单次定位，即仅定位一次
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The fix is stored first, then the client is stopped, then f1, f4 and f2 are
                // refreshed, and finally the coordinates are uploaded as strings.
                location = bdLocation;
                city=bdLocation.getCity();
                mLocationClient.stop();
                f1.setlocation(bdLocation.getCity());
                f4.uplocation();
                f2.initData();

                mPresenter.urldata(new String(), "uplocation", Utils.getmp("longitude", "" + bdLocation.getLongitude(), "latitude", bdLocation.getLatitude() + ""), "zbRe", false);
            }
        });
        mLocationClient.start();
    }
    /**
     * f2 is checked for null because it is assigned only in initView.
     */
    public void onlocChange(){
        if (f2!=null){
            f2.initData();
        }
    }
    /**
     * The uplocation result is only logged; the message text is not used.
     */
    public void zbRe(String msg) {
        Log.e("测试","更新坐标");
    }

    //---------------------------定位 end--------------------------------------
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mLocationClient stays null when startLocation never ran, e.g. when GPS was left off or
        // permission was denied.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
}
