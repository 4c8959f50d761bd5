/*
 * On tap, posts an integer event tagged wifi_home_about through EventBus: 2 when the captured
 * status is 0, and 1 for any other status. Subscribers to that tag act on it.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.view.View;

import org.simple.eventbus.EventBus;

final class WifiOnlineToggleClickListener
        implements View.OnClickListener {
    private final int status;

    private WifiOnlineToggleClickListener(int onlineStatus) {
        this.status = onlineStatus;
    }

    @Override
    public void onClick(View view) {
        // For example, status 1 posts 1 and status 0 posts 2.
        if (status == 0) {
            EventBus.getDefault().post(2, "wifi_home_about");
        } else {
            EventBus.getDefault().post(1, "wifi_home_about");
        }
    }

    public static View.OnClickListener create(int onlineStatus) {
        return new WifiOnlineToggleClickListener(onlineStatus);
    }
}
