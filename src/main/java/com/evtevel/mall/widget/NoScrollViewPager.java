/*
 * Lets a flag switch off swiping on a ViewPager while leaving its other behavior as it was.
 */
package com.evtevel.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can't be swiped while scrolling is off.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean scroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, touches are refused without reaching the ViewPager, so dragging does
        // nothing. setCurrentItem still works.
        return scroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, the pager never intercepts, so the page's children still receive
        // their touches.
        return scroll && super.onInterceptTouchEvent(ev);
    }
}
