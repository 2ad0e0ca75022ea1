// Stand-in for Umeng sign-in (com.umeng.socialize.UMShareAPI): no WeChat app here. getPlatformInfo answers,
// posted to the main thread, onStart and then onComplete with openid, name and iconurl taken from the
// system property kemeile.wechat ("openid,name,iconurl"), or onError when it is not set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The action code of getPlatformInfo in the callbacks. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String account = System.getProperty("kemeile.wechat");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (account == null || account.isEmpty()) {
                listener.onError(platform, ACTION_GET_PROFILE, new Throwable("未登录微信"));
                return;
            }
            String[] f = account.split(",", 3);
            Map<String, String> data = new HashMap<>();
            data.put("openid", f[0]);
            data.put("name", f.length > 1 ? f[1] : "");
            data.put("iconurl", f.length > 2 ? f[2] : "");
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    /** Nothing is waiting for a result from another app. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
