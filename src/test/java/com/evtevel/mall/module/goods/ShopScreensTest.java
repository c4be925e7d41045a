/*
 * Drives the search, goods list and goods details screens under Robolectric and checks what each
 * shows and where its taps lead. Search history is kept in SPUtils' default preferences, so
 * noHistory clears them before each test and no test sees another's searches. The helpers read a
 * flow layout's tag texts as one comma-joined string and submit a word through the editor's search
 * action, which lets the history order be compared as plain text.
 */
package com.evtevel.mall.module.goods;

import static com.evtevel.mall.Screens.assertGoodsListOpened;
import static com.evtevel.mall.Screens.click;
import static com.evtevel.mall.Screens.start;
import static com.evtevel.mall.Screens.started;
import static com.evtevel.mall.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evtevel.mall.R;
import com.evtevel.mall.module.goods.activity.GoodsDetailsActivity;
import com.evtevel.mall.module.goods.activity.GoodsListActivity;
import com.evtevel.mall.module.search.activity.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    @Before
    public void noHistory() {
        SPUtils.getInstance().clear();
    }

    /**
     * Joins each child's text with a comma and no spaces, so two tags reading A and B give "A,B";
     * a layout with no children gives the empty string.
     */
    private static String tags(SearchActivity search, int id) {
        TagFlowLayout layout = search.findViewById(id);
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < layout.getChildCount(); i++) {
            words.append(i == 0 ? "" : ",").append(((TextView) layout.getChildAt(i)).getText());
        }
        return words.toString();
    }

    private static void searchFor(SearchActivity search, String word) {
        EditText field = search.findViewById(R.id.common_title_ll_search);
        field.setText(word);
        // Fires IME_ACTION_SEARCH on the field directly, the same path the keyboard's search key
        // takes, with no soft keyboard needed.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchedWordGoesFirstInTheKeptHistoryAndOpensTheGoods() {
        SearchActivity search = start(SearchActivity.class);
        // The hot words are fixed, and the history block stays hidden while nothing has been
        // searched yet.
        assertEquals("手机,女装,零食,家电,运动鞋,图书", tags(search, R.id.aty_search_hot_flowlayout));
        assertEquals(View.GONE, search.findViewById(R.id.aty_search_history).getVisibility());

        searchFor(search, "耳机");
        assertGoodsListOpened();
        ((TagFlowLayout) search.findViewById(R.id.aty_search_hot_flowlayout)).getChildAt(1).performClick();
        // Tapping the second hot word searches it too; the newest search goes to the front, so the
        // history reads 女装 before 耳机.
        assertGoodsListOpened();
        assertEquals(View.VISIBLE, search.findViewById(R.id.aty_search_history).getVisibility());
        assertEquals("女装,耳机", tags(search, R.id.aty_search_history_flowlayout));
        ((TagFlowLayout) search.findViewById(R.id.aty_search_history_flowlayout)).getChildAt(1).performClick();
        assertGoodsListOpened();
        // Tapping an existing history entry moves it to the front instead of adding a duplicate,
        // so two entries remain with their order swapped.
        assertEquals("耳机,女装", tags(search, R.id.aty_search_history_flowlayout));

        // A fresh SearchActivity reads the same order back, so the history outlives the screen;
        // deleting it hides the block, and a later start finds the layout empty.
        SearchActivity again = start(SearchActivity.class);
        assertEquals("耳机,女装", tags(again, R.id.aty_search_history_flowlayout));
        click(again, R.id.aty_search_history_del);
        assertEquals(View.GONE, again.findViewById(R.id.aty_search_history).getVisibility());
        assertEquals("", tags(start(SearchActivity.class), R.id.aty_search_history_flowlayout));
    }

    @Test
    public void anEmptyWordOnlyToastsAndTheButtonsClearAndClose() {
        SearchActivity search = start(SearchActivity.class);
        // A word of only spaces counts as empty: it only shows a toast, and no activity is
        // started.
        searchFor(search, "  ");
        assertEquals("请输入搜索内容", toast());
        assertNull(started());
        EditText field = search.findViewById(R.id.common_title_ll_search);
        field.setText("鞋");
        click(search, R.id.common_search_iv_del);
        assertEquals("", field.getText().toString());
        click(search, R.id.common_title_back);
        assertTrue(search.isFinishing());
    }

    @Test
    public void theGoodsListShowsItsBarsByTypeAndFilter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class);
        // The same Intent object is reused, so the second pair of putExtra calls overwrites the
        // first values. A value of 1 shows the search bar and the filter; a value of 2 shows the
        // plain title bar and hides the filter.
        GoodsListActivity search = start(GoodsListActivity.class, intent.putExtra("show_search_title", 1).putExtra("show_filter", 1));
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_common_search_rl).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.layout_common_title_ll).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_filter).getVisibility());
        GoodsListActivity plain = start(GoodsListActivity.class, intent.putExtra("show_search_title", 2).putExtra("show_filter", 2));
        assertEquals(View.GONE, plain.findViewById(R.id.layout_common_search_rl).getVisibility());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.layout_common_title_ll).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.search_filter).getVisibility());

        TabLayout tabs = search.findViewById(R.id.goods_tablayout);
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(2).select();
        assertEquals("价格", toast());
        tabs.getTabAt(0).select();
        assertEquals("价格", toast());
        // The two arrays are parallel: each button at an index must raise the toast at the same
        // index.
        int[] buttons = {R.id.tv_filter, R.id.iv_filter, R.id.goods_girdlist};
        String[] toasts = {"筛选", "筛选", "girdlist"};
        for (int i = 0; i < buttons.length; i++) {
            click(search, buttons[i]);
            assertEquals(toasts[i], toast());
        }
        // Each variant closes through the back control of the bar it shows, search title for one
        // and plain title for the other.
        click(search, R.id.common_title_back);
        assertTrue(search.isFinishing());
        click(plain, R.id.common_title_back_rl);
        assertTrue(plain.isFinishing());
    }

    @Test
    public void theGoodsDetailsToastAndClose() {
        GoodsDetailsActivity details = start(GoodsDetailsActivity.class);
        click(details, R.id.aty_goods_details_comment);
        assertEquals("girdlist", toast());
        click(details, R.id.goods_buy);
        assertEquals("筛选", toast());
        click(details, R.id.aty_goods_details_title_ll_back);
        assertTrue(details.isFinishing());
    }
}
