/*
 * Withdrawal screen on BaseActivity. Its layout holds a back area, a record link and a submit
 * button, all routed through onClick to onClick2. onClick2 finishes the screen, opens the
 * withdrawal record screen, or shows a toast.
 */
package com.evtevel.mall.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;

public class WithdrawActivity extends BaseActivity {

    public static void goWitdraw(Context context) {
        context.startActivity(new Intent(context, WithdrawActivity.class));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    @OnClick({R.id.common_title_back_rl, R.id.record_tv, R.id.bt_submit})
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void onClick2(View view) {
        switch (view.getId()) {
            case R.id.common_title_back_rl:
                finish();
                break;
            case R.id.record_tv:
                ToastUtils.showShort("record_tv");
                // The toast appears before the record screen starts.
                WithdrawRecordActivity.goWitdrawRecord(getContext());
                break;
            case R.id.bt_submit:
                // Submit shows only a toast.
                ToastUtils.showShort("bt_submit");
                break;
        }
    }
}
