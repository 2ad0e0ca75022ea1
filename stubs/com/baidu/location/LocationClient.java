// Stand-in for Baidu location (com.baidu.location.LocationClient): no device location here. start() posts
// to the registered listener, once, the place given in the system property kemeile.location
// ("lat,lng,province,city,district,address"); without it nothing is reported. stop() cancels a pending report.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BDAbstractLocationListener mListener;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListener = listener;
    }

    public void start() {
        String setting = System.getProperty("kemeile.location");
        if (setting == null || mListener == null) return;
        String[] f = setting.split(",", 6);
        final BDLocation place = new BDLocation();
        place.latitude = Double.parseDouble(f[0].trim());
        place.longitude = Double.parseDouble(f[1].trim());
        place.province = f[2];
        place.city = f[3];
        place.district = f[4];
        place.addrStr = f[5];
        final BDAbstractLocationListener listener = mListener;
        // A real fix comes from the location service after the screen has drawn: posted again, it waits
        // behind the first frame (its layout creates the pages the fix reloads).
        mHandler.post(() -> mHandler.post(() -> listener.onReceiveLocation(place)));
    }

    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
