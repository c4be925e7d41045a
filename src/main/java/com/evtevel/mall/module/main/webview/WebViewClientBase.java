package com.evtevel.mall.module.main.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtevel.mall.module.main.activity.WebActivity;
import com.evtevel.mall.utils.ToolsUtils;

public class WebViewClientBase extends WebViewClient {
    private String TAG = getClass().getSimpleName();
    private Activity activity;

    /**
     * Leaves no way to build one without an Activity, which every callback here uses.
     */
    private WebViewClientBase() {

    }

    public WebViewClientBase(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ToolsUtils.displayLoading(activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ToolsUtils.hideLoading(activity);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.i("WEB_VIEW_TEST", "error code:" + errorCode);
        super.onReceivedError(view, errorCode, description, failingUrl);
        // 断网或者网络连接超时
        view.loadDataWithBaseURL(null, "<html><body><h2>找不到网页</h2></body></html>", "text/html", "UTF-8", null);
        ToolsUtils.hideLoading(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The default implementation forwards to the String overload below, so this path also
        // reaches analysisUrl.
        return super.shouldOverrideUrlLoading(view, request);
    }

    private boolean analysisUrl(WebView view, String url) {
        if (!url.startsWith("app://")) {
            // Passes the address as the "url" extra; returning true stops this WebView from
            // loading it.
            activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", url));
            return true;
        } else if (url.startsWith("app://rewardvideo")) {

            return true;
        } else if (url.startsWith("app://read")) {

            return true;
        } else if (url.startsWith("app://finish")) {
            activity.finish();
            return true;
        } else if (url.startsWith("app://out")) {
            try {
                String param1 = "url=";
                String[] arr = url.split(param1);
                if (arr != null) {
                    if (arr.length > 1) {
                        String dd = arr[1];
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(dd);
                        intent.setData(content_url);
                        view.getContext().startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Both branches return true, so the WebView never loads a navigation on its own.
        if (analysisUrl(view, url)) {
            return true;
        } else {
            return true;
        }
    }
}
