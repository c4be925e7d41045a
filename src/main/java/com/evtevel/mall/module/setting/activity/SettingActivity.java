/*
 * Shows the settings screen with a fixed title and handles taps on back, edit-profile, clear-data
 * and the two agreement links in onClick2. Back and clear-data close the screen, edit-profile
 * opens EditUserInfoActivity, and each agreement opens WebviewActivity with an address from
 * Config.
 */
package com.evtevel.mall.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;
import com.evtevel.mall.common.Config;
import com.evtevel.mall.module.App;
import com.evtevel.mall.module.main.activity.WebviewActivity;
import com.evtevel.mall.widget.CircleImageView;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.user_head_iv)
    CircleImageView userHeadIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_id_tv)
    TextView userIdTv;

    /**
     * Starts the screen from the given context; a non-activity context needs
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void goSetting(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // Only the title is set; the avatar, name and id views are left as the layout defines
        // them.
        commonTitleTvCenter.setText("设置");
    }

    @Override
    protected void loadData() {

    }

    /**
     * These five ids must match the listeners set up in SettingActivity_ViewBinding, which
     * forwards each tap here.
     */
    @OnClick({R.id.common_title_back_rl, R.id.tv_edituserinfo, R.id.setting_cleardata, R.id.setting_privacy_agreement, R.id.setting_user_agreement})
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onClick2(View v) {

        switch (v.getId()) {
            // Clear-data shares the back case and only calls finish(); nothing is cleared here.
            case R.id.common_title_back_rl:
            case R.id.setting_cleardata:
                finish();
                break;

            case R.id.tv_edituserinfo:
                EditUserInfoActivity.goEditUserInfo(getContext());
                break;
            // Launched with the application context, not this activity. It loads a bundled asset
            // page named in Config.
            case R.id.setting_privacy_agreement:
                WebviewActivity.goWebViewNewTask(App.getContext(), Config.ADDRESS_PRIVARY);
                break;
            case R.id.setting_user_agreement:
                WebviewActivity.goWebViewNewTask(App.getContext(), Config.ADDRESS_USER);
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
