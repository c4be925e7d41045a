/*
 * Loads a URL into an ImageView with Glide, showing image_holder until the image arrives.
 */
package com.evtevel.mall.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evtevel.mall.R;

public class ImageLoader {
    public static void image(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.image_holder).into(imageView);
    }
}
