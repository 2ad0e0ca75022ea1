/*
 * Gives the picture selector one shared ImageEngine that loads grid thumbnails with Glide,
 * centre-cropped into the given view.
 */
package com.elvora.kemeile.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Glide behind the picture selector's lists and previews.
 */
public class GlideEngine implements ImageEngine {
    /**
     * One instance serves every caller; it holds no state.
     */
    private static final GlideEngine instance = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return instance;
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
