/*
 * Runnable that, each time run is called, invokes NearbyActivity$2.access$6700 on the
 * NearbyActivity$2 instance captured at creation.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

final class NearbyDelayedRunnable implements Runnable {
  private final NearbyActivity$2 owner;

  private NearbyDelayedRunnable(NearbyActivity$2 owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    NearbyActivity$2.access$6700(owner);
  }

  public static Runnable create(NearbyActivity$2 owner) {
    return new NearbyDelayedRunnable(owner);
  }
}
