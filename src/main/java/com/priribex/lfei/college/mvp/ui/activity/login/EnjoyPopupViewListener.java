package com.priribex.lfei.college.mvp.ui.activity.login;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

/**
 * Hands the popup's content view to EnjoyActivity.setupPopupEditor and holds a strong
 * reference to the activity.
 */
final class EnjoyPopupViewListener implements CustomPopupWindow.CustomPopupWindowListener {
    private final EnjoyActivity activity;

    private EnjoyPopupViewListener(EnjoyActivity activity) {
        this.activity = activity;
    }

    public static CustomPopupWindow.CustomPopupWindowListener create(EnjoyActivity activity) {
        return new EnjoyPopupViewListener(activity);
    }

    @Override
    public void initPopupView(View contentView) {
        EnjoyActivity.setupPopupEditor(activity, contentView);
    }
}
