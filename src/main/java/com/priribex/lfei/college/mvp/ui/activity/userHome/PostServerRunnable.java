/*
 * Wraps a UserHomeActivity as a Runnable; each run calls UserHomeActivity._lambda$postServer$0
 * with that activity, on whatever thread runs it.
 */
package com.priribex.lfei.college.mvp.ui.activity.userHome;

final class PostServerRunnable implements Runnable {
  private final UserHomeActivity activity;

  private PostServerRunnable(UserHomeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(UserHomeActivity activity) {
    return new PostServerRunnable(activity);
  }

  @Override
  public void run() {
    UserHomeActivity._lambda$postServer$0(activity);
  }
}
