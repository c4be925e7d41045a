/*
 * Checks WebActivity and WebviewActivity through Robolectric's ShadowWebView, which records loaded
 * URLs and the registered clients and bridges without rendering pages. Each test opens WebActivity
 * with a url extra, then calls the chrome client, the view client or the JsObject bridge directly
 * and checks the dialogs, toasts, started intents and files that follow. Native graphics mode lets
 * Bitmap work on real pixels, so the QR-code save gets real PNG bytes.
 */
package com.evtevel.mall.module.main;

import static com.evtevel.mall.Screens.idle;
import static com.evtevel.mall.Screens.started;
import static com.evtevel.mall.Screens.startedClass;
import static com.evtevel.mall.Screens.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtevel.mall.R;
import com.evtevel.mall.basic.CoreInit;
import com.evtevel.mall.module.main.activity.WebActivity;
import com.evtevel.mall.module.main.activity.WebviewActivity;
import com.evtevel.mall.module.main.webview.JsObject;
import com.evtevel.mall.module.main.webview.PaxWebChromeClient;
import com.evtevel.mall.module.setting.activity.EditUserInfoActivity;
import com.evtevel.mall.network.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebTest {

    /**
     * Runs setup, so onCreate through onResume have finished and the page load has been issued
     * before the test looks at the WebView.
     */
    private WebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webview);
    }

    @Test
    public void theWebPageLoadsWithItsTitleBridgeAndLoading() {
        WebActivity activity = open("http://127.0.0.1/app/");
        WebView web = webView(activity);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("http://127.0.0.1/app/", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Both bridges must be registered, under the names JsObject and AndroidInterface.
        assertTrue(shadow.getJavascriptInterface("JsObject") instanceof JsObject);
        assertTrue(shadow.getJavascriptInterface("AndroidInterface") instanceof AndroidInterface);

        shadow.getWebChromeClient().onReceivedTitle(web, "首页");
        assertEquals("首页", ((TextView) activity.findViewById(R.id.common_title_tv_center)).getText().toString());

        // A page start shows a loading dialog and its finish hides it again.
        shadow.getWebViewClient().onPageStarted(web, "http://127.0.0.1/app/", null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadow.getWebViewClient().onPageFinished(web, "http://127.0.0.1/app/");
        assertFalse(loading.isShowing());

        shadow.getWebViewClient().onPageStarted(web, "http://127.0.0.1/gone", null);
        // A load error hides the loading dialog and replaces the page with local markup containing
        // 找不到网页, loaded with a base URL.
        shadow.getWebViewClient().onReceivedError(web, -2, "unreachable", "http://127.0.0.1/gone");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("找不到网页"));
    }

    @Test
    public void alertsAndDeviceRequestsAskTheUser() {
        WebActivity activity = open("http://127.0.0.1/");
        WebView web = webView(activity);
        final boolean[] confirmed = new boolean[1];
        // JsResult reports confirm or cancel to its receiver; pressing the alert's positive button
        // must confirm it, leaving true in confirmed.
        JsResult result = new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult jsResult) {
                confirmed[0] = jsResult.getResult();
            }
        });
        shadowOf(web).getWebChromeClient().onJsAlert(web, "", "hello", result);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons hand their clicks to a handler, so the looper must run before the
        // answer is recorded.
        idle(0);
        assertTrue(confirmed[0]);

        // Each answer is checked on a fresh request: the positive button grants exactly the
        // requested resources, and the negative button denies them.
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            final String[] answer = new String[1];
            shadowOf(web).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
                @Override
                public Uri getOrigin() {
                    return Uri.parse("http://127.0.0.1/");
                }

                @Override
                public String[] getResources() {
                    return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
                }

                @Override
                public void grant(String[] resources) {
                    answer[0] = "grant " + resources[0];
                }

                @Override
                public void deny() {
                    answer[0] = "deny";
                }
            });
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            idle(0);
            assertEquals(button == AlertDialog.BUTTON_POSITIVE ? "grant " + PermissionRequest.RESOURCE_VIDEO_CAPTURE : "deny", answer[0]);
        }
    }

    @Test
    public void backGoesBackInTheHistoryThenCloses() {
        WebActivity activity = open("http://127.0.0.1/a");
        // With history available, the title back control calls goBack once and keeps the activity
        // open; without it, the back key finishes the activity.
        shadowOf(webView(activity)).setCanGoBack(true);
        activity.findViewById(R.id.common_title_back_rl).performClick();
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView(activity)).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenPagesOrAppActions() {
        WebActivity activity = open("http://127.0.0.1/");
        WebView web = webView(activity);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();

        // An http link is not loaded in place: it opens a new WebActivity with the link as its
        // url, and the method returns true.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://127.0.0.1/goods/1"));
        Intent page = started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/goods/1", page.getStringExtra("url"));

        assertTrue(client.shouldOverrideUrlLoading(web, "app://out?url=https://shop.example/item"));
        Intent out = started();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://shop.example/item", out.getDataString());

        // rewardvideo and read are consumed without starting anything, while finish closes the
        // page.
        assertTrue(client.shouldOverrideUrlLoading(web, "app://rewardvideo"));
        assertTrue(client.shouldOverrideUrlLoading(web, "app://read?id=1"));
        assertNull(started());
        assertFalse(activity.isFinishing());
        assertTrue(client.shouldOverrideUrlLoading(web, "app://finish"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBridgeSavesSharesCopiesAndOpens() throws Exception {
        WebActivity activity = open("http://127.0.0.1/");
        JsObject js = (JsObject) shadowOf(webView(activity)).getJavascriptInterface("JsObject");

        // A 4 by 4 PNG wrapped as a data URL must be written once under the public Pictures
        // directory, and the toast names the saved path.
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        js.saveqrcode("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(toast().contains(saved[0].getAbsolutePath()));
        // A bare value with no data-URL header is expected to fail with the save-failed toast.
        js.saveqrcode("bm90IGFuIGltYWdl");
        assertEquals("图片保存失败", toast());

        // Share wraps an ACTION_SEND in a chooser, with the title as subject and the text and link
        // joined by a newline as the body.
        js.Share("好物", "快来看看", "http://127.0.0.1/goods/1", "");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("好物", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("快来看看\nhttp://127.0.0.1/goods/1", send.getStringExtra(Intent.EXTRA_TEXT));

        // GoWx copies the given id to the clipboard, shows the copied toast and starts no activity
        // here.
        js.GoWx("shop_wx");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("shop_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号已复制，请先安装微信", toast());
        assertNull(started());

        js.usersDetail();
        assertEquals(EditUserInfoActivity.class.getName(), startedClass());
    }

    @Test
    public void aFileFieldGetsThePickedPictureOrNothing() {
        WebActivity activity = open("http://127.0.0.1/");
        WebView web = webView(activity);
        final AtomicReference<Uri[]> answer = new AtomicReference<>();
        ValueCallback<Uri[]> callback = new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                answer.set(value == null ? new Uri[0] : value);
            }
        };
        PaxWebChromeClient chrome = (PaxWebChromeClient) shadowOf(web).getWebChromeClient();
        // Without granted permissions, the chooser asks for CAMERA and WRITE_EXTERNAL_STORAGE and
        // still starts an ACTION_CHOOSER for a result.
        chrome.onShowFileChooser(web, callback, null);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // An OK result carries the picked picture's Uri back to the callback as a one-element
        // array.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answer.get());

        // With the permissions granted, a cancelled pick must still answer the callback; the
        // callback turns null into an empty array, so either reply ends with length 0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer.set(null);
        chrome.onShowFileChooser(web, callback, null);
        chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, answer.get().length);
    }

    @Test
    public void signInAndAgreementPagesOpenFromAnywhere() {
        Activity activity = open("http://127.0.0.1/");
        // Discards any start recorded so far, so the next started() returns only the login start.
        started();
        // The login callback set on CoreInit opens WebActivity at Constants.URL.
        CoreInit.getInstance().getOnGoLoginCallback().onResult(activity);
        Intent login = started();
        assertEquals(WebActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Constants.URL, login.getStringExtra("url"));

        // goWebViewNewTask adds FLAG_ACTIVITY_NEW_TASK so it can start from the application
        // context; fed that intent, WebviewActivity loads the asset page and shows the page title
        // in its bar.
        WebviewActivity.goWebViewNewTask(RuntimeEnvironment.getApplication(), "file:///android_asset/protocol/user.html");
        Intent intent = started();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/protocol/user.html", shadowOf(webView(page)).getLastLoadedUrl());
        shadowOf(webView(page)).getWebChromeClient().onReceivedTitle(webView(page), "用户注册服务协议");
        assertEquals("用户注册服务协议", ((TextView) page.findViewById(R.id.common_title_tv_center)).getText().toString());
    }
}
