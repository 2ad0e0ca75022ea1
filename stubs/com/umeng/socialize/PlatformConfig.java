// Stand-in for Umeng sign-in (com.umeng.socialize.PlatformConfig): keeps the WeChat app id it is given;
// the stand-in sign-in answers from the setting kemeile.wechat instead.
package com.umeng.socialize;

public class PlatformConfig {

    private static String sWeixinId;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinId = appId;
    }

    public static String getWeixinId() {
        return sWeixinId;
    }
}
