package com.elvora.kemeile.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elvora.kemeile.App;
import com.elvora.kemeile.Constants;
import com.elvora.kemeile.mybean.login_Bean;
import com.elvora.kemeile.mybean.yonghuziliaoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Local cache in the SharedPreferences file Constants.SP_NAME. Beans are stored as JSON. Each
 * search history is a JSON list under its own key, newest first and without duplicates:
 * Search - SP_Search, mendianSearch - SP_Search1, ptspSearch - SP_Search2, qcSearch - SP_Search3,
 * zxSearch - SP_Search4, fcSearch - SP_Search5.
 */
public class cacheUtils {

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
    }

    private static <T> T get(String key, Class<T> c) {
        String s = sp().getString(key, null);
        return s == null ? null : new Gson().fromJson(s, c);
    }

    private static void put(String key, Object o) {
        sp().edit().putString(key, new Gson().toJson(o)).apply();
    }

    public static void saveLoginUserBean(login_Bean bean) {
        put(Constants.userbean, bean);
    }

    public static login_Bean getLoginUserBean() {
        return get(Constants.userbean, login_Bean.class);
    }

    public static void saveUser(yonghuziliaoBean bean) {
        put(Constants.SP_USERBEAN, bean);
    }

    public static yonghuziliaoBean getUser() {
        return get(Constants.SP_USERBEAN, yonghuziliaoBean.class);
    }

    /**
     * Forgets the logged-in user and the profile. Settings and search histories stay.
     */
    public static void loginOut() {
        sp().edit().remove(Constants.userbean).remove(Constants.SP_USERBEAN).apply();
    }

    /**
     * True once the user has agreed to the agreement dialog (Utils.ShowXYPop).
     */
    public static boolean getShowXy() {
        return sp().getBoolean(Constants.SP_Xy, false);
    }

    public static void setShowXy(boolean agreed) {
        sp().edit().putBoolean(Constants.SP_Xy, agreed).apply();
    }

    /**
     * The message notification switch, on until the user turns it off.
     */
    public static boolean getdxts() {
        return sp().getBoolean(Constants.dxts, true);
    }

    public static void setdxts(boolean on) {
        sp().edit().putBoolean(Constants.dxts, on).apply();
    }

    private static List<String> getList(String key) {
        String s = sp().getString(key, null);
        if (s == null) return new ArrayList<>();
        return new Gson().fromJson(s, new TypeToken<ArrayList<String>>() {}.getType());
    }

    /**
     * Moves s to the front of the history; blank words are not kept.
     */
    private static void addList(String key, String s) {
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim())) return;
        List<String> list = getList(key);
        list.remove(s);
        list.add(0, s);
        put(key, list);
    }

    private static void clearList(String key) {
        sp().edit().remove(key).apply();
    }

    public static List<String> getSearch() { return getList(Constants.SP_Search); }
    public static void addSearch(String s) { addList(Constants.SP_Search, s); }
    public static void clearSearch() { clearList(Constants.SP_Search); }

    public static List<String> getmendianSearch() { return getList(Constants.SP_Search1); }
    public static void addmendianSearch(String s) { addList(Constants.SP_Search1, s); }
    public static void clearmendianSearch() { clearList(Constants.SP_Search1); }

    public static List<String> getptspSearch() { return getList(Constants.SP_Search2); }
    public static void addptspSearch(String s) { addList(Constants.SP_Search2, s); }
    public static void clearptspSearch() { clearList(Constants.SP_Search2); }

    public static List<String> getqcSearch() { return getList(Constants.SP_Search3); }
    public static void addqcSearch(String s) { addList(Constants.SP_Search3, s); }
    public static void clearqcSearch() { clearList(Constants.SP_Search3); }

    public static List<String> getzxSearch() { return getList(Constants.SP_Search4); }
    public static void addzxSearch(String s) { addList(Constants.SP_Search4, s); }
    public static void clearzxSearch() { clearList(Constants.SP_Search4); }

    public static List<String> getfcSearch() { return getList(Constants.SP_Search5); }
    public static void addfcSearch(String s) { addList(Constants.SP_Search5, s); }
    public static void clearfcSearch() { clearList(Constants.SP_Search5); }
}
