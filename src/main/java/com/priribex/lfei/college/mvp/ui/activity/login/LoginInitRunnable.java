package com.priribex.lfei.college.mvp.ui.activity.login;

/**
 * Runs LoginActivity's location request (initRequestLocation) for the captured activity each time
 * run is invoked.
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
        LoginActivity.initRequestLocation(activity).run();
    }
}
