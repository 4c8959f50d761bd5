/*
 * Runnable that captures a SpeakFragment and a boolean; when it runs, it passes both to
 * SpeakFragment._lambda$postSpeakOnce$2.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

final class SpeakPostOnceRunnable implements Runnable {

  private final SpeakFragment arg$1;

  private final boolean arg$2;

  private SpeakPostOnceRunnable(SpeakFragment arg$1, boolean arg$2) {

    this.arg$1 = arg$1;

    this.arg$2 = arg$2;
  }

  public static Runnable create(SpeakFragment arg$1, boolean arg$2) {

    return new SpeakPostOnceRunnable(arg$1, arg$2);
  }

  @Override
  public void run() {
    SpeakFragment._lambda$postSpeakOnce$2(this.arg$1, this.arg$2);
  }
}
