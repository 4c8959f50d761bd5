package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;

/**
 * Forwards every click on its view to closePopup with the activity captured at
 * creation.
 */
final class GoodsPopupClickListener implements View.OnClickListener {
    private final GoodsInfoActivity activity;

    private GoodsPopupClickListener(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GoodsInfoActivity activity) {
        return new GoodsPopupClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        GoodsInfoActivity.closePopup(activity, view);
    }
}
