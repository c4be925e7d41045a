/*
 * Start screen that shows the protocol dialog until the user agrees, then opens WebActivity after
 * a one-second delay. Agreement is stored in SPUtils preferences under PROTOCOL_AGREED, and the
 * two App init calls run only at that moment, not on later launches from here. The delay is posted
 * on a Handler owned by the activity and cleared in onDestroy.
 */
package com.evtevel.mall.module.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;
import com.evtevel.mall.module.App;
import com.evtevel.mall.module.main.dialog.ProtocolDialog;
import com.evtevel.mall.network.Constants;

public class SplashActivity extends BaseActivity {
    /**
     * Preference key; getBoolean without a default returns false when the key is absent, so a
     * first launch shows the dialog.
     */
    private static final String PROTOCOL_AGREED = "protocol_agreed";

    @BindView(R.id.splash_rl_bg_iv)
    ImageView splashRlBgIv;
    @BindView(R.id.splash_tip_tag)
    TextView splashTipTag;
    @BindView(R.id.splash_tip_jumpover)
    TextView splashTipJumpover;
    @BindView(R.id.splash_tip_rl)
    RelativeLayout splashTipRl;
    /**
     * Created during construction on the main thread, so the delayed Runnable runs on the main
     * thread too.
     */
    private final Handler handler = new Handler();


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
        // Until the user has agreed once, the protocol dialog comes first.
        if (SPUtils.getInstance().getBoolean(PROTOCOL_AGREED)) {
            goNext();
            return;
        }
        ProtocolDialog.tipDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement is saved before the dialog closes, so the next launch skips the dialog
                // even if this one ends before the delay runs.
                SPUtils.getInstance().put(PROTOCOL_AGREED, true);
                ProtocolDialog.dialog.dismiss();
                App.getInstance().initUmeng();
                App.getInstance().initbugly();
                goNext();
            }
        });
    }

    private void goNext() {
        //1s后进入下一个Activity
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

    @Override
    protected void onDestroy() {
        // A splash left before the second is up opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
