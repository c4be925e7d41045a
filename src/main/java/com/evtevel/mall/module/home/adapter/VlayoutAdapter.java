/*
 * Exposes a static topBanner method that returns null instead of a BaseDelegateAdapter.
 */
package com.evtevel.mall.module.home.adapter;

public class VlayoutAdapter {


    public static BaseDelegateAdapter topBanner(){
        return null;
    }
}
