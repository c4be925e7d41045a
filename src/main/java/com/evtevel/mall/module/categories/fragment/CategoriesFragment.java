/*
 * Lazily loaded category page that inflates fragment_categories; initView and loadData are empty,
 * so it shows only the static layout.
 */
package com.evtevel.mall.module.categories.fragment;

import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.LazyLoadFragment;

/**分类
 */
public class CategoriesFragment extends LazyLoadFragment {


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_categories;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }
}
