/*
 * Static Glide helpers that load a URL into an ImageView: plain centre-crop, rounded corners (5dp
 * by default), or circular with a caller-given placeholder. Glide.with(img) ties each request to
 * the target view.
 */
package com.elvora.kemeile.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Picture loading for lists and headers. A grey block stands in while loading and when the
 * picture cannot be had.
 */
public class GlideUtils {

    /**
     * Returns new options on each call; each helper then adds its own crop or transform.
     */
    private static RequestOptions base() {
        return new RequestOptions().placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .error(new ColorDrawable(Color.parseColor("#DDDDDD")));
    }

    public static void loader(String url, ImageView img) {
        Glide.with(img).load(url).apply(base().centerCrop()).into(img);
    }

    public static void loaderRound(String url, ImageView img) {
        loaderRound(url, img, 5);
    }

    /**
     * radius in dp.
     */
    public static void loaderRound(String url, ImageView img, int radius) {
        Glide.with(img).load(url).apply(base().transform(new GlideRoundTransforms(radius))).into(img);
    }

    /**
     * Uses the caller's placeholder for both loading and error instead of the grey blocks.
     */
    public static void loaderCircle(String url, ImageView img, int placeholder) {
        Glide.with(img).load(url).apply(new RequestOptions().circleCrop().placeholder(placeholder).error(placeholder)).into(img);
    }
}
