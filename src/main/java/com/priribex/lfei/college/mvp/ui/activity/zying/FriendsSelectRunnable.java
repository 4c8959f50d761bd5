/*
 * Runnable that captures an activity and a string when created and, on each run, passes both to
 * the static FriendsSelectActivity._lambda$onClick$2.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

final class FriendsSelectRunnable implements Runnable {

  private final FriendsSelectActivity activity;
  private final String text;

  private FriendsSelectRunnable(FriendsSelectActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  public static Runnable create(FriendsSelectActivity activity, String text) {
    return new FriendsSelectRunnable(activity, text);
  }

  public void run() {
    FriendsSelectActivity._lambda$onClick$2(this.activity, this.text);
  }
}
