/*
 * Shows the withdraw-record screen: a fixed title and a back row, with nothing loaded yet.
 */
package com.evtevel.mall.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;

public class WithdrawRecordActivity extends BaseActivity {

    public static void goWitdrawRecord(Context context) {
        context.startActivity(new Intent(context, WithdrawRecordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.common_title_tv_center);
        title.setText("提现记录");
        findViewById(R.id.common_title_back_rl).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onClick2(View view) {
        // Finishes at once, since this screen has no history of its own to step through.
        if (view.getId() == R.id.common_title_back_rl) {
            finish();
        }
    }
}
