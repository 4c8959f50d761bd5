/*
 * Binds a ShopCartActivity$1 owner and an int position at creation, then forwards both with the
 * clicked view to ShopCartActivity$1._lambda$convert$3 on each click.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;

final class ShopCartCheckClickListener implements View.OnClickListener {
    private final ShopCartActivity$1 owner;
    /**
     * A copied int, fixed at the value given to create.
     */
    private final int position;

    private ShopCartCheckClickListener(ShopCartActivity$1 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public static View.OnClickListener create(ShopCartActivity$1 owner, int position) {
        return new ShopCartCheckClickListener(owner, position);
    }

    @Override
    public void onClick(View view) {
        ShopCartActivity$1._lambda$convert$3(owner, position, view);
    }
}
