/*
 * Handles taps on tags in a TagFlowLayout for GoodsInfoActivity by passing the captured activity,
 * label and image, together with the tapped view, its position and its parent FlowLayout, to
 * GoodsInfoActivity.selectSpecification.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener;

final class GoodsTagClickListener implements OnTagClickListener {
    private final GoodsInfoActivity activity;
    /**
     * The label and image are fixed for the listener's lifetime, so every tag click reuses the
     * same two views.
     */
    private final TextView label;
    private final ImageView image;

    private GoodsTagClickListener(GoodsInfoActivity activity, TextView label, ImageView image) {
        this.activity = activity;
        this.label = label;
        this.image = image;
    }

    public static OnTagClickListener create(GoodsInfoActivity activity, TextView label, ImageView image) {
        return new GoodsTagClickListener(activity, label, image);
    }

    /**
     * The boolean comes straight from selectSpecification, so whether the click counts as
     * handled is decided there.
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        return GoodsInfoActivity.selectSpecification(activity, label, image, view, position, parent);
    }
}
