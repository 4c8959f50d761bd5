/*
 * Dialog button listener that carries no state and forwards each click, with its dialog and button
 * index, to RedPeopleInfoActivity._lambda$initContentDialog$2.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.content.DialogInterface;

final class RedPeopleInfoCancelClickListener implements DialogInterface.OnClickListener {
  private RedPeopleInfoCancelClickListener() {  
  }

  public static DialogInterface.OnClickListener instance() {  
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
      RedPeopleInfoActivity._lambda$initContentDialog$2(dialog, which);
  }

  /**
   * One shared instance serves every caller of instance(), since the listener holds no fields.
   */
  private static final RedPeopleInfoCancelClickListener INSTANCE = new RedPeopleInfoCancelClickListener();
}
