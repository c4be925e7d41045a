/*
 * Adapts an RxJava Observer to show the loading dialog on subscribe and hide it when the call
 * completes or fails. Values go on to next, and errors are only logged.
 */
package com.evtevel.mall.network;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.evtevel.mall.utils.ToolsUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the loading dialog while the call runs and hands its value to next.
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    private final Activity activity;

    public ProgressObserver(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // displayLoading does nothing when this activity already has a loading dialog, so
        // overlapping calls share one dialog.
        ToolsUtils.displayLoading(activity);
    }

    @Override
    public void onNext(T t) {
        // The dialog stays up after a value; it is hidden only in onComplete or onError.
        next(t);
    }

    @Override
    public void onError(Throwable e) {
        ToolsUtils.hideLoading(activity);
        // next is not called on failure, and the user sees nothing beyond the dialog closing.
        LogUtils.e(e.toString());
    }

    @Override
    public void onComplete() {
        ToolsUtils.hideLoading(activity);
    }

    protected abstract void next(T t);
}
