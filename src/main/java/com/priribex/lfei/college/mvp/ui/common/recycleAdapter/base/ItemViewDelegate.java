package com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base;

/**
 * One row type of a MultiItemTypeAdapter: its layout, which items it takes, and how it fills a row.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
