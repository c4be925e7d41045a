/*
 * Restyles TabLayout tabs for a selected or unselected look. Both public methods give a tab the
 * custom_tab_layout_text view if it has none, then style its text1 label with the TabLayout's tab
 * text colors: bold at 16 and single-line with an end ellipsis, or regular at 14. Any exception,
 * such as a layout without text1, is logged, and the tab keeps whatever styling was applied up to
 * that point. Two private vlayout listener classes are nested here as well; the bind one sets
 * FIT_XY scaling on the bound view.
 */
package com.evtevel.mall.module.home.other;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.evtevel.mall.R;

public class HomeToolsUtils {


    /**
     * Its onUnbind is empty, so a layout view is left as it is when its helper unbinds it.
     */
    private static class UnbindListener implements BaseLayoutHelper.LayoutViewUnBindListener {
        private String imgUrl;

        public UnbindListener(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public void onUnbind(View view, BaseLayoutHelper helper) {

        }
    }


    private static class BindListener implements BaseLayoutHelper.LayoutViewBindListener {
        private String imgUrl;

        public BindListener(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public void onBind(View view, BaseLayoutHelper helper) {
            // The cast needs the helper's layout view to be an ImageView; any other view type
            // throws ClassCastException here.
            ImageView imageView = (ImageView) view;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }


    public static void setTabTextBold(TabLayout.Tab tab, TabLayout mTab) {
        if (tab == null) return;
        try {
            // The custom view is created only when it is absent, so repeated calls on the same tab
            // restyle one TextView rather than replacing it.
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text);
            }
            View customV = tab.getCustomView();
            TextView textView = customV.findViewById(android.R.id.text1);
            // This copies the TabLayout's tab text ColorStateList, so the label uses the same
            // colors as the standard tab text.
            textView.setTextColor(mTab.getTabTextColors());
            // setTextSize(float) uses scaled pixels. The single-line and ellipsize settings stay
            // in effect after setTabTextDefault, because that method does not reset them.
            textView.setTextSize(16);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } catch (Exception e) {
            LogUtils.e("onTabSelected " + e.toString());
        }
    }

    public static void setTabTextDefault(TabLayout.Tab tab, TabLayout mTab) {
        if (tab == null) return;
        try {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text);
            }
            View customV = tab.getCustomView();
            TextView textView = customV.findViewById(android.R.id.text1);
            textView.setTextColor(mTab.getTabTextColors());
            textView.setTextSize(14);
            textView.setTypeface(Typeface.DEFAULT);
        } catch (Exception e) {
            LogUtils.e("onTabSelected " + e.toString());
        }
    }

}
