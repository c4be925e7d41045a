/*
 * Holds one process-wide CoreInit, created lazily on the first getInstance call through the nested
 * Holder class. It stores a single Activity callback that other code can set and later read.
 */
package com.evtevel.mall.basic;

import android.app.Activity;

import com.evtevel.mall.basic.listener.SimpleCallback;

/**
 * @see #mOnGoLoginCallback 去登录的回调
 */
public class CoreInit {
    private CoreInit() {
    }

    public static CoreInit getInstance() {
        return CoreInit.Holder.INSTANCE;
    }

    private static class Holder {
        private static final CoreInit INSTANCE = new CoreInit();
    }

    /**
     * Stays null until set, so callers of the getter must check before using it.
     */
    private SimpleCallback<Activity> mOnGoLoginCallback = null;

    public void setOnGoLoginCallback(SimpleCallback<Activity> onGoLoginCallback) {
        mOnGoLoginCallback = onGoLoginCallback;
    }

    public SimpleCallback<Activity> getOnGoLoginCallback() {
        return mOnGoLoginCallback;
    }
}
