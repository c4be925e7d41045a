/*
 * A lazy-loading fragment that only supplies the fragment_categories layout; its view setup and
 * data loading steps do nothing.
 */
package com.evtevel.mall.module.goods.fragment;

import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.LazyLoadFragment;

public class CategoriesFragment extends LazyLoadFragment {

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_categories;
    }
}
