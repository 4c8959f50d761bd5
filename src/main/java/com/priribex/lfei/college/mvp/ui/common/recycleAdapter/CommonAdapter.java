/*
 * Turns MultiItemTypeAdapter into a one-layout adapter by registering a single delegate that takes
 * every item and hands binding to the subclass.
 */
package com.priribex.lfei.college.mvp.ui.common.recycleAdapter;

import android.content.Context;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

import java.util.List;

/**
 * Adapter with a single row layout; subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Because this delegate takes every item, any delegate added later with a higher
                // key is never chosen.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // The call is qualified with CommonAdapter.this because a bare convert here would
                // call the delegate itself and recurse.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
