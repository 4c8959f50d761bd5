/*
 * Click listener that captures an owner, a list position and a ReportOptionResult at creation, and
 * on each click passes those three values plus the clicked view to the static
 * UserReportActivity$1.onReportOptionClick.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import com.priribex.lfei.college.mvp.model.entity.flower.ReportOptionResult;

final class ReportOptionClickListener implements android.view.View.OnClickListener {
  private final UserReportActivity$1 owner;

  private final int position;

  private final ReportOptionResult option;

  private ReportOptionClickListener(UserReportActivity$1 owner, int position,
      ReportOptionResult option) {
    this.owner = owner;
    this.position = position;
    this.option = option;
  }

  /**
   * Each call returns a new listener holding its own captured values, typed as the plain
   * OnClickListener interface.
   */
  public static android.view.View.OnClickListener create(UserReportActivity$1 owner, int position,
      ReportOptionResult option) {
    return new ReportOptionClickListener(owner, position, option);
  }

  @Override
  public void onClick(android.view.View view) {
    UserReportActivity$1.onReportOptionClick(owner, position, option, view);
  }
}
