package com.evtevel.mall.module.main.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A page opened from outside an activity, such as the bundled agreements.
 */
public class WebviewActivity extends WebActivity {

    /**
     * Starts in a new task, so the application context may be passed.
     */
    public static void goWebViewNewTask(Context context, String url) {
        context.startActivity(new Intent(context, WebviewActivity.class).putExtra("url", url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
