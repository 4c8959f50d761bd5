/*
 * Wraps an AddressSelectActivity so that running this Runnable calls
 * AddressSelectActivity._lambda$initData$0 with that activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

final class AddressSelectInitRunnable implements Runnable {
    private final AddressSelectActivity activity;

    private AddressSelectInitRunnable(AddressSelectActivity addressSelectActivity) {
        this.activity = addressSelectActivity;
    }

    /**
     * Each call returns a new instance that keeps a strong reference to the given activity.
     */
    public static Runnable create(AddressSelectActivity addressSelectActivity) {
        return new AddressSelectInitRunnable(addressSelectActivity);
    }

    @Override
    public void run() {
        AddressSelectActivity._lambda$initData$0(this.activity);
    }
}
