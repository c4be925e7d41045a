/*
 * Connects a HomeFragment to views inside a source view. The constructor looks up nine required
 * views by id and stores them in the fragment's fields. It also attaches click listeners to the
 * search field, the message icon and the fab, and each listener forwards to target.onClick. unbind
 * undoes this once, clearing the fields and removing the listeners.
 */
package com.evtevel.mall.module.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melnykov.fab.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevel.mall.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * fragment's own fields have been cleared.
   */
  private View searchClickView;
  private View messageClickView;
  private View fabClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that rely on this id; it is used in
    // the error raised when the required view is missing.
    view = Utils.findRequiredView(source, R.id.common_title_ll_search, "field 'commonTitleLlSearch' and method 'onClick'");
    target.commonTitleLlSearch = Utils.castView(view, R.id.common_title_ll_search, "field 'commonTitleLlSearch'", EditText.class);
    searchClickView = view;
    // The debouncing listener drops repeat clicks that come in quick succession. doClick passes
    // the clicked view on, so onClick1 can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_common_search_message_iv, "field 'layoutCommonSearchMessageIv' and method 'onClick'");
    target.layoutCommonSearchMessageIv = Utils.castView(view, R.id.layout_common_search_message_iv, "field 'layoutCommonSearchMessageIv'", ImageView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.commonSearchMsgTv = Utils.findRequiredViewAsType(source, R.id.common_search_msg_tv, "field 'commonSearchMsgTv'", TextView.class);
    target.commonTitleLlMessage = Utils.findRequiredViewAsType(source, R.id.common_title_ll_message, "field 'commonTitleLlMessage'", LinearLayout.class);
    target.homeTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tablayout, "field 'homeTabLayout'", TabLayout.class);
    target.homeTablayoutRl = Utils.findRequiredViewAsType(source, R.id.home_tablayout_rl, "field 'homeTablayoutRl'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fg_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aty_list_fab, "field 'listFab' and method 'onClick'");
    target.listFab = Utils.castView(view, R.id.aty_list_fab, "field 'listFab'", FloatingActionButton.class);
    fabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl, "field 'sfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the fragment drop its references to the old view hierarchy.
    target.commonTitleLlSearch = null;
    target.layoutCommonSearchMessageIv = null;
    target.commonSearchMsgTv = null;
    target.commonTitleLlMessage = null;
    target.homeTabLayout = null;
    target.homeTablayoutRl = null;
    target.mRecyclerView = null;
    target.listFab = null;
    target.sfl = null;

    // Removing the listeners releases the anonymous listeners, each of which holds a reference to
    // target.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    fabClickView.setOnClickListener(null);
    fabClickView = null;
  }
}
