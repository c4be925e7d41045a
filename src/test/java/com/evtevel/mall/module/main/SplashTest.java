/*
 * Checks SplashActivity: the consent dialog on first start, the one-second hop to WebActivity once
 * consent is stored, and the clickable agreement titles in the dialog's tip. Consent is kept in
 * SPUtils' default preferences under protocol_agreed, so forgetConsent clears them before each
 * test. The dialog is reached through the static ProtocolDialog.dialog field, which holds the
 * dialog beyond a single activity.
 */
package com.evtevel.mall.module.main;

import static com.evtevel.mall.Screens.idle;
import static com.evtevel.mall.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.Utils;
import com.evtevel.mall.module.App;
import com.evtevel.mall.module.main.activity.SplashActivity;
import com.evtevel.mall.module.main.activity.WebActivity;
import com.evtevel.mall.module.main.activity.WebviewActivity;
import com.evtevel.mall.module.main.dialog.ProtocolDialog;
import com.evtevel.mall.network.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void forgetConsent() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void startInitialisesTheAppAndOpensTheWebAppAfterOneSecond() {
        SPUtils.getInstance().put("protocol_agreed", true);
        // The app instance, the Utils context and the disabled log switch are all expected to be
        // in place once the application exists, before any activity starts.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertSame(RuntimeEnvironment.getApplication(), Utils.getAppContext());
        assertFalse(LogUtils.getConfig().isLogSwitch());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.splash_rl_bg_iv));
        // Nothing is started at 900 ms, and the WebActivity start with Constants.URL appears by
        // 1000 ms, so the delay is one second; no dialog is shown because consent was stored
        // first.
        idle(900);
        assertNull(started());
        idle(100);
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Constants.URL, web.getStringExtra("url"));
        assertTrue(splash.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingIsRemembered() {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ProtocolDialog.dialog;
        assertTrue(dialog.isShowing());
        // Without consent the hop does not happen: two full seconds pass with no start.
        idle(2000);
        assertNull(started());

        dialog.findViewById(R.id.first_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("protocol_agreed"));
        idle(1000);
        assertEquals(WebActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(first.get().isFinishing());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // With consent now stored, the second start shows no new dialog, so the static field still
        // holds the first one, and the one-second hop follows.
        assertSame(dialog, ProtocolDialog.dialog);
        idle(1000);
        assertEquals(WebActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void cancelOnlyClosesTheConsentDialog() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Cancel hides the dialog without saving consent, and no screen follows it.
        ProtocolDialog.dialog.findViewById(R.id.first_cancle).performClick();
        assertFalse(ProtocolDialog.dialog.isShowing());
        idle(2000);
        assertNull(started());
        assertFalse(SPUtils.getInstance().getBoolean("protocol_agreed"));
    }

    @Test
    public void eachAgreementTitleOpensItsBundledPage() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView tip = ProtocolDialog.dialog.findViewById(R.id.first_tip);
        Spanned text = (Spanned) tip.getText();
        String[] pages = {"《汇购优选用户注册服务协议》", "file:///android_asset/protocol/user.html",
                "《汇购优选隐私协议》", "file:///android_asset/protocol/privary.html"};
        for (int i = 0; i < pages.length; i += 2) {
            // The pages array holds pairs, a title at each even index and its asset URL right
            // after it. The span is found by the title's text position and must cover exactly that
            // title, no more and no less.
            int start = text.toString().indexOf(pages[i]);
            ClickableSpan[] spans = text.getSpans(start, start + pages[i].length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(start, text.getSpanStart(spans[0]));
            assertEquals(start + pages[i].length(), text.getSpanEnd(spans[0]));
            spans[0].onClick(tip);
            Intent page = started();
            assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i + 1], page.getStringExtra("url"));
            assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        // The joining character between the two titles carries no span, so only the titles act as
        // links.
        int and = text.toString().indexOf("和");
        assertEquals(0, text.getSpans(and, and + 1, ClickableSpan.class).length);
    }
}
