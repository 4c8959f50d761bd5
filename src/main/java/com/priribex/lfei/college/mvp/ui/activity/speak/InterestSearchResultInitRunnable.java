package com.priribex.lfei.college.mvp.ui.activity.speak;

/**
 * Runs InterestSearchResultActivity.loadFirstPage on the activity captured at creation. It
 * holds a strong reference to that activity.
 */
final class InterestSearchResultInitRunnable implements Runnable {
    private final InterestSearchResultActivity activity;

    private InterestSearchResultInitRunnable(InterestSearchResultActivity interestSearchResultActivity) {
        this.activity = interestSearchResultActivity;
    }

    public static Runnable create(InterestSearchResultActivity interestSearchResultActivity) {
        return new InterestSearchResultInitRunnable(interestSearchResultActivity);
    }

    @Override
    public void run() {
        this.activity.loadFirstPage();
    }
}
