package com.priribex.lfei.college.mvp.ui.activity.login;

/**
 * Calls LoginActivity._lambda$initData$0 for the captured activity each time run is invoked.
 */
final class LoginInitRunnable implements Runnable {
    private final LoginActivity activity;

    private LoginInitRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(LoginActivity activity) {
        return new LoginInitRunnable(activity);
    }

    @Override
    public void run() {
        LoginActivity._lambda$initData$0(activity);
    }
}
