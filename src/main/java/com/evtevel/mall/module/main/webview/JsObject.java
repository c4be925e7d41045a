package com.evtevel.mall.module.main.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JsObject {
    private WebView mWebView;
    private Activity mActivity;

    /**
     * 初始化
     *
     * @param activity 容器activity
     */
    public JsObject(Activity activity, WebView mWebView) {
        this.mActivity = activity;
        this.mWebView = mWebView;
    }

    /**
     * js调用分享功能
     *
     * @param title   title
     * @param content content
     * @param path    path
     */
    @JavascriptInterface
    public void Share(String title, String content, String path, String image) {
    }

    /**
     * 跳转微信
     *
     * @param wxid
     */
    @JavascriptInterface
    public void GoWx(String wxid) {
    }

    @JavascriptInterface
    public void usersDetail() {

    }

    @JavascriptInterface
    public void saveqrcode(String base64) {
        onWebviewOnItemClickListener.onWebviewOnItemClickListener(1, base64);
    }

    private onWebviewOnItemClickListener onWebviewOnItemClickListener;

    public void setWebviewOnItemClickListener(onWebviewOnItemClickListener onWebviewOnItemClickListener) {
        this.onWebviewOnItemClickListener = onWebviewOnItemClickListener;
    }

    public interface onWebviewOnItemClickListener {
        void onWebviewOnItemClickListener(int position, String data);
    }
}
