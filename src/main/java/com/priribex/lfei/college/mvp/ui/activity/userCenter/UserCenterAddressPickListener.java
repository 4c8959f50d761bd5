/*
 * Instances come only from create, because the constructor is private. The activity reference is
 * held for the listener's lifetime, so a picker that keeps this listener also keeps the activity
 * reachable.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * Address picker callback that forwards the picked province, city and county to
 * UserCenterActivity.applyAddressSelection.
 */
final class UserCenterAddressPickListener implements AddressPicker.OnAddressPickListener {
    private final UserCenterActivity activity;

    private UserCenterAddressPickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    public static AddressPicker.OnAddressPickListener create(UserCenterActivity activity) {
        return new UserCenterAddressPickListener(activity);
    }

    @Override // cn.qqtheme.framework.picker.AddressPicker.OnAddressPickListener
    public void onAddressPicked(Province province, City city, County county) {
        // The three picked entities pass through unchanged, in province, city, county order, to
        // the static helper along with the activity.
        UserCenterActivity.applyAddressSelection(this.activity, province, city, county);
    }
}
