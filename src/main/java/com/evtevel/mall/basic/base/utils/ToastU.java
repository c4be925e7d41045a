/*
 * Static wrappers that forward short and long toast text to utilcode's ToastUtils.
 */
package com.evtevel.mall.basic.base.utils;

import com.blankj.utilcode.util.ToastUtils;

public class ToastU {
    public static void showShort(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void showLong(CharSequence text) {
        ToastUtils.showLong(text);
    }
}
