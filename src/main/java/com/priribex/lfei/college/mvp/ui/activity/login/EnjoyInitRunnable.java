package com.priribex.lfei.college.mvp.ui.activity.login;

/**
 * Runs EnjoyActivity's tag loading (initEnjoyTags) for the captured activity each time run is invoked.
 */
final class EnjoyInitRunnable implements Runnable {
    private final EnjoyActivity activity;

    private EnjoyInitRunnable(EnjoyActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(EnjoyActivity activity) {
        return new EnjoyInitRunnable(activity);
    }

    @Override
    public void run() {
        EnjoyActivity.initEnjoyTags(activity).run();
    }
}
