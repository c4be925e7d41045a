package com.evtevel.mall.module.mine;

import static com.evtevel.mall.Screens.click;
import static com.evtevel.mall.Screens.start;
import static com.evtevel.mall.Screens.started;
import static com.evtevel.mall.Screens.startedClass;
import static com.evtevel.mall.Screens.text;
import static com.evtevel.mall.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evtevel.mall.R;
import com.evtevel.mall.module.main.activity.WebviewActivity;
import com.evtevel.mall.module.mine.activity.MessageActivity;
import com.evtevel.mall.module.mine.activity.OrderActivity;
import com.evtevel.mall.module.mine.activity.WithdrawActivity;
import com.evtevel.mall.module.mine.activity.WithdrawRecordActivity;
import com.evtevel.mall.module.setting.activity.EditUserInfoActivity;
import com.evtevel.mall.module.setting.activity.SettingActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private static void assertClosesOn(Class<? extends Activity> type, int button) {
        Activity activity = start(type);
        click(activity, button);
        assertTrue(type.getSimpleName(), activity.isFinishing());
    }

    @Test
    public void messagesAndOrdersShowTheirTitlesAndTabs() {
        MessageActivity messages = start(MessageActivity.class);
        assertEquals("消息", text(messages, R.id.common_title_tv_center));
        assertEquals("全部已读", text(messages, R.id.common_title_tv_right));
        OrderActivity orders = start(OrderActivity.class);
        assertEquals("全部订单", text(orders, R.id.common_title_tv_center));
        TabLayout tabs = orders.findViewById(R.id.goods_tablayout);
        assertEquals(5, tabs.getTabCount());
        tabs.getTabAt(1).select();
        assertEquals("待付款", toast());
        assertClosesOn(MessageActivity.class, R.id.common_title_back_rl);
        assertClosesOn(OrderActivity.class, R.id.common_title_back_rl);
    }

    @Test
    public void withdrawOpensItsRecordsAndSubmits() {
        WithdrawActivity withdraw = start(WithdrawActivity.class);
        click(withdraw, R.id.record_tv);
        assertEquals(WithdrawRecordActivity.class.getName(), startedClass());
        click(withdraw, R.id.bt_submit);
        assertEquals("bt_submit", toast());
        assertFalse(withdraw.isFinishing());
        assertEquals("提现记录", text(start(WithdrawRecordActivity.class), R.id.common_title_tv_center));
        assertClosesOn(WithdrawActivity.class, R.id.common_title_back_rl);
        assertClosesOn(WithdrawRecordActivity.class, R.id.common_title_back_rl);
    }

    @Test
    public void settingsOpenUserInfoAndTheAgreements() {
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("设置", text(settings, R.id.common_title_tv_center));
        click(settings, R.id.tv_edituserinfo);
        assertEquals(EditUserInfoActivity.class.getName(), startedClass());
        int[] rows = {R.id.setting_user_agreement, R.id.setting_privacy_agreement};
        String[] pages = {"file:///android_asset/protocol/user.html", "file:///android_asset/protocol/privary.html"};
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            Intent page = started();
            assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i], page.getStringExtra("url"));
        }
        assertFalse(settings.isFinishing());
        assertClosesOn(SettingActivity.class, R.id.setting_cleardata);
        assertClosesOn(SettingActivity.class, R.id.common_title_back_rl);
    }

    @Test
    public void eachUserInfoRowCloses() {
        assertEquals("个人信息", text(start(EditUserInfoActivity.class), R.id.common_title_tv_center));
        for (int row : new int[]{R.id.common_title_back_rl, R.id.user_head_iv, R.id.rl_username, R.id.rl_nickname, R.id.rl_sex, R.id.rl_birthday}) {
            assertClosesOn(EditUserInfoActivity.class, row);
        }
    }
}
