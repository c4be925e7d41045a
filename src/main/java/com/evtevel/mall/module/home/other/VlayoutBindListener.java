/*
 * A vlayout bind callback: when a layout helper binds its layout view, it casts that view to
 * ImageView and sets FIT_XY, so the image fills the view's bounds without keeping its aspect
 * ratio.
 */
package com.evtevel.mall.module.home.other;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.layout.BaseLayoutHelper;

public class VlayoutBindListener implements BaseLayoutHelper.LayoutViewBindListener {
    private String imgUrl;

    public VlayoutBindListener(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public void onBind(View view, BaseLayoutHelper helper) {
        ImageView imageView = (ImageView) view;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
