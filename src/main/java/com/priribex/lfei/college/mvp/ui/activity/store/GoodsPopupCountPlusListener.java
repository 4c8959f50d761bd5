/*
 * Click listener that holds only an EditText and, on each click, passes it and the clicked view to
 * the static GoodsInfoActivity.increaseCount; no activity instance is captured.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;
import android.widget.EditText;

final class GoodsPopupCountPlusListener implements View.OnClickListener {
    private final EditText text;

    private GoodsPopupCountPlusListener(EditText text) {
        this.text = text;
    }

    public static View.OnClickListener create(EditText text) {
        return new GoodsPopupCountPlusListener(text);
    }

    @Override
    public void onClick(View view) {
        GoodsInfoActivity.increaseCount(text, view);
    }
}
