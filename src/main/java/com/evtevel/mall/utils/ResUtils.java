/*
 * Reads string-array resources through the application context from Utils.
 */
package com.evtevel.mall.utils;

import com.evtevel.mall.basic.Utils;

public class ResUtils {
    public static String[] getStringArray(int id) {
        return Utils.getAppContext().getResources().getStringArray(id);
    }
}
