/*
 * Goods detail screen, opened with no extras through goGoodsDetails. Four views are bound to
 * onClick, which passes the click to BaseActivity, and onClick2 acts on the view id.
 */
package com.evtevel.mall.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;

public class GoodsDetailsActivity extends BaseActivity {
    public static void goGoodsDetails(Context context) {
        context.startActivity(new Intent(context, GoodsDetailsActivity.class));
    }

    @OnClick({R.id.aty_goods_details_comment, R.id.aty_goods_details_favorite, R.id.goods_buy, R.id.aty_goods_details_title_ll_back})
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onClick2(View view) {
        // aty_goods_details_favorite is bound to onClick but has no case here, so tapping it does
        // nothing in this method.
        switch (view.getId()) {
            case R.id.aty_goods_details_comment:
                ToastUtils.showShort("girdlist");
                break;
            case R.id.goods_buy:
                ToastUtils.showShort("筛选");
                break;
            case R.id.aty_goods_details_title_ll_back:
                // Only the back button closes the screen; the other cases show short toasts.
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }
}
