/*
 * Checks for and installs a newer app version. MainActivity passes the server's version response
 * in through setUpdataInfo and then asks checkAppUpdate. That check is true only when the response
 * has a download URL and a numeric ver_code greater than the installed version code.
 * showUpdataAppDialog lists the description items and, on confirm, downloads the APK with
 * FileDownloader to the path stored in appFilesPath. On completion, installApk checks the
 * archive's package name and starts the system installer. One shared instance carries both the
 * update info and the path between these calls.
 */
package com.evtevel.mall.module.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.evtevel.mall.R;
import com.evtevel.mall.module.main.model.UpdadeEntity;
import com.evtevel.mall.utils.ToolsUtils;

import java.io.File;

public class UpdateManager {

    /**
     * Created lazily on the first call, with no locking; MainActivity calls it from its
     * main-thread observer.
     */
    private static UpdateManager updateManager;

    /**
     * Holds the last response passed to setUpdataInfo; checkAppUpdate and the dialog both read it,
     * and a later call replaces it.
     */
    private UpdadeEntity updadaEntity;

    private String appFilesPath;

    public static UpdateManager getUpdateManager() {
        if (updateManager == null)
            updateManager = new UpdateManager();
        return updateManager;
    }

    public void setUpdataInfo(UpdadeEntity updadaEntity) {
        this.updadaEntity = updadaEntity;
    }

    /**
     * 检查App是否有更新
     */
    public boolean checkAppUpdate(Context context) {
        return isNeetUpdataApp(updadaEntity);
    }

    /**
     * 判断是否需要更新app
     */
    private boolean isNeetUpdataApp(UpdadeEntity updadaEntity) {
        if (updadaEntity == null) {
            return false;
        }
        try {
            // A null or empty download URL means there is nothing to fetch, so no update is
            // offered even when the version is higher.
            if (TextUtils.isEmpty(updadaEntity.getData().getDownload_url())) {
                return false;
            }
            // Example: a ver_code of "105" against an installed code of 104 gives true, while
            // "104" gives false. A non-numeric ver_code, or getData returning null, throws; the
            // exception is logged and the result is false.
            int new_version = Integer.parseInt(updadaEntity.getData().getVer_code());
            int old_version = AppUtils.getAppVersionCode();

            if (new_version > old_version) {
                return true;
            }
        } catch (Exception e) {
            LogUtils.e("版本對比");
        }
        return false;
    }


    public void showUpdataAppDialog(final Context mContext) {
        if (updadaEntity == null) {
            return;
        }
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.update_view_progress, null);
        final TextView tv_ok = view.findViewById(R.id.tv_ok);
        final TextView tvCancel = view.findViewById(R.id.tv_cancel);
        final View rlCancel = view.findViewById(R.id.rl_cancle);
        TextView tvDes = view.findViewById(R.id.tv_des);
        final TextView tv_progress = view.findViewById(R.id.tv_progress);
        final ProgressBar pb_progress = view.findViewById(R.id.pb_progress);
        // A force value of "0" shows the cancel row. Any other value, including null, hides it,
        // which leaves updating as the only way out of the dialog.
        if ("0".equals(updadaEntity.getData().getForce())) {
            rlCancel.setVisibility(View.VISIBLE);
        } else {
            rlCancel.setVisibility(View.GONE);
        }
        LinearLayout layout = view.findViewById(R.id.ll_des);
        if (updadaEntity.getData().getDesc() != null && !TextUtils.isEmpty(updadaEntity.getData().getDesc())) {
            // The description is split on the full-width semicolon. For example, "A；B" gives two
            // rows numbered 1、 and 2、, and a description without that character gives one row.
            String[] text = updadaEntity.getData().getDesc().split("；");
            for (int i = 0; i < text.length; i++) {
                View contentView = View.inflate(mContext, R.layout.updata_text_item, null);
                TextView tv_line_number = contentView.findViewById(R.id.tv_line_number);
                TextView tv_des = contentView.findViewById(R.id.tv_des);
                tv_line_number.setText((i + 1) + "、");
                tv_des.setText(text[i]);
                layout.addView(contentView);
            }
        }

