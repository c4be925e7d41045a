/*
 * Order list screen on BaseActivity. It titles the page "全部订单" and builds one tab per entry of the
 * mine_order string array. Selecting any tab but the first shows a toast with that tab's text, and
 * back closes the screen.
 */
package com.evtevel.mall.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;
import com.evtevel.mall.utils.ResUtils;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.layout_common_title_ll)
    LinearLayout layoutCommonTitleLl;

    public static void goOrder(Context context) {
        context.startActivity(new Intent(context, OrderActivity.class));
    }

    @BindView(R.id.goods_tablayout)
    TabLayout tablayout;
    /**
     * Tab labels read from R.array.mine_order in initView; tab i shows title[i].
     */
    String[] title;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        commonTitleTvCenter.setText("全部订单");
        title = ResUtils.getStringArray(R.array.mine_order);
        for (int i = 0, length = title.length; i < length; i++) {
            // The tab is added first so that getTabAt(i) returns it for labelling.
            tablayout.addTab(tablayout.newTab());
            tablayout.getTabAt(i).setText(title[i]);
        }
        if (tablayout == null)
            return;
        // Attached after the tabs exist, so the automatic selection of the first tab during addTab
        // fires no callback.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The first tab shows no toast; with a three-entry array, picking tab 1 or 2
                // toasts its label.
                if (position == 0)
                    return;
                ToastUtils.showShort(tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    @OnClick({R.id.common_title_back_rl})
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void onClick2(View view) {
        if (view.getId() == R.id.common_title_back_rl) {
            // Only the back area reaches here through the binding.
            finish();
        }
    }
}
