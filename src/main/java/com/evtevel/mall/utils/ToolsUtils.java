/*
 * Collects static helpers for the debuggable check and dialogs. showDialog is the shared dialog
 * builder. displayLoading and hideLoading keep at most one non-cancelable loading dialog per
 * activity in a static map.
 */
package com.evtevel.mall.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.evtevel.mall.R;

import java.util.HashMap;
import java.util.Map;

public class ToolsUtils {
    /**
     * At most one loading dialog per activity.
     */
    private static final Map<Activity, Dialog> loadingDialogs = new HashMap<>();

    public static boolean isApkInDebug(Context context) {
        // True when the running build is debuggable.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Shows a dialog holding the view at the given gravity and returns it.
     */
    public static Dialog showDialog(Context context, View view, int gravity) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The window can be null, so gravity is set only when there is one.
        if (window != null) {
            window.setGravity(gravity);
        }
        dialog.show();
        return dialog;
    }

    public static void displayLoading(Activity activity) {
        // Nothing happens for a null or finishing activity, or when a dialog is already showing
        // for it. The first hideLoading then closes that one dialog.
        if (activity == null || activity.isFinishing() || loadingDialogs.containsKey(activity)) {
            return;
        }
        Dialog dialog = showDialog(activity, new ProgressBar(activity), Gravity.CENTER);
        // Back cannot close it, so only hideLoading takes it away.
        dialog.setCancelable(false);
        loadingDialogs.put(activity, dialog);
    }

    public static void hideLoading(Activity activity) {
        // The entry is always removed, even when the dialog is no longer showing, so a later
        // displayLoading can show a new one.
        Dialog dialog = loadingDialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
