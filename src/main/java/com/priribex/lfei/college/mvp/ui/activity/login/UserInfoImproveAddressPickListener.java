/*
 * Adapts the address picker's callback to a static method on UserInfoImproveActivity by holding
 * the activity and passing it along with every pick.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * Forwards each address pick to UserInfoImproveActivity.onAddressPicked, with the
 * activity first and then province, city and county unchanged.
 */
final class UserInfoImproveAddressPickListener implements AddressPicker.OnAddressPickListener {

    /**
     * The activity passed as the first argument on each pick; it stays referenced for as long as
     * the picker keeps this listener.
     */
    private final UserInfoImproveActivity activity;

    /**
     * Private, so callers obtain instances only through create.
     */
    private UserInfoImproveAddressPickListener(UserInfoImproveActivity activity) {
        this.activity = activity;
    }

    public static AddressPicker.OnAddressPickListener create(
            UserInfoImproveActivity activity) {
        return new UserInfoImproveAddressPickListener(activity);
    }

    @Override
    public void onAddressPicked(Province province, City city, County county) {
        UserInfoImproveActivity.onAddressPicked(activity, province, city, county);
    }
}
