/*
 * A vlayout unbind callback whose onUnbind is empty, so the layout view is left untouched when its
 * helper unbinds it.
 */
package com.evtevel.mall.module.home.other;

import android.view.View;

import com.alibaba.android.vlayout.layout.BaseLayoutHelper;

public class VlayoutUnbindListener implements BaseLayoutHelper.LayoutViewUnBindListener {
    private String imgUrl;

    public VlayoutUnbindListener(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public void onUnbind(View view, BaseLayoutHelper helper) {

    }
}
