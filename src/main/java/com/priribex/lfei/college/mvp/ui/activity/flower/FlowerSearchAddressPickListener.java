package com.priribex.lfei.college.mvp.ui.activity.flower;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * Address-picker callback that passes the picked province, city and county, in that order, to
 * FlowerSearchActivity.onAddressPicked with the captured activity.
 */
final class FlowerSearchAddressPickListener implements AddressPicker.OnAddressPickListener {
  private final FlowerSearchActivity activity;

  private FlowerSearchAddressPickListener(FlowerSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddressPicked(Province province, City city, County county) {
    FlowerSearchActivity.onAddressPicked(activity, province, city, county);
  }

  public static AddressPicker.OnAddressPickListener create(FlowerSearchActivity activity) {
    return new FlowerSearchAddressPickListener(activity);
  }
}
