/*
 * Base activity that fixes the setup order for subclasses: window setup, then the optional content
 * view, then initView, then loadData. It also routes clicks: onClick1 may consume a click;
 * otherwise the click goes through ClickHelper.onlyFirstSameView, whose callback calls onClick2.
 */
package com.evtevel.mall.basic.base.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.evtevel.mall.utils.ClickHelper;

public abstract class MActivity extends RxAppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so a subclass can adjust the window before any content view
        // exists.
        initWindow();
        // A layout id of zero or less skips setContentView, leaving the subclass to build its view
        // itself.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        initialize();
    }

    protected void initialize() {
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected void initWindow() {
    }

    protected abstract void initView();

    protected abstract void loadData();

    public Context getContext() {
        return getActivity();
    }

    protected Activity getActivity() {
        return this;
    }

    /**
     * Return true to consume the click, so ClickHelper and onClick2 are skipped.
     */
    protected boolean onClick1(View v) {
        return false;
    }

    protected void onClick2(View v) {
    }

    @Override
    public void onClick(final View v) {
        if (!onClick1(v)) {
            ClickHelper.onlyFirstSameView(v, new ClickHelper.Callback() {
                @Override
                public void onClick(View v2) {
                    onClick2(v2);
                }
            });
        }
    }
}
