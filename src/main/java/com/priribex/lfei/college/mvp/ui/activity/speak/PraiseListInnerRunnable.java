package com.priribex.lfei.college.mvp.ui.activity.speak;

/**
 * Runs PraiseListActivity.reloadPraiseListData on the captured activity. It keeps a strong reference to
 * it.
 */
final class PraiseListInnerRunnable implements Runnable {
   private final PraiseListActivity activity;

   private PraiseListInnerRunnable(PraiseListActivity praiseListActivity) {
      this.activity = praiseListActivity;
   }

   public static Runnable create(PraiseListActivity praiseListActivity) {
      return new PraiseListInnerRunnable(praiseListActivity);
   }

   @Override
   public void run() {
      this.activity.reloadPraiseListData();
   }
}
