package com.evtevel.mall.basic.base;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evtevel.mall.basic.base.other.MActivity;

/**
 * Binds the activity's ButterKnife views as soon as its layout is set, so initView and the code
 * after super.onCreate see them, and unbinds them when the activity is destroyed.
 */
public abstract class BaseActivity extends MActivity {
    private Unbinder unbinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
