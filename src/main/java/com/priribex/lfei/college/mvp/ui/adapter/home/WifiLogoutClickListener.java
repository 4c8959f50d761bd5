package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.view.View;

import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLogoutActivity;
import com.jess.arms.utils.ArmsUtils;

/**
 * Stateless, so one shared instance serves every row. Each tap passes WifiLogoutActivity to ArmsUtils.startActivity.
 */
final class WifiLogoutClickListener
        implements View.OnClickListener {
    private static final WifiLogoutClickListener instance = new WifiLogoutClickListener();
    private WifiLogoutClickListener() {
    }

    @Override
    public void onClick(View view) {
        ArmsUtils.startActivity(WifiLogoutActivity.class);
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }
}
