/*
 * Shows the user-profile screen with a fixed title and sends taps on the avatar, the four detail
 * rows and the back button to onClick and then onClick2, where each of those ids closes the
 * screen.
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
import com.evtevel.mall.widget.CircleImageView;

public class EditUserInfoActivity extends BaseActivity {


    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.user_head_iv)
    CircleImageView userHeadIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    /**
     * Starts the screen from the given context; a context that is not an activity needs
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void goEditUserInfo(Context context) {
        context.startActivity(new Intent(context, EditUserInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initView() {
        // Only the title is filled; the name and detail text views keep whatever the layout gives
        // them.
        commonTitleTvCenter.setText("个人信息");
    }

    @Override
    protected void loadData() {

    }

    /**
     * This id list must match the ids the binding class wires up; adding a row here also needs a
     * matching listener there.
     */
    @OnClick({R.id.common_title_back_rl, R.id.user_head_iv, R.id.rl_username, R.id.rl_nickname, R.id.rl_sex, R.id.rl_birthday})
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onClick2(View v) {
        // All six cases fall through to finish(), so any listed tap, including the detail rows,
        // ends the activity; other ids do nothing.
        switch (v.getId()) {
            case R.id.user_head_iv:
            case R.id.rl_nickname:
            case R.id.rl_username:
            case R.id.rl_sex:
            case R.id.rl_birthday:
            case R.id.common_title_back_rl:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
