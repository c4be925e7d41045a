/*
 * Defines one vlayout section made from a fixed layout, count, view type and layout helper, all
 * given at construction. vlayout asks for the helper once through onCreateLayoutHelper. It then
 * asks this adapter for count and type, and inflates each holder from the same layout. Binding
 * does nothing here, so the items show the layout as inflated unless a subclass overrides
 * onBindViewHolder.
 */
package com.evtevel.mall.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One vlayout section: count items of one view type, each inflated from layoutId and laid out by
 * layoutHelper. Subclasses fill the items in onBindViewHolder.
 */
public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private final Context mContext;
    private final LayoutHelper mLayoutHelper;
    /**
     * The one layout resource that every item of this section is inflated from.
     */
    private final int mLayoutId;
    /**
     * The fixed number of items; for example, 3 puts three copies of the layout in the section.
     */
    private final int mCount;
    private final int mViewType;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.mCount = count;
        this.mViewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given at construction, so its arrangement (grid, linear and so on)
        // applies to every item here.
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the item gets the parent's layout
        // params while the RecyclerView stays in charge of adding it.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so no position gets a different holder.
        return mViewType;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }
}
