package com.evtevel.mall.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Lets a click through unless the same view was clicked a moment ago.
 */
public class ClickHelper {
    private static final long SAME_VIEW_INTERVAL = 500;
    private static View lastView;
    private static long lastTime;

    public static void onlyFirstSameView(View v, Callback callback) {
        long now = SystemClock.elapsedRealtime();
        if (v == lastView && now - lastTime < SAME_VIEW_INTERVAL) {
            return;
        }
        lastView = v;
        lastTime = now;
        callback.onClick(v);
    }

    public interface Callback {
        void onClick(View v);
    }
}
