package com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

/**
 * Wraps an adapter and shows one empty-state row, inflated from the empty layout, while the inner
 * adapter has no rows. The RecyclerView must be given this wrapper and data changes notified on it.
 */
public class EmptyWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_TYPE_EMPTY = Integer.MAX_VALUE - 1;

    private final RecyclerView.Adapter mInnerAdapter;
    private int mEmptyLayoutId;

    public EmptyWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    boolean isEmpty() {
        return mEmptyLayoutId != 0 && mInnerAdapter.getItemCount() == 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isEmpty() ? ITEM_TYPE_EMPTY : mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_EMPTY) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, mEmptyLayoutId);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isEmpty()) {
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return isEmpty() ? 1 : mInnerAdapter.getItemCount();
    }

    public void setEmptyView(int layoutId) {
        mEmptyLayoutId = layoutId;
    }
}