        tv_progress.setText("等待下载");
        final Dialog dialog = ToolsUtils.showDialog(mContext, view, Gravity.CENTER);
        // With both cancel flags off, Back and taps outside cannot close the dialog; only the
        // cancel button, when it is visible, dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress text is reset before downloadApk runs, so a retry after an error
                // shows 0% again.
                tv_progress.setText("下载进度：0%");
                tv_ok.setText("正在更新");
                downloadApk(mContext, updadaEntity, pb_progress, tv_progress, tv_ok);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 下载APK
     */
    private void downloadApk(final Context mContext, final UpdadeEntity updadaEntity, final ProgressBar pb_progress, final TextView tv_progress, final TextView tv_ok) {
        // The version code goes into the file name: ver_code "105" gives ".../evtevel_105.apk".
        // The path is kept in a field so installApk can locate the finished file.
        appFilesPath = PathUtils.getExternalAppFilesPath() + "/evtevel"
                + "_" + updadaEntity.getData().getVer_code() + ".apk";
        // FileDownloader needs setup with a context before getImpl can create tasks, so setup runs
        // here on every download.
        FileDownloader.setup(mContext);
        FileDownloader.getImpl().create(
                updadaEntity.getData().getDownload_url()).setPath(appFilesPath).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The double division avoids integer division, which would give 0 until the end,
                // and avoids int overflow of soFarBytes*100. Example: 5,242,880 of 10,485,760
                // bytes gives 50. With 0 of 0 bytes the quotient is NaN, which the cast turns into
                // 0.
                int m = (int) ((double) soFarBytes / (double) totalBytes * 100);
                pb_progress.setProgress(m);
                tv_progress.setText("下载进度：" + m + "%");
            }


            @Override
            protected void completed(BaseDownloadTask task) {
                // Takes FileDownloader's service out of the foreground and removes its
                // notification (the true argument) before installing.
                FileDownloader.getImpl().stopForeground(true);
                //下载完成，执行APK安装
                installApk(mContext);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // The button keeps its listener: tapping it again starts a new download.
                tv_progress.setText("下载失败，请重试");
                tv_ok.setText("立即更新");
            }


            @Override
            protected void warn(BaseDownloadTask task) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

        }).start();
    }


    /**
     * 安装APK
     */
    private void installApk(Context context) {
        // Uses the path that downloadApk saved; if no file exists there, the method returns
        // without doing anything.
        File appFile = new File(appFilesPath);
        if (!appFile.exists()) {
            return;
        }
        // An archive that cannot be parsed, or whose package name differs from this app's, is
        // deleted and not installed.
        if (!isPackageOfThisApp(context, appFile)) {
            LogUtils.e("安装包与当前应用不一致");
            appFile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N on, file URIs cannot be passed to other apps, so the APK is shared through
            // the FileProvider authority named after the package plus ".FileProvider", with a read
            // grant. setFlags replaces any earlier flags.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".FileProvider", appFile), "application/vnd.android.package-archive");
            // On O and later, AppUtils.installApp starts the installer in place of the intent
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppUtils.installApp(appFile);
                return;
            }
        } else {
            // Before N a plain file URI works; NEW_TASK lets the intent start from a context that
            // is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }


    /**
     * 判断安装包是否为当前应用（同一包名的更新由系统校验签名一致）
     */
    private boolean isPackageOfThisApp(Context context, File apkFile) {
        // getPackageArchiveInfo returns null when the file is not a readable APK, and the null
        // check turns that into false.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
        return info != null && context.getPackageName().equals(info.packageName);
    }


    /**
     * 跳转到允许安装未知来源应用的设置界面
     */
    private void startInstallPermissionSettingActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


}
