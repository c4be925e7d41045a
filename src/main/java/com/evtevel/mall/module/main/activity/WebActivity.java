/*
 * Shows the web app in a WebView and connects it to the native side. initView sets up the
 * settings, the view client, a chrome client and two JavaScript bridge objects. loadData loads the
 * intent's "url" and needs initView to have assigned webView first. The chrome client sends page
 * titles to the title text and also receives this activity's results. The JsObject bridge reports
 * item clicks, of which position 1 saves a base64 picture. Back, from the title row or the system
 * key, walks the WebView history before closing.
 */
package com.evtevel.mall.module.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;
import com.evtevel.mall.module.main.AndroidInterface;
import com.evtevel.mall.module.main.webview.JsObject;
import com.evtevel.mall.module.main.webview.PaxWebChromeClient;
import com.evtevel.mall.module.main.webview.WebViewClientBase;

import java.io.File;

/**
 * Shows the web app: the page at the "url" extra, its title in the title row, and the app's
 * JavaScript bridge under the names JsObject and AndroidInterface.
 */
public class WebActivity extends BaseActivity {
    private WebView webView;
    /**
     * Kept as a field because onActivityResult has to reach it after initView.
     */
    private PaxWebChromeClient chromeClient;

    /**
     * The context must be able to start an activity without a new-task flag; WebviewActivity
     * covers the other case.
     */
    public static void goWebView(Context context, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        final TextView title = findViewById(R.id.common_title_tv_center);
        findViewById(R.id.common_title_back_rl).setOnClickListener(this);
        webView = findViewById(R.id.webview);
        // The page's bridge calls and DOM storage both need these settings on before any URL is
        // loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClientBase(this));
        chromeClient = new PaxWebChromeClient(this);
        // The title in the title row follows whatever the chrome client reports as the page title.
        chromeClient.setOnWebViewSetTitleClickListener(new PaxWebChromeClient.OnWebViewSetTitle() {
            @Override
            public void OnWebViewSetTitleListener(String text) {
                title.setText(text);
            }
        });
        webView.setWebChromeClient(chromeClient);
        JsObject jsObject = new JsObject(this, webView);
        jsObject.setWebviewOnItemClickListener(new JsObject.onWebviewOnItemClickListener() {
            @Override
            public void onWebviewOnItemClickListener(int position, String data) {
                // Only position 1 is handled; any other position from the page is ignored.
                if (position == 1) {
                    saveQrCode(data);
                }
            }
        });
        // Scripts in the page reach the two objects by these names, so the names must stay as they
        // are.
        webView.addJavascriptInterface(jsObject, "JsObject");
        webView.addJavascriptInterface(new AndroidInterface(this, this), "AndroidInterface");
    }

    @Override
    protected void loadData() {
        // Loads the "url" extra as given; goWebView and WebviewActivity.goWebViewNewTask both put
        // it there.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Saves a base64 picture, with or without its data: prefix, into the pictures folder.
     */
    private void saveQrCode(String base64) {
        // Drops everything up to the first comma, if there is one. For
        // "data:image/png;base64,AAAA" the comma is at index 21, so decoding starts at 22. With no
        // comma, indexOf gives -1 and +1 gives 0, so the whole string is decoded.
        byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
        // Returns null when the bytes are not an image, which leads to the failure toast below.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The file name carries the current millisecond count, so each save creates a new file
        // instead of overwriting.
        File file = new File(dir, "qrcode_" + System.currentTimeMillis() + ".png");
        // A success toast names the absolute path; a bitmap that did not decode or a failed save
        // shows the failure toast instead.
        if (bitmap != null && ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
            ToastUtils.showShort("图片已保存至" + file.getAbsolutePath());
        } else {
            ToastUtils.showShort("图片保存失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed on to the chrome client with its request code, so it can
        // finish anything it started for a result.
        chromeClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onClick2(View v) {
        // The back row acts like the system back key, so it also steps back through the page
        // history first.
        if (v.getId() == R.id.common_title_back_rl) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves the activity only when the WebView has no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
