/*
 * Sets up process-wide state when the application starts. It keeps a static application context
 * and instance, configures log output from the APK's debug state, installs default headers,
 * footers and behaviour for every SmartRefreshLayout, and registers the login callback with
 * CoreInit. initUmeng and initbugly are public and are not called from onCreate, so other code
 * must call them after onCreate has run, because both read the application context or the instance
 * stored there.
 */
package com.evtevel.mall.module;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.evtevel.mall.basic.CoreInit;
import com.evtevel.mall.basic.Utils;
import com.evtevel.mall.basic.listener.SimpleCallback;
import com.evtevel.mall.network.Constants;
import com.evtevel.mall.utils.DynamicTimeFormat;
import com.evtevel.mall.utils.ToolsUtils;
import com.evtevel.mall.utils.UserUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {
    /**
     * Assigned in onCreate, so getContext returns null if called before the application has been
     * created.
     */
    private static Context context;
    /**
     * volatile so the double-checked read in getInstance sees a fully published reference across
     * threads.
     */
    private static volatile App instance;


    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instance = this;

        Utils.init(this);

        // The login callback is registered last, after logging and refresh defaults are in place.
        initUtils();
        initSmartRefreshLayout();
        InitCoreTask();
    }


    public static Context getContext() {
        return context;
    }

    /**
     * 优化单例
     */
    public static App getInstance() {
        // Once onCreate has run, this returns the framework-created instance stored there, and the
        // lock is never entered.
        if (instance == null) {
            synchronized (App.class) {
                if (instance == null) {
                    instance = new App();
                }
            }
        }
        return instance;
    }

    private void InitCoreTask() {
        //回调用户登录
        CoreInit.getInstance().setOnGoLoginCallback(new SimpleCallback<Activity>() {
            @Override
            public void onResult(Activity activity) {
                UserUtils.getInstance().doIfLogin(activity);
            }
        });
    }


    /**
     * initUtils
     */
    private void initUtils() {
        Utils.init(this);
        //配置是否输出Log
        LogUtils.Config config = LogUtils.getConfig();
        // Logs are on only for a debuggable APK, so release builds print nothing through LogUtils.
        if (ToolsUtils.isApkInDebug(getApplicationContext())) {
            config.setLogSwitch(true);
        } else {
            config.setLogSwitch(false);
        }
        // Every LogUtils line is tagged "evtevel" unless a call gives its own tag.
        config.setGlobalTag("evtevel");
    }

    /**
     * initUmeng
     */
    public void initUmeng() {
        // Uses instance, which is set only in onCreate, so this must not run before the
        // application is created.
        UMConfigure.init(instance, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);
        MobclickAgent.openActivityDurationTrack(true);
        MobclickAgent.setDebugMode(false);
        MobclickAgent.setScenarioType(instance, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * initbugly
     */
    public void initbugly() {
        // The third argument is Bugly's debug flag, which is true only when the device's Android
        // ID equals this one fixed value; all other devices report in normal mode.
        if (DeviceUtils.getAndroidID().equals("18a6e7a69e502ed1")) {
            CrashReport.initCrashReport(getApplicationContext(), Constants.BUGLY_APPID, true);
        } else {
            CrashReport.initCrashReport(getApplicationContext(), Constants.BUGLY_APPID, false);
        }
    }

    /**
     * initSmartRefreshLayout
     */
    private void initSmartRefreshLayout() {
        // Lets compat widgets inflate vector drawables from resources, which the refresh header
        // and footer icons may depend on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Runs for each SmartRefreshLayout before that layout's own XML or code settings, so
        // per-screen settings can still override these defaults.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                 // Load more starts automatically near the end of the list, even when the content
                 // does not fill the screen.
                 layout.setEnableAutoLoadMore(true);
                 layout.setEnableOverScrollDrag(false);
                 layout.setEnableOverScrollBounce(true);//是否启用越界回弹
                 layout.setEnableLoadMoreWhenContentNotFull(true);
                //刷新完成后，是否移动内容到原位置
                layout.setEnableScrollContentWhenRefreshed(true);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader header = new ClassicsHeader(context);
                // The header shows when it last refreshed, formatted through DynamicTimeFormat
                // into the "更新于 %s" template.
                header.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Footer icon size is set to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
}
