/*
 * Wires WithdrawActivity's back area, submit button and record link to the activity's onClick,
 * which tells them apart by view id. Each view is kept in its own field so unbind can detach all
 * three listeners. unbind may run once.
 */
package com.evtevel.mall.module.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevel.mall.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;

    /**
     * Back-area view; view7f09008c holds the submit button and view7f090154 the record link.
     */
    private View view7f0900a6;
    private View view7f09008c;
    private View view7f090154;

    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // With only the activity given, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes this lookup throw, naming the onClick method in its message.
        view = Utils.findRequiredView(source, R.id.common_title_back_rl, "method 'onClick'");
        view7f0900a6 = view;
        // All three listeners share target.onClick, and the debouncing drops rapid repeat taps on
        // each view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
        view7f09008c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_tv, "method 'onClick'");
        view7f090154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // A second call throws, because the fields were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is detached, dropping its reference to the activity, before its field is
        // cleared.
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
        view7f09008c.setOnClickListener(null);
        view7f09008c = null;
        view7f090154.setOnClickListener(null);
        view7f090154 = null;
    }
}
