/*
 * Click handler for one FlowerSearchResult: it captures a FiltrateResultActivity$1 instance and
 * the result, and each click forwards both with the clicked view to the static
 * FiltrateResultActivity$1._lambda$convert$0.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchResult;

final class FlowerSearchResultClickListener implements View.OnClickListener {
  /**
   * Passed as the first argument because the target method is static and takes the instance as a
   * parameter.
   */
  private final FiltrateResultActivity$1 owner;

  private final FlowerSearchResult result;

  private FlowerSearchResultClickListener(FiltrateResultActivity$1 owner,
      FlowerSearchResult result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public void onClick(View view) {
    FiltrateResultActivity$1._lambda$convert$0(owner, result, view);
  }

  public static View.OnClickListener create(FiltrateResultActivity$1 owner,
      FlowerSearchResult result) {
    return new FlowerSearchResultClickListener(owner, result);
  }
}
