/*
 * Captures an AddressSelectActivity$3 and a BDLocation at creation, and on each run passes both,
 * in that order, to AddressSelectActivity$3.access$6700.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import com.baidu.location.BDLocation;

final class AddressSelectLocationRunnable implements Runnable {
    private final AddressSelectActivity$3 owner;
    /**
     * Fixed at creation, so every run passes this same location object.
     */
    private final BDLocation location;

    private AddressSelectLocationRunnable(AddressSelectActivity$3 addressSelectActivity3, BDLocation bDLocation) {
        this.owner = addressSelectActivity3;
        this.location = bDLocation;
    }

    public static Runnable create(AddressSelectActivity$3 addressSelectActivity3, BDLocation bDLocation) {
        return new AddressSelectLocationRunnable(addressSelectActivity3, bDLocation);
    }

    @Override
    public void run() {
        AddressSelectActivity$3.access$6700(this.owner, this.location);
    }
}
