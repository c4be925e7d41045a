/*
 * Makes a Glide bitmap transformation that rounds corners by a fixed pixel radius. The radius is
 * worked out once from dp in the constructor. The radius then keys the disk cache, equals and
 * hashCode, so images rounded by different amounts are cached apart, and equal radii share
 * entries.
 */
package com.evtevel.mall.basic.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners by the given number of dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.evtevel.mall.basic.glide.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converted to pixels once, so every later use and every comparison works in px. The
        // context argument is not read.
        this.radius = ConvertUtils.dp2px(dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Rounds the bitmap at its own size; outWidth and outHeight play no part.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide needs this key to change whenever the output does, so the ID and the radius are
        // both hashed in.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius goes in as 4 big-endian bytes; for example, 20 px adds 00 00 00 14.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        // Two instances count as the same transformation exactly when their pixel radii match,
        // which agrees with the cache key.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, as equals requires; for example, radius 20 gives the ID's
        // hash plus 20.
        return ID.hashCode() + radius;
    }
}
