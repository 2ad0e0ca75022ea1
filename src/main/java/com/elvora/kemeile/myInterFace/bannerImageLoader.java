package com.elvora.kemeile.myInterFace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.elvora.kemeile.R;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Banner slide view: img1 shows the picture, img2 the play icon of a video slide (hidden until
 * displayImage shows it).
 */
public abstract class bannerImageLoader implements ImageLoaderInterface<View> {
    @Override
    public View createImageView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_banner_layout, null);
    }
}
