package com.priribex.lfei.college.mvp.ui.activity.userCenter;

/**
 * Runnable that calls UserCenterActivity.loadInitialData with its activity. It keeps that
 * activity reachable while queued.
 */
final class UserCenterInitRunnable implements Runnable {
    private final UserCenterActivity activity;

    private UserCenterInitRunnable(UserCenterActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(UserCenterActivity activity) {
        return new UserCenterInitRunnable(activity);
    }

    @Override // java.lang.Runnable
    public void run() {
        UserCenterActivity.loadInitialData(this.activity);
    }
}
