/*
 * Keeps an application Context in a static field and runs the registered OnInit hooks each time
 * init is called, so code can subscribe before init and later read the context through
 * getAppContext.
 */
package com.evtevel.mall.basic;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    private static Context context;
    private static List<OnInit> sOnInits;

    public static void init(Context context) {
        Utils.context = context;
        // Hooks added after init are not run until init is called again.
        if (Utils.sOnInits != null) {
            for (OnInit onInit : Utils.sOnInits) {
                onInit.onInit(context);
            }
        }
    }

    public static Context getAppContext() {
        if (context != null) {
            return context;
        } else {
            // Thrown whenever init has not stored a non-null context yet.
            throw new RuntimeException("Utils未在Application中初始化");
        }
    }

    public static void onInit(OnInit onInit) {
        if (sOnInits == null) {
            sOnInits = new ArrayList<>();
        }
        sOnInits.add(onInit);
    }

    public interface OnInit {
        void onInit(Context context);
    }
}
