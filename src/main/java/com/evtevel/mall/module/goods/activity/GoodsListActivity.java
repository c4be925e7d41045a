/*
 * Goods list screen whose header and filter bar are chosen by two int extras. goGoodsList writes
 * the extras, onCreate reads them after the views are bound and toggles the search bar, the plain
 * title bar and the filter row. initView builds one tab per filter name, and clicks on the six
 * annotated views go through onClick to BaseActivity and are acted on by id in onClick2.
 */
package com.evtevel.mall.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.melnykov.fab.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;
import com.evtevel.mall.utils.ResUtils;

public class GoodsListActivity extends BaseActivity {
    @BindView(R.id.common_title_back)
    RelativeLayout commonTitleBack;
    @BindView(R.id.common_title_ll_search)
    EditText commonTitleLlSearch;
    @BindView(R.id.cb_coupon)
    CheckBox cbCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.cb_rebate)
    CheckBox cbRebate;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.goods_tablayout)
    TabLayout tablayout;
    @BindView(R.id.home_tablayout_more)
    ImageView tablayoutMore;
    @BindView(R.id.goods_girdlist)
    RelativeLayout goodsGirdList;
    @BindView(R.id.home_tablayout_rl)
    RelativeLayout tablayoutRl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.goods_list_fab)
    FloatingActionButton fab;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.common_search_iv_del)
    RelativeLayout commonSearchIvDel;
    @BindView(R.id.common_title_ll_message)
    View commonTitleLlMessage;
    @BindView(R.id.layout_common_search_rl)
    RelativeLayout layoutCommonSearchRl;
    @BindView(R.id.search_filter)
    LinearLayout searchFilter;
    @BindView(R.id.common_title_iv_back)
    ImageView commonTitleIvBack;
    @BindView(R.id.common_title_back_rl)
    RelativeLayout commonTitleBackCommon;
    @BindView(R.id.common_title_tv_center)
    TextView commonTitleTvCenter;
    @BindView(R.id.common_title_tv_right)
    TextView commonTitleTvRight;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.layout_common_title_ll)
    LinearLayout layoutCommonTitleLl;
    /**
     * Read from SHOW_SEARCH_TITLE: 1 shows the search bar and hides the plain title, 2 does the
     * reverse, and any other value leaves the layout's own visibility.
     */
    int showSearchTitle;
    /**
     * Read from SHOW_FILTER: 1 shows the filter row, 2 hides it, and other values leave it as
     * inflated.
     */
    int showFilter;
    /**
     * Intent extra keys shared by goGoodsList, which writes them, and onCreate, which reads them.
     */
    static String SHOW_SEARCH_TITLE = "show_search_title";
    static String SHOW_FILTER = "show_filter";
    String[] title;

    /**
     * For example, goGoodsList(ctx, 1, 2) opens the list with the search bar shown and the filter
     * row hidden.
     */
    public static void goGoodsList(Context context, int type, int filter) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra(SHOW_SEARCH_TITLE, type);
        intent.putExtra(SHOW_FILTER, filter);
        context.startActivity(intent);
    }

    /**
     * Six ids route here; goods_list_fab is among them but has no case in onClick2.
     */
    @OnClick({R.id.common_title_back_rl, R.id.common_title_back, R.id.tv_filter, R.id.iv_filter, R.id.goods_girdlist, R.id.goods_list_fab})
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must be set by the time
        // super.onCreate returns, or setVisibility throws.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, which matches no branch and keeps the default visibility.
            showSearchTitle = intent.getIntExtra(SHOW_SEARCH_TITLE, 0);
            showFilter = intent.getIntExtra(SHOW_FILTER, 0);
            if (showSearchTitle == 1) {
                layoutCommonTitleLl.setVisibility(View.GONE);
                layoutCommonSearchRl.setVisibility(View.VISIBLE);
            } else if (showSearchTitle == 2) {
                layoutCommonSearchRl.setVisibility(View.GONE);
                layoutCommonTitleLl.setVisibility(View.VISIBLE);
            }
            if (showFilter == 1) {
                searchFilter.setVisibility(View.VISIBLE);
            } else if (showFilter == 2) {
                searchFilter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        // 添加Tab布局项
        title = ResUtils.getStringArray(R.array.filter_name);
        // One tab per entry of filter_name, so three names give tabs 0 to 2 whose labels are the
        // names in order.
        for (int i = 0, size = title.length; i < size; i++) {
            tablayout.addTab(tablayout.newTab());
            tablayout.getTabAt(i).setText(title[i]);
        }
        if (tablayout == null) return;
        // Item点击事件处理
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int n = tab.getPosition();
                // The first tab shows no toast; any other tab shows its own label.
                if (n == 0) return;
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
    protected void loadData() {
    }

    @Override
    protected void onClick2(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                // The search-bar back button hides the soft keyboard first, because the search
                // field may have focus; the plain title's back just finishes.
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
            case R.id.common_title_back_rl:
                finish();
                break;
            // The filter text and the filter icon act the same.
            case R.id.tv_filter:
                ToastUtils.showShort("筛选");
                break;
            case R.id.iv_filter:
                ToastUtils.showShort("筛选");
                break;
            case R.id.goods_girdlist:
                ToastUtils.showShort("girdlist");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodslist;
    }
}
