/*
 * Binds GoodsListActivity's annotated fields and click handlers. The constructor looks up every
 * view by id in the source, casts it to the field's declared type and assigns it straight to the
 * activity's package-visible field. The six clickable views also get a debouncing listener that
 * calls target.onClick, and they are kept in private fields. unbind nulls every bound field on the
 * activity, then detaches and drops the six listeners, and it may be called only once.
 */
package com.evtevel.mall.module.goods.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melnykov.fab.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevel.mall.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  private View view7f0900a5;

  private View view7f0900a6;

  private View view7f0901c8;

  private View view7f09010e;

  private View view7f0900e6;

  private View view7f0900e4;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Defaulting to the decor view means the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // When a view needs both a field and a listener, it is fetched once as a plain View, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.common_title_back, "field 'commonTitleBack' and method 'onClick'");
    // castView throws with the field name in the message if the view is not a RelativeLayout, so a
    // layout change of type fails at bind time instead of at use.
    target.commonTitleBack = Utils.castView(view, R.id.common_title_back, "field 'commonTitleBack'", RelativeLayout.class);
    // Kept so unbind can remove this listener later.
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are fetched and type-checked in one call and are not kept here.
    target.commonTitleLlSearch = Utils.findRequiredViewAsType(source, R.id.common_title_ll_search, "field 'commonTitleLlSearch'", EditText.class);
    target.cbCoupon = Utils.findRequiredViewAsType(source, R.id.cb_coupon, "field 'cbCoupon'", CheckBox.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.cbRebate = Utils.findRequiredViewAsType(source, R.id.cb_rebate, "field 'cbRebate'", CheckBox.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view7f09010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.goods_tablayout, "field 'tablayout'", TabLayout.class);
    target.tablayoutMore = Utils.findRequiredViewAsType(source, R.id.home_tablayout_more, "field 'tablayoutMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goods_girdlist, "field 'goodsGirdList' and method 'onClick'");
    target.goodsGirdList = Utils.castView(view, R.id.goods_girdlist, "field 'goodsGirdList'", RelativeLayout.class);
    // Each clickable view has its own holder field, and unbind clears each of them in turn.
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayoutRl = Utils.findRequiredViewAsType(source, R.id.home_tablayout_rl, "field 'tablayoutRl'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_list_fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.goods_list_fab, "field 'fab'", FloatingActionButton.class);
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commonSearchIvDel = Utils.findRequiredViewAsType(source, R.id.common_search_iv_del, "field 'commonSearchIvDel'", RelativeLayout.class);
    // Declared as a plain View on the activity, so no cast is applied.
    target.commonTitleLlMessage = Utils.findRequiredView(source, R.id.common_title_ll_message, "field 'commonTitleLlMessage'");
    target.layoutCommonSearchRl = Utils.findRequiredViewAsType(source, R.id.layout_common_search_rl, "field 'layoutCommonSearchRl'", RelativeLayout.class);
    target.searchFilter = Utils.findRequiredViewAsType(source, R.id.search_filter, "field 'searchFilter'", LinearLayout.class);
    target.commonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitleIvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_rl, "field 'commonTitleBackCommon' and method 'onClick'");
    target.commonTitleBackCommon = Utils.castView(view, R.id.common_title_back_rl, "field 'commonTitleBackCommon'", RelativeLayout.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
    target.commonTitleTvRight = Utils.findRequiredViewAsType(source, R.id.common_title_tv_right, "field 'commonTitleTvRight'", TextView.class);
    // Also a plain View field, fetched without a type check.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.layoutCommonTitleLl = Utils.findRequiredViewAsType(source, R.id.layout_common_title_ll, "field 'layoutCommonTitleLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has already been set to null.
    GoodsListActivity target = this.target;
    // A second call, or a call after a failed constructor left target unset, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object stays
    // referenced; the activity must not touch these fields after unbind.
    target.commonTitleBack = null;
    target.commonTitleLlSearch = null;
    target.cbCoupon = null;
    target.tvCoupon = null;
    target.cbRebate = null;
    target.tvRebate = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.tablayout = null;
    target.tablayoutMore = null;
    target.goodsGirdList = null;
    target.tablayoutRl = null;
    target.recyclerview = null;
    target.fab = null;
    target.refreshLayout = null;
    target.commonSearchIvDel = null;
    target.commonTitleLlMessage = null;
    target.layoutCommonSearchRl = null;
    target.searchFilter = null;
    target.commonTitleIvBack = null;
    target.commonTitleBackCommon = null;
    target.commonTitleTvCenter = null;
    target.commonTitleTvRight = null;
    target.titleLine = null;
    target.layoutCommonTitleLl = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous classes.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
