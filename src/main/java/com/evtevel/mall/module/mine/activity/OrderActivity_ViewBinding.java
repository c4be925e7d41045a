/*
 * Binds OrderActivity's title text, title bar and tab layout by id and wires its back area to
 * onClick; unbind reverses each step once.
 */
package com.evtevel.mall.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtevel.mall.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    /**
     * Keeps the back-area view so unbind can detach its listener.
     */
    private View view7f0900a6;

    public OrderActivity_ViewBinding(OrderActivity target) {
        // Searches from the window's decor view when only the activity is given.
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
        target.layoutCommonTitleLl = Utils.findRequiredViewAsType(source, R.id.layout_common_title_ll, "field 'layoutCommonTitleLl'", LinearLayout.class);
        // A required view that is missing or of another type makes the lookup throw, with the
        // field name in the message.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.goods_tablayout, "field 'tablayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.common_title_back_rl, "method 'onClick'");
        view7f0900a6 = view;
        // Debounced, so rapid repeat taps are dropped before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // Guards against a second unbind.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTvCenter = null;
        target.layoutCommonTitleLl = null;
        // Nulling the fields lets the views be released along with the activity.
        target.tablayout = null;

        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
    }
}
