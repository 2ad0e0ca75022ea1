// Stand-in for Umeng sign-in (com.umeng.socialize.UMShareConfig): the option the app sets; the stand-in
// sign-in always asks (there is nothing cached to reuse).
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
