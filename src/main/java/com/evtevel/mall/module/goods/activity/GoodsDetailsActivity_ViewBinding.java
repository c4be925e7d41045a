/*
 * Wires GoodsDetailsActivity's four clickable views. The constructor looks up each view by id in
 * the source view and gives it a debouncing listener that forwards to target.onClick. The views
 * are kept in fields so that unbind can detach the listeners and drop the references.
 */
package com.evtevel.mall.module.goods.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevel.mall.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  private View view7f09006c;

  private View view7f09006d;

  private View view7f0900dd;

  private View view7f090071;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // With no source given, views are searched in the whole window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the onClick method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.aty_goods_details_comment, "method 'onClick'");
    view7f09006c = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so one tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aty_goods_details_favorite, "method 'onClick'");
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_buy, "method 'onClick'");
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aty_goods_details_title_ll_back, "method 'onClick'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing listeners stops the views from holding the activity through the anonymous listener
    // classes.
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
