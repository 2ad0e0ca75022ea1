/*
 * Holds app-wide constant values: three agreement page URLs built by appending paths to BASE, a
 * SharedPreferences file name and key names, share link prefixes, four fixed id strings and a
 * WeChat app id.
 */
package com.elvora.kemeile;

public class Constants {
    public static final long DEFAULT_TIME = 10;
    public static final String BASE = "https://m.shop.example/";
    /**
     * Xieyi, Yinsi and Guanyu are concatenated from BASE when the class is initialized, so
     * changing BASE moves all three; loginActivity opens Xieyi and Yinsi in a web view as the
     * service and privacy agreements.
     */
    public static final String Xieyi = BASE + "lixin/rich/text/protocol/1/2";
    public static final String Yinsi = BASE + "lixin/rich/text/protocol/1/1";
    public static final String Guanyu = BASE + "lixin/rich/text/protocol/1/3";

    //SharedPreferences
    public static final String SP_NAME = "shop_sp_name";
    public static final String userbean = "userbean";
    public static final String SP_USERBEAN = "SP_USERBEAN";
    public static final String dxts = "dxts";
    public static final String SP_Xy = "SP_Xy1";//协议弹窗提示
    public static final String SP_Search = "SP_Search";
    public static final String SP_Search1 = "SP_Search1";
    public static final String SP_Search2 = "SP_Search2";
    public static final String SP_Search3 = "SP_Search3";
    public static final String SP_Search4 = "SP_Search4";
    public static final String SP_Search5 = "SP_Search5";
    /**
     * Each share_ prefix ends with a query parameter name and "=", so a caller completes the link
     * by appending the id value directly, e.g. share_ptmd plus a store id.
     */
    public static final String share_ptmd = "https://m.shop.example/share/?storeId=";
    public static final String share_ptsp = "https://m.shop.example/share/pages/product/product?productId=";
    public static final String share_mdsp = "https://m.shop.example/share/pages/product/product?type=2&productId=";
    public static final String share_fcmd = "https://m.shop.example/share/pages/house/house?storeId=";
    public static final String share_jdfj = "https://m.shop.example/share/pages/room/room?hotelId=";
    public static final String share_jdmd = "https://m.shop.example/share/pages/hotel/hotel?storeId=";
    public static final String share_qcmd = "https://m.shop.example/share/pages/car/car?storeId=";
    public static final String share_zxmd = "https://m.shop.example/share/pages/decoration/decoration?storeId=";
    /**
     * BASEURL has the same value as BASE but is a separate constant, so changing one does not
     * change the other.
     */
    public static final String BASEURL = "https://m.shop.example/";

    public static final String qcid = "6831054314346254336";
    public static final String zxid = "6831054314346254337";
    public static final String fcid = "6831054314346254338";
    public static final String jdid = "6831054314346254339";

    public static final String WEIXIN_ID = "YOUR_WEIXIN_APP_ID";
}
