package com.priribex.lfei.college.mvp.ui.activity.speak;

/**
 * Runs PraiseListActivity.loadPraiseListData on the captured activity. It keeps a strong reference
 * to it.
 */
final class PraiseListInitRunnable implements Runnable {
   private final PraiseListActivity activity;

   private PraiseListInitRunnable(PraiseListActivity praiseListActivity) {
      this.activity = praiseListActivity;
   }

   public static Runnable create(PraiseListActivity praiseListActivity) {
      return new PraiseListInitRunnable(praiseListActivity);
   }

   @Override
   public void run() {
      this.activity.loadPraiseListData();
   }
}
