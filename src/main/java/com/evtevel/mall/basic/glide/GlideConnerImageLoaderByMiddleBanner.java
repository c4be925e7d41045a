/*
 * Banner image loader that loads any path through Glide, first fitting the image with FitCenter
 * and then rounding it, using the same drawable as placeholder and error image.
 */
package com.evtevel.mall.basic.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.evtevel.mall.R;
import com.youth.banner.loader.ImageLoader;

public class GlideConnerImageLoaderByMiddleBanner extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // MultiTransformation applies its transformations in order, so the rounding works on the
        // already fitted bitmap.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.image_holder)
                .placeholder(R.drawable.image_holder)
                .transform(new MultiTransformation<>(new FitCenter(), new GlideRoundTransform(context, 5)));
        // path must be non-null, because calling toString on null throws a NullPointerException.
        Glide.with(context).load(path.toString()).apply(options).into(imageView);
    }
}
