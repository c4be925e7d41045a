/*
 * Exercises MainActivity under Robolectric on a tall 360 by 1600 dp screen, so the home list lays
 * out enough rows for its positions to be looked up by index. For the whole class the base URL
 * property points Retrofit calls at port 9 on the loopback address, and it is cleared again after
 * the class. The tests cover the bottom radio buttons and the pager page each selects, the
 * double-back exit, the home tab's sections, banner and routes, the home state after a restart,
 * and the entries of the categories and mine pages.
 */
package com.evtevel.mall.module.main;

import static com.evtevel.mall.Screens.assertGoodsListOpened;
import static com.evtevel.mall.Screens.clearStarted;
import static com.evtevel.mall.Screens.click;
import static com.evtevel.mall.Screens.idle;
import static com.evtevel.mall.Screens.start;
import static com.evtevel.mall.Screens.started;
import static com.evtevel.mall.Screens.startedClass;
import static com.evtevel.mall.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.evtevel.mall.R;
import com.evtevel.mall.module.main.activity.MainActivity;
import com.evtevel.mall.module.mine.activity.MessageActivity;
import com.evtevel.mall.module.mine.activity.OrderActivity;
import com.evtevel.mall.module.mine.activity.WithdrawActivity;
import com.evtevel.mall.module.search.activity.SearchActivity;
import com.evtevel.mall.module.setting.activity.SettingActivity;
import com.evtevel.mall.network.RetrofitHelper;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MainScreensTest {

    @BeforeClass
    public static void noServer() {
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
    }

    @AfterClass
    public static void server() {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY);
    }

    private static boolean checked(MainActivity main, int id) {
        return ((RadioButton) main.findViewById(id)).isChecked();
    }

    @Test
    public void theBottomButtonsShowTheirPagesAndANewIntentTheMessages() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        int[] buttons = {R.id.radio_button_home, R.id.radio_button_categories, R.id.radio_button_mine};
        // Visits pages 1, 2 and then 0, so each button is clicked while another page is showing;
        // after each click exactly the clicked button is checked and the pager shows its index.
        for (int page : new int[]{1, 2, 0}) {
            click(main, buttons[page]);
            assertEquals(page, pager.getCurrentItem());
            for (int other = 0; other < 3; other++) {
                assertEquals(other == page, checked(main, buttons[other]));
            }
        }

        // from the categories page: an empty extra stays, "3" opens goMessagePage, whose index 3 is the last page
        click(main, R.id.radio_button_categories);
        controller.newIntent(new Intent().putExtra(MainActivity.MAIN_SEL_TAB, ""));
        assertEquals(1, pager.getCurrentItem());
        controller.newIntent(new Intent().putExtra(MainActivity.MAIN_SEL_TAB, "3"));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws InterruptedException {
        MainActivity main = start(MainActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed, returning true, and only shows the exit toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", toast());
        // Sleeping 2.1 s of real time lets the two-second window lapse, so the next press counts
        // as a first press again and the activity stays open; only the press straight after it
        // closes the activity.
        Thread.sleep(2100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theHomeTabShowsItsSectionsAndRoutesItsTaps() {
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.home_tablayout);
        assertEquals(10, tabs.getTabCount());
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        // The selected tab's label is bold; selecting tab 3 moves the bold style to it and clears
        // it from tab 0.
        assertEquals(Typeface.BOLD, first.getTypeface().getStyle());
        tabs.getTabAt(3).select();
        assertEquals("测试3", toast());
        assertEquals(Typeface.BOLD, ((TextView) tabs.getTabAt(3).getCustomView().findViewById(android.R.id.text1)).getTypeface().getStyle());
        assertFalse(first.getTypeface().isBold());

        RecyclerView list = main.findViewById(R.id.fg_recyclerview);
        // The sum 1 + 10 + 1 + 1 + 1 + 10 gives 24, the same count the restart test expects.
        assertEquals(1 + 10 + 1 + 1 + 1 + 10, list.getAdapter().getItemCount());
        Banner banner = main.findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(5, pages.getAdapter().getCount());
        int page = pages.getCurrentItem();
        // The banner holds 5 pages; after 5000 ms of idling the current item must have moved on by
        // exactly one.
        idle(5000);
        assertEquals(page + 1, pages.getCurrentItem());
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
        }
        // Clicking every attached page leaves the last toast as a single digit from 0 to 4, one
        // for each of the five pages.
        assertTrue(toast().matches("[0-4]"));

        // Position 1 + 4 is the fifth menu entry after the single row at position 0; tapping it
        // toasts its index 4, and its label reads 测试4.
        ViewGroup menu = (ViewGroup) list.getLayoutManager().findViewByPosition(1 + 4);
        menu.performClick();
        assertEquals("4", toast());
        assertEquals("测试4", ((TextView) menu.findViewById(R.id.adapter_category_item_tv)).getText().toString());
        // Positions 11 and 12 must sit on different rows, and each must lie within the range of
        // the layout helper found for it.
        assertNotEquals(list.getLayoutManager().findViewByPosition(11).getTop(), list.getLayoutManager().findViewByPosition(12).getTop());
        for (int image : new int[]{11, 12}) {
            assertFalse(((VirtualLayoutManager) list.getLayoutManager()).findLayoutHelperByPosition(image).isOutOfRange(image));
        }

        TabLayout recommend = main.findViewById(R.id.vlayout_recommend_title_tablayout);
        assertEquals(2, recommend.getTabCount());
        recommend.getTabAt(1).select();
        assertEquals("猜你喜欢", toast());

        SmartRefreshLayout refresh = main.findViewById(R.id.sfl);
        assertTrue(refresh.getRefreshHeader() instanceof ClassicsHeader);
        // Clearing earlier starts lets each startedClass check see only the activity opened by the
        // click just before it.
        clearStarted();
        click(main, R.id.common_title_ll_search);
        assertEquals(SearchActivity.class.getName(), startedClass());
        click(main, R.id.layout_common_search_message_iv);
        assertEquals(MessageActivity.class.getName(), startedClass());
        click(main, R.id.aty_list_fab);
        assertGoodsListOpened();
    }

    @Test
    public void homeComesBackOnItsFirstTabWithItsDataLoadedOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TabLayout tabs = controller.get().findViewById(R.id.home_tablayout);
        tabs.getTabAt(5).select();
        // After tab 5 is chosen, a full pause, stop, restart, start and resume cycle must bring
        // the home back on tab 0 with the same ten tabs and 24 list items, not a second copy of
        // its data.
        controller.pause().stop().restart().start().resume();
        idle(100);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(10, tabs.getTabCount());
        assertEquals(24, ((RecyclerView) controller.get().findViewById(R.id.fg_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void theCategoriesAndMineTabsShowTheirPages() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.radio_button_categories);
        // The categories page is child 1 of the pager, and its first child is expected to be a
        // TextView reading 分类.
        assertEquals("分类", ((TextView) ((ViewGroup) ((ViewPager) main.findViewById(R.id.vp_home_pager)).getChildAt(1)).getChildAt(0)).getText().toString());
        click(main, R.id.radio_button_mine);
        int[] entries = {R.id.mine_setting, R.id.mine_order, R.id.mine_withdraw, R.id.mine_message};
        Class<?>[] screens = {SettingActivity.class, OrderActivity.class, WithdrawActivity.class, MessageActivity.class};
        clearStarted();
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(screens[i].getName(), startedClass());
        }
        // No start is left after the four entries, so each click opened exactly one activity.
        assertNull(started());
    }
}
