// Stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service here. init and setAlias keep
// what they are given; nothing is sent anywhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static Context sContext;
    private static String sAlias;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    /** The context init was given (null before init). */
    public static Context getContext() {
        return sContext;
    }

    /** The last alias set (null before any). */
    public static String getAlias() {
        return sAlias;
    }
}
