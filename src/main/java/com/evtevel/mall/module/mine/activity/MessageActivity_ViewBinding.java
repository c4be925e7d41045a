/*
 * Binds MessageActivity's views by id and wires its back area to onClick, then undoes all of that
 * in unbind. The constructor writes each found view into the activity's fields. unbind nulls those
 * fields and detaches the listener, and may run once per binding.
 */
package com.evtevel.mall.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevel.mall.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    /**
     * Holds the back-area view so unbind can remove its listener.
     */
    private View view7f0900a6;

    public MessageActivity_ViewBinding(MessageActivity target) {
        // With only the activity given, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or a view of another type, makes the lookup throw, naming the field in
        // its message.
        target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl, "field 'sfl'", SmartRefreshLayout.class);
        target.commonTitleTvRight = Utils.findRequiredViewAsType(source, R.id.common_title_tv_right, "field 'commonTitleTvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_title_back_rl, "method 'onClick'");
        view7f0900a6 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so one quick double tap
        // finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTvCenter = null;
        target.recyclerview = null;
        target.sfl = null;
        target.commonTitleTvRight = null;

        // Detaching the listener drops its reference to the activity.
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
    }
}
