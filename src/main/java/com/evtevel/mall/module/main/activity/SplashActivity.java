package com.evtevel.mall.module.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;
import com.evtevel.mall.network.Constants;

/**
 * Launch screen that forwards to the web page after a short delay.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.splash_rl_bg_iv)
    ImageView splashRlBgIv;
    @BindView(R.id.splash_tip_tag)
    TextView splashTipTag;
    @BindView(R.id.splash_tip_jumpover)
    TextView splashTipJumpover;
    @BindView(R.id.splash_tip_rl)
    RelativeLayout splashTipRl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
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
        //1s后进入下一个Activity
        Handler handler = new Handler();
        // After 1000 ms, opens WebActivity at Constants.URL and finishes, so Back does not return
        // to the splash.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                WebActivity.goWebView(getContext(), Constants.URL);
                finish();
            }
        }, 1000);
    }


}
