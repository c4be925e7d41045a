/*
 * Message list screen built on BaseActivity. It supplies the layout id, sets the title to "消息"
 * with a right-side "全部已读" label, and closes when the back area is tapped. Its views come from
 * MessageActivity_ViewBinding.
 */
package com.evtevel.mall.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.sfl)
    SmartRefreshLayout sfl;
    @BindView(R.id.common_title_tv_right)
    TextView commonTitleTvRight;

    public static void goMessage(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        commonTitleTvCenter.setText("消息");

        commonTitleTvRight.setText("全部已读");
        // The float overload of setTextSize takes sp, so this is 12sp.
        commonTitleTvRight.setTextSize(12);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    @OnClick({R.id.common_title_back_rl})
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void onClick2(View view) {
        // Only the back area is bound to onClick, so no other id reaches this check.
        if (view.getId() == R.id.common_title_back_rl) {
            finish();
        }
    }
}
