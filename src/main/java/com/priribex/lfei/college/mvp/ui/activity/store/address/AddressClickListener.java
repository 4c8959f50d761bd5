/*
 * Wraps an AddressListActivity$1 and one AddressListResult in a View.OnClickListener. Each click
 * passes the captured adapter, the address and the clicked view to the static
 * AddressListActivity$1._lambda$convert$1, so the listener holds no logic of its own.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.address;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.store.AddressListResult;

final class AddressClickListener implements View.OnClickListener {
  private final AddressListActivity$1 adapter;

  private final AddressListResult address;

  private AddressClickListener(AddressListActivity$1 adapter, AddressListResult address) {
    this.adapter = adapter;
    this.address = address;
  }

  public static View.OnClickListener create(AddressListActivity$1 adapter, AddressListResult address) {
    return new AddressClickListener(adapter, address);
  }

  @Override
  public void onClick(View view) {
    AddressListActivity$1._lambda$convert$1(adapter, address, view);
  }
}
