package com.priribex.lfei.college.mvp.ui.activity.login;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Forwards tag clicks to EnjoyActivity.onSelectTagClick with the captured activity; the returned
 * boolean goes back to TagFlowLayout unchanged.
 */
final class EnjoyTagClickListener implements TagFlowLayout.OnTagClickListener {
    private final EnjoyActivity activity;

    private EnjoyTagClickListener(EnjoyActivity activity) {
        this.activity = activity;
    }

    public static TagFlowLayout.OnTagClickListener create(EnjoyActivity activity) {
        return new EnjoyTagClickListener(activity);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        return EnjoyActivity.onSelectTagClick(activity).onTagClick(view, position, parent);
    }
}
