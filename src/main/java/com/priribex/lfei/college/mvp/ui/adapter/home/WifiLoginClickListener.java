/*
 * Opens WifiLoginActivity on tap only when the status captured at bind time is 0; for any other
 * status the tap does nothing.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.view.View;

import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLoginActivity;
import com.jess.arms.utils.ArmsUtils;

final class WifiLoginClickListener
        implements View.OnClickListener {
    private final int status;

    private WifiLoginClickListener(int onlineStatus) {
        this.status = onlineStatus;
    }

    @Override
    public void onClick(View view) {
        // The check is equality with 0, not "not 1", so any other non-online value ignores taps.
        if (status == 0) {
            ArmsUtils.startActivity(WifiLoginActivity.class);
        }
    }

    public static View.OnClickListener create(int onlineStatus) {
        return new WifiLoginClickListener(onlineStatus);
    }
}
