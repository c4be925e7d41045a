/*
 * Handles browser-side events for a WebView hosted in mActivity. JavaScript alerts and web
 * permission requests become blocking native dialogs, non-empty page titles go to a registered
 * listener, and file inputs open an image chooser. A file request stores its callback and, on
 * Android M and later, first asks for missing camera and storage permissions. It then starts one
 * chooser that offers a gallery pick plus a camera capture into imageUri. The host must forward
 * its onActivityResult here, which answers the stored callback with the chosen image and clears
 * it.
 */
package com.evtevel.mall.module.main.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evtevel.mall.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;
import java.util.Locale;

public class PaxWebChromeClient extends WebChromeClient {
    private Activity mActivity;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * Set by onShowFileChooser; answered with an array of Uris.
     */
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Set by the openFileChooser overloads; answered with a single Uri.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Tags the chooser launch so onActivityResult can ignore other results.
     */
    private static final int CHOOSE_REQUEST_CODE = 0x9001;
    /**
     * Request code for the runtime permission request.
     */
    private int REQUEST_CODE = 1234;
    /**
     * Where the camera is told to save; kept so onActivityResult can fall back to it when the
     * result carries no data.
     */
    private Uri imageUri;

    public PaxWebChromeClient(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setTitle(R.string.app_name).setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //处理结果为确定状态同时唤醒WebCore线程
                result.confirm();
            }
        });
        // Not cancelable, so pressing the button, which calls confirm, is the only way to close it
        // and release the waiting page script.
        builder.setCancelable(false);
        builder.create();
        builder.show();
        // true tells the WebView the alert was shown here instead of by the WebView itself.
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (!TextUtils.isEmpty(title)) {
            // Empty or null titles are skipped. setOnWebViewSetTitleClickListener must have been
            // called before a non-empty title arrives.
            OnWebViewSetTitleListener.OnWebViewSetTitleListener(title);
        }
    }

    private void requestPermissionList() {
        List<String> lacking = new ArrayList<>();
        // Collects only the permissions not yet granted, so the request lists nothing already
        // held.
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                lacking.add(permission);
            }
        }
        if (!lacking.isEmpty()) {
            ActivityCompat.requestPermissions(mActivity, lacking.toArray(new String[0]), REQUEST_CODE);
        }
        // Runs at once in the same call, whether or not a request was just issued; the grant
        // answer is not awaited before the chooser opens.
        takePhoto();
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setTitle(R.string.app_name)
                .setMessage(request.getOrigin() + " 请求访问摄像头、麦克风等设备")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Grants every resource the page asked for, such as camera and microphone.
                        request.grant(request.getResources());
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.deny();
                    }
                });
        // Not cancelable, so the request can only end through the allow or deny button.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * These openFileChooser overloads are not overrides; they take the single-Uri callback form.
     * All three behave the same whatever acceptType and capture hold.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        uploadFile = valueCallback;
        openFileChooseProcess();
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        uploadFile = valueCallback;
        openFileChooseProcess();
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadFile = valueCallback;
        openFileChooseProcess();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        uploadFiles = filePathCallback;
        openFileChooseProcess();
        // true keeps the callback pending until onActivityResult answers it.
        return true;
    }

    private void openFileChooseProcess() {
        // Runtime permissions exist only from Android M, so older versions go straight to the
        // chooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionList();
        } else {
            takePhoto();
        }
    }

    //调用相册
    private void takePhoto() {
        String filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        // hh is a 12-hour clock, so 03 in the file name can mean 3 AM or 3 PM.
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        //拍照的媒体地址路径
        imageUri = Uri.fromFile(new File(filePath + fileName));
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        Intent content = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(content, "选择图片");
        // The camera capture is offered as an extra entry next to the gallery pick in one chooser.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{camera});
        mActivity.startActivityForResult(chooser, CHOOSE_REQUEST_CODE);
    }

    /**
     * Hands the picked picture, or the taken one, to the waiting page; null when cancelled.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CHOOSE_REQUEST_CODE) {
            return;
        }
        Uri result = null;
        if (resultCode == Activity.RESULT_OK) {
            // A gallery pick returns its Uri in data. A camera capture to EXTRA_OUTPUT usually
            // returns no data, so imageUri is used instead.
            result = data != null && data.getData() != null ? data.getData() : imageUri;
        }
        if (uploadFiles != null) {
            // On cancel, null still answers the callback. Each callback is answered once and then
            // cleared, so the next file request starts fresh.
            uploadFiles.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadFiles = null;
        }
        if (uploadFile != null) {
            uploadFile.onReceiveValue(result);
            uploadFile = null;
        }
    }

    /**
     * Must be set before titles arrive, because onReceivedTitle calls it without a check.
     */
    private OnWebViewSetTitle OnWebViewSetTitleListener;

    public void setOnWebViewSetTitleClickListener(OnWebViewSetTitle onWebViewSetTitleClickListener) {
        OnWebViewSetTitleListener = onWebViewSetTitleClickListener;
    }

    public interface OnWebViewSetTitle {
        void OnWebViewSetTitleListener(String title);
    }

}
