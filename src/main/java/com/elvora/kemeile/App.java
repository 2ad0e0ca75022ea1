package com.elvora.kemeile;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import com.umeng.socialize.PlatformConfig;

/**
 * The application. Sign-in and push start only in init(), after the user accepted the agreement.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Called by loginActivity once the agreement is accepted (now or on an earlier launch).
     */
    public void init() {
        PlatformConfig.setWeixin(Constants.WEIXIN_ID, "");
        JPushInterface.init(this);
    }
}
