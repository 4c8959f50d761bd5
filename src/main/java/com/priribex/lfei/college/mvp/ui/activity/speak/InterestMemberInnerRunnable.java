package com.priribex.lfei.college.mvp.ui.activity.speak;

/**
 * Runs InterestMemberActivity.refreshMemberList on the captured activity, and holds a strong
 * reference to it until discarded.
 */
final class InterestMemberInnerRunnable implements Runnable {
    private final InterestMemberActivity activity;

    private InterestMemberInnerRunnable(InterestMemberActivity interestMemberActivity) {
        this.activity = interestMemberActivity;
    }

    public static Runnable create(InterestMemberActivity interestMemberActivity) {
        return new InterestMemberInnerRunnable(interestMemberActivity);
    }

    @Override
    public void run() {
        InterestMemberActivity.refreshMemberList(this.activity);
    }
}
