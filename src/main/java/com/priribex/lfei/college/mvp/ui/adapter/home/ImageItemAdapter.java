/*
 * Extends CommonAdapter with empty onBindViewHolder and convert overrides. Rows are inflated from
 * the given layout, but no item from the data list is written into them; the list is only handed
 * to the superclass.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

import java.util.List;

public class ImageItemAdapter extends CommonAdapter {

    public ImageItemAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {

    }
}
