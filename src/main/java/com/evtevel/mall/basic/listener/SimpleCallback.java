package com.evtevel.mall.basic.listener;

/**
 * A callback that hands back one result.
 */
public interface SimpleCallback<T> {
    void onResult(T t);
}
