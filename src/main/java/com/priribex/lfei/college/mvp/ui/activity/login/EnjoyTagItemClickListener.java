/*
 * Wires a TagFlowLayout tag click to EnjoyActivity.onResultTagClick for the captured activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * @desp 点击标签的监听器
 */
final class EnjoyTagItemClickListener implements TagFlowLayout.OnTagClickListener {
    /**
     * Holds the activity strongly for as long as the listener is referenced.
     */
    private final EnjoyActivity activity;

    private EnjoyTagItemClickListener(EnjoyActivity activity) {
        this.activity = activity;
    }

    public static TagFlowLayout.OnTagClickListener create(EnjoyActivity activity) {
        return new EnjoyTagItemClickListener(activity);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // A new delegate is fetched on every click, and its boolean goes back to TagFlowLayout
        // unchanged.
        return EnjoyActivity.onResultTagClick(activity).onTagClick(view, position, parent);
    }
}
