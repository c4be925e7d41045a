/*
 * Runs search from the keyboard's search action or from a tap on a hot or history tag; every path
 * goes through search. A non-empty word moves to the front of the history list, which is saved as
 * JSON under SEARCH_HISTORY and shown again before the goods list opens. loadData reads the hot
 * words from resources and the history from storage. search, showHistory and the clear action need
 * that history list to be loaded.
 */
package com.evtevel.mall.module.search.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;
import com.evtevel.mall.module.goods.activity.GoodsListActivity;
import com.evtevel.mall.utils.ResUtils;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search: hot words and the saved history as tags; a searched word goes first in the history and
 * opens the goods list.
 */
public class SearchActivity extends BaseActivity {
    /**
     * The history is stored under this key as a JSON array of strings; clearing removes the key
     * altogether.
     */
    private static final String SEARCH_HISTORY = "search_history";

    @BindView(R.id.common_title_back)
    RelativeLayout commonTitleBack;
    @BindView(R.id.common_title_ll_search)
    EditText atySearchEt;
    @BindView(R.id.layout_common_search_rl)
    RelativeLayout layoutCommonSearchRl;
    @BindView(R.id.aty_search_hot_flowlayout)
    TagFlowLayout atySearchHotFlowlayout;
    @BindView(R.id.aty_search_hot_tag_scrollview)
    NestedScrollView atySearchHotTagScrollview;
    @BindView(R.id.aty_search_history_del)
    RelativeLayout atySearchHistoryDel;
    @BindView(R.id.aty_search_history_flowlayout)
    TagFlowLayout atySearchHistoryFlowlayout;
    @BindView(R.id.aty_search_history_tag_scrollview)
    NestedScrollView atySearchHistoryTagScrollview;
    @BindView(R.id.aty_search_history)
    LinearLayout atySearchHistory;
    @BindView(R.id.aty_search_no_result_tip)
    RelativeLayout atySearchNoResultTip;
    @BindView(R.id.common_search_iv_del)
    RelativeLayout atySearchIvDel;
    @BindView(R.id.common_title_ll_message)
    View commonTitleLlMessage;

    /**
     * The history, newest first. It stays null until loadData runs. Gson builds an ArrayList for a
     * List type, so remove and add work on it.
     */
    private List<String> history;

    public static void goSearch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        atySearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed first, so a query made only of spaces counts as empty in
                    // search.
                    search(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void loadData() {
        showTags(atySearchHotFlowlayout, Arrays.asList(ResUtils.getStringArray(R.array.search_hot)));
        // The "[]" default gives an empty list on the first run and after the history has been
        // cleared.
        String saved = SPUtils.getInstance().getString(SEARCH_HISTORY, "[]");
        history = GsonUtils.fromJson(saved, GsonUtils.getListType(String.class));
        showHistory();
    }

    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // Removing before inserting keeps the word once, at the front. For example, [a, b, c] with
        // "b" searched becomes [b, a, c], and "d" gives [d, a, b, c].
        history.remove(word);
        history.add(0, word);
        // The whole list is rewritten on every search, so the stored copy matches the screen.
        SPUtils.getInstance().put(SEARCH_HISTORY, GsonUtils.toJson(history));
        showHistory();
        // The word itself is not passed on; only the two 1 values go along.
        GoodsListActivity.goGoodsList(getContext(), 1, 1);
    }

    private void showHistory() {
        // Hides the whole history section when the list is empty, for example after clearing.
        atySearchHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter gets a copy, so its items and the tag-click positions stay fixed while
        // search reorders history.
        showTags(atySearchHistoryFlowlayout, new ArrayList<>(history));
    }

    /**
     * Used for both hot and history tags. A tap searches the tapped word, which moves it to the
     * front of the history and rebuilds the history tags.
     */
    private void showTags(TagFlowLayout layout, final List<String> words) {
        layout.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(TagFlowLayout parent, int position, String word) {
                TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_tag, parent, false);
                tag.setText(word);
                return tag;
            }
        });
        layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, TagFlowLayout parent) {
                search(words.get(position));
                return true;
            }
        });
    }

    /**
     * ButterKnife, bound in BaseActivity.setContentView, sends clicks on these three views here,
     * and they are passed on to the base class's onClick.
     */
    @OnClick({R.id.common_title_back, R.id.aty_search_history_del, R.id.common_search_iv_del})
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onClick2(View v) {
        switch (v.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.common_search_iv_del:
                atySearchEt.setText("");
                break;
            case R.id.aty_search_history_del:
                // Clears both the list in memory and the stored key, so the screen and the next
                // loadData agree that the history is empty.
                history.clear();
                SPUtils.getInstance().remove(SEARCH_HISTORY);
                showHistory();
                break;
        }
    }
}
