package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;
import android.widget.EditText;

/**
 * Passes the captured activity and EditText to addToCartFromPopup; the text is read there,
 * not here.
 */
final class GoodsPopupAddClickListener implements View.OnClickListener {
    private final GoodsInfoActivity activity;
    private final EditText text;

    private GoodsPopupAddClickListener(GoodsInfoActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    public static View.OnClickListener create(GoodsInfoActivity activity, EditText text) {
        return new GoodsPopupAddClickListener(activity, text);
    }

    @Override
    public void onClick(View view) {
        GoodsInfoActivity.addToCartFromPopup(activity, text, view);
    }
}
