/*
 * Exposes native actions to page JavaScript through its @JavascriptInterface methods. These cover
 * system text sharing, copying an id and launching another app by package, opening the profile
 * editor, and passing a base64 string to a listener the host registers. Each call uses the
 * Activity given at construction to start activities or reach the package manager.
 */
package com.evtevel.mall.module.main.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtevel.mall.module.setting.activity.EditUserInfoActivity;

public class JsObject {
    private static final String WECHAT = "com.tencent.mm";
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
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Content and path go on two lines, so content "Hi" with path "p" shares the text "Hi\np".
        // The title serves as both the subject and the chooser title.
        intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + path);
        mActivity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * 跳转微信
     *
     * @param wxid
     */
    @JavascriptInterface
    public void GoWx(String wxid) {
        // Copied first, so the id is on the clipboard whether or not the other app starts.
        ClipboardUtils.copyText(wxid);
        if (AppUtils.isAppInstalled(WECHAT)) {
            mActivity.startActivity(mActivity.getPackageManager().getLaunchIntentForPackage(WECHAT));
        } else {
            ToastUtils.showShort("微信号已复制，请先安装微信");
        }
    }

    @JavascriptInterface
    public void usersDetail() {
        EditUserInfoActivity.goEditUserInfo(mActivity);
    }

    @JavascriptInterface
    public void saveqrcode(String base64) {
        // setWebviewOnItemClickListener must run before the page calls this. The position argument
        // is always 1 here. The call arrives on the WebView's JavaScript thread, not the UI
        // thread.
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
