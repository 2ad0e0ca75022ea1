// Stand-in for Umeng sign-in (com.umeng.socialize.bean.SHARE_MEDIA): the platform the app signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
