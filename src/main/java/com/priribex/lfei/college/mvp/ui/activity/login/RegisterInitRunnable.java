/*
 * Defers RegisterActivity._lambda$initData$0 for a captured activity. Each call to run invokes it
 * again with that same activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

final class RegisterInitRunnable implements Runnable {
    private final RegisterActivity activity;

    private RegisterInitRunnable(RegisterActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(RegisterActivity activity) {
        return new RegisterInitRunnable(activity);
    }

    @Override
    public void run() {
        RegisterActivity._lambda$initData$0(activity);
    }
}
