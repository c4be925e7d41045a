/*
 * Connects a SearchActivity to the views of its layout. The constructor looks up each required id
 * under the source view, checks its type and writes it into a field of the activity. Three of
 * those views also get a click listener that forwards to the activity's onClick. The three
 * clickable views are kept in private fields so unbind can detach their listeners and drop every
 * reference, after which the binding cannot be used again.
 */
package com.evtevel.mall.module.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevel.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SearchActivity target;

  private View viewCommonTitleBack;

  private View viewAtySearchHistoryDel;

  private View viewCommonSearchIvDel;

  /**
   * Binds against the activity's window decor view, so the content view must already be set, or
   * the required lookups below find nothing and throw.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree, and castView throws when the
    // view is not the requested class; the quoted text only names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.common_title_back, "field 'commonTitleBack' and method 'onClick'");
    target.commonTitleBack = Utils.castView(view, R.id.common_title_back, "field 'commonTitleBack'", RelativeLayout.class);
    viewCommonTitleBack = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.atySearchEt = Utils.findRequiredViewAsType(source, R.id.common_title_ll_search, "field 'atySearchEt'", EditText.class);
    target.layoutCommonSearchRl = Utils.findRequiredViewAsType(source, R.id.layout_common_search_rl, "field 'layoutCommonSearchRl'", RelativeLayout.class);
    target.atySearchHotFlowlayout = Utils.findRequiredViewAsType(source, R.id.aty_search_hot_flowlayout, "field 'atySearchHotFlowlayout'", TagFlowLayout.class);
    target.atySearchHotTagScrollview = Utils.findRequiredViewAsType(source, R.id.aty_search_hot_tag_scrollview, "field 'atySearchHotTagScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.aty_search_history_del, "field 'atySearchHistoryDel' and method 'onClick'");
    target.atySearchHistoryDel = Utils.castView(view, R.id.aty_search_history_del, "field 'atySearchHistoryDel'", RelativeLayout.class);
    viewAtySearchHistoryDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.atySearchHistoryFlowlayout = Utils.findRequiredViewAsType(source, R.id.aty_search_history_flowlayout, "field 'atySearchHistoryFlowlayout'", TagFlowLayout.class);
    target.atySearchHistoryTagScrollview = Utils.findRequiredViewAsType(source, R.id.aty_search_history_tag_scrollview, "field 'atySearchHistoryTagScrollview'", NestedScrollView.class);
    target.atySearchHistory = Utils.findRequiredViewAsType(source, R.id.aty_search_history, "field 'atySearchHistory'", LinearLayout.class);
    target.atySearchNoResultTip = Utils.findRequiredViewAsType(source, R.id.aty_search_no_result_tip, "field 'atySearchNoResultTip'", RelativeLayout.class);
    // The field atySearchIvDel is filled from the common_search_iv_del id; the two names differ,
    // so renaming either one means updating this lookup too.
    view = Utils.findRequiredView(source, R.id.common_search_iv_del, "field 'atySearchIvDel' and method 'onClick'");
    target.atySearchIvDel = Utils.castView(view, R.id.common_search_iv_del, "field 'atySearchIvDel'", RelativeLayout.class);
    viewCommonSearchIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.commonTitleLlMessage = Utils.findRequiredView(source, R.id.common_title_ll_message, "field 'commonTitleLlMessage'");
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of silently repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBack = null;
    target.atySearchEt = null;
    target.layoutCommonSearchRl = null;
    target.atySearchHotFlowlayout = null;
    target.atySearchHotTagScrollview = null;
    target.atySearchHistoryDel = null;
    target.atySearchHistoryFlowlayout = null;
    target.atySearchHistoryTagScrollview = null;
    target.atySearchHistory = null;
    target.atySearchNoResultTip = null;
    target.atySearchIvDel = null;
    target.commonTitleLlMessage = null;

    // Detaching the listeners stops the anonymous listeners, which capture the activity, from
    // reaching it after unbind.
    viewCommonTitleBack.setOnClickListener(null);
    viewCommonTitleBack = null;
    viewAtySearchHistoryDel.setOnClickListener(null);
    viewAtySearchHistoryDel = null;
    viewCommonSearchIvDel.setOnClickListener(null);
    viewCommonSearchIvDel = null;
  }
}
