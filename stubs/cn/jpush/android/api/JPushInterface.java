// Stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service here. init and setAlias do
// nothing; nothing is sent anywhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
