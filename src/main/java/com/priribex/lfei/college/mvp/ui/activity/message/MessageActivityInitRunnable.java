/*
 * Holds one MessageActivity and runs MessageActivity.requestUnreadCount on it, so that request can
 * go anywhere a Runnable is accepted.
 */
package com.priribex.lfei.college.mvp.ui.activity.message;

/**
 * Runnable that calls MessageActivity.requestUnreadCount for the activity it holds.
 */
final class MessageActivityInitRunnable implements Runnable {
  private final MessageActivity activity;

  private MessageActivityInitRunnable(MessageActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to get an instance.
   */
  public static Runnable create(MessageActivity activity) {
    return new MessageActivityInitRunnable(activity);
  }

  @Override
  public void run() {
    MessageActivity.requestUnreadCount(activity);
  }
}
