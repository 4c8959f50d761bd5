/*
 * Keeps a ShopCartActivity$1 owner and the position given to create, and passes both with the
 * clicked view to ShopCartActivity$1._lambda$convert$2 each time its view is clicked.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;

final class ShopCartPositionClickListener implements View.OnClickListener {
    private final ShopCartActivity$1 owner;
    private final int position;

    private ShopCartPositionClickListener(ShopCartActivity$1 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public static View.OnClickListener create(ShopCartActivity$1 owner, int position) {
        return new ShopCartPositionClickListener(owner, position);
    }

    @Override
    public void onClick(View view) {
        ShopCartActivity$1._lambda$convert$2(owner, position, view);
    }
}
