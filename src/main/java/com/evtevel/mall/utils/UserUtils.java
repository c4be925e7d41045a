package com.evtevel.mall.utils;

import android.app.Activity;

import com.evtevel.mall.module.main.activity.WebActivity;
import com.evtevel.mall.network.Constants;

public class UserUtils {
    private static final UserUtils INSTANCE = new UserUtils();

    public static UserUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Sign-in lives in the web app, so the user is taken there.
     */
    public void doIfLogin(Activity activity) {
        WebActivity.goWebView(activity, Constants.URL);
    }
}
