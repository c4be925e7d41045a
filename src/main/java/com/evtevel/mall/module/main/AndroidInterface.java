/*
 * A bridge object for WebView JavaScript. Methods marked @JavascriptInterface can be called from
 * page script once an instance is registered with a WebView; goLoginReg only writes an error-level
 * log.
 */
package com.evtevel.mall.module.main;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;

public class AndroidInterface {
    private Context context;
    private Activity activity;

    public AndroidInterface(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @JavascriptInterface
    public void goLoginReg() {
        LogUtils.e("去注册");
    }
}
