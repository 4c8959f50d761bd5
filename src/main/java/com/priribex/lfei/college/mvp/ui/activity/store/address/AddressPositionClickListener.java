/*
 * Click listener that captures an AddressListActivity$1, a list position and an AddressListResult
 * when it is built. On each click it passes all three, plus the clicked view, to the static
 * AddressListActivity$1._lambda$convert$2.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.address;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.store.AddressListResult;

final class AddressPositionClickListener implements View.OnClickListener {
  private final AddressListActivity$1 adapter;

  /**
   * Fixed when the listener is created, so a click reports the position from bind time, not a
   * later one.
   */
  private final int position;

  private final AddressListResult address;

  private AddressPositionClickListener(AddressListActivity$1 adapter, int position,
      AddressListResult address) {
    this.adapter = adapter;
    this.position = position;
    this.address = address;
  }

  public static View.OnClickListener create(AddressListActivity$1 adapter, int position,
      AddressListResult address) {
    return new AddressPositionClickListener(adapter, position, address);
  }

  @Override
  public void onClick(View view) {
    AddressListActivity$1._lambda$convert$2(adapter, position, address, view);
  }
}
