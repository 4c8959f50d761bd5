package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;
import android.widget.EditText;

/**
 * Forwards both the activity and the EditText captured at creation to buyNowFromPopup on
 * each click.
 */
final class GoodsPopupTextClickListener implements View.OnClickListener {
    private final GoodsInfoActivity activity;
    private final EditText text;

    private GoodsPopupTextClickListener(GoodsInfoActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    public static View.OnClickListener create(GoodsInfoActivity activity, EditText text) {
        return new GoodsPopupTextClickListener(activity, text);
    }

    @Override
    public void onClick(View view) {
        GoodsInfoActivity.buyNowFromPopup(activity, text, view);
    }
}
