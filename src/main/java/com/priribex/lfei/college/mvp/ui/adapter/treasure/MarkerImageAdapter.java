/*
 * Shows one picture per list string, any url or path Glide accepts, in the ivImg ImageView of each
 * row.
 */
package com.priribex.lfei.college.mvp.ui.adapter.treasure;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priribex.lfei.college.R;

import java.util.List;

/**
 * The pictures of a treasure mark.
 */
public class MarkerImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MarkerImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // into replaces any earlier Glide load on the same recycled ImageView.
        Glide.with(helper.itemView.getContext()).load(item).into((ImageView) helper.getView(R.id.ivImg));
    }
}
