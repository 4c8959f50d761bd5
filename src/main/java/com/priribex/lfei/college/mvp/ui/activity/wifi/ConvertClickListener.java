/*
 * Forwards a click on one list row to WifiLoginActivity$1._lambda$convert$0, passing the owner and
 * the row position fixed at creation so the handler knows which row was tapped.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.view.View;

final class ConvertClickListener implements View.OnClickListener {
  private final WifiLoginActivity$1 owner;

  private final int position;

  private ConvertClickListener(WifiLoginActivity$1 owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static View.OnClickListener create(WifiLoginActivity$1 owner, int position) {
    return new ConvertClickListener(owner, position);
  }

  @Override
  public void onClick(View p1) {
    WifiLoginActivity$1._lambda$convert$0(owner, position, p1);
  }
}
