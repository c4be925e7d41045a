/*
 * Gives pager pages a lazy first load. onCreateView inflates getLayoutRes, binds ButterKnife and
 * calls initView. The data load can be triggered from two places, onViewCreated and
 * setUserVisibleHint(true), and both go through lazyFetchDataIfPrepared. Two flags make loadData
 * run once per created view, whichever of the two triggers comes last. onDestroyView clears the
 * flags and unbinds, so a recreated view loads again.
 */
package com.evtevel.mall.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A pager page that inflates and binds its layout, and loads its data once, when its view exists
 * and the page is visible to the user.
 */
public abstract class LazyLoadFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView before initView runs, so subclasses can look up their views in it from
     * initView onward.
     */
    protected View rootView;
    private Unbinder unbinder;
    /**
     * True from onViewCreated until onDestroyView, while a view exists to load into.
     */
    private boolean isViewPrepared;
    /**
     * Set once loadData has been started for the current view; reset in onDestroyView.
     */
    private boolean hasFetchData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Runs after binding and before onViewCreated, so initView always comes before the first
        // loadData.
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the page is already visible, this is where the load happens. getUserVisibleHint is
        // true by default for a fragment that is not in a pager, so such a fragment loads here.
        isViewPrepared = true;
        lazyFetchDataIfPrepared();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A hint that arrives before the view exists is skipped by the flag check; the later
            // onViewCreated then does the load.
            lazyFetchDataIfPrepared();
        }
    }

    /**
     * Loads the data the first time the view exists while the page is visible.
     */
    public void lazyFetchDataIfPrepared() {
        if (isViewPrepared && !hasFetchData && getUserVisibleHint()) {
            // Set before loadData so that a nested call to this method during loading cannot start
            // a second load.
            hasFetchData = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewPrepared = false;
        // Without this reset, a view rebuilt after leaving the back stack would never load its
        // data.
        hasFetchData = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The boolean that onClick1 returns is dropped here.
        onClick1(v);
    }

    protected boolean onClick1(View v) {
        return false;
    }

    protected abstract int getLayoutRes();

    protected abstract void initView();

    protected abstract void loadData();
}
