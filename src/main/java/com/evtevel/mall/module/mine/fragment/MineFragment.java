/*
 * Builds the "mine" tab page. It sets this fragment as the click listener of four entries and, on
 * a click, opens the matching activity.
 */
package com.evtevel.mall.module.mine.fragment;

import android.view.View;

import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.LazyLoadFragment;
import com.evtevel.mall.module.mine.activity.MessageActivity;
import com.evtevel.mall.module.mine.activity.OrderActivity;
import com.evtevel.mall.module.mine.activity.WithdrawActivity;
import com.evtevel.mall.module.setting.activity.SettingActivity;

/**
 * 我的
 */
public class MineFragment extends LazyLoadFragment {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // rootView already holds the inflated layout here, because LazyLoadFragment calls initView
        // right after inflating and binding.
        rootView.findViewById(R.id.mine_setting).setOnClickListener(this);
        rootView.findViewById(R.id.mine_order).setOnClickListener(this);
        rootView.findViewById(R.id.mine_withdraw).setOnClickListener(this);
        rootView.findViewById(R.id.mine_message).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected boolean onClick1(View v) {
        // Each handled id opens its activity with this fragment's context and returns true; any
        // other id returns false.
        switch (v.getId()) {
            case R.id.mine_setting:
                SettingActivity.goSetting(getContext());
                break;
            case R.id.mine_order:
                OrderActivity.goOrder(getContext());
                break;
            case R.id.mine_withdraw:
                WithdrawActivity.goWitdraw(getContext());
                break;
            case R.id.mine_message:
                MessageActivity.goMessage(getContext());
                break;
            default:
                return false;
        }
        return true;
    }
}
