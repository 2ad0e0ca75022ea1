/*
 * Glide bitmap transformation that centre-crops to the requested size, then rounds the corners by
 * radius dp converted to pixels. equals, hashCode and the disk cache key all depend on radius, so
 * Glide caches each radius separately.
 */
package com.elvora.kemeile.util;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the picture and rounds its corners by radius dp (0 = square corners).
 */
public class GlideRoundTransforms extends BitmapTransformation {
    private final int radius;

    public GlideRoundTransforms(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap b = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Rounds dp to px: radius 5 at density 2 gives 10.5, which the cast cuts to 10.
        int px = (int) (radius * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // A radius that comes to 0 px returns the cropped bitmap without rounding.
        return px > 0 ? TransformationUtils.roundedCorners(pool, b, px) : b;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key includes the radius, so cached results for different radii do not mix.
        messageDigest.update(("GlideRoundTransforms" + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransforms && ((GlideRoundTransforms) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("GlideRoundTransforms" + radius).hashCode();
    }
}
