/*
 * Dialog button listener that binds a RedPeopleInfoActivity to an EditText and passes both, with
 * the clicked dialog and button index, to RedPeopleInfoActivity._lambda$initContentDialog$1.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.content.DialogInterface;
import android.widget.EditText;

final class RedPeopleInfoContentClickListener implements DialogInterface.OnClickListener {
  private final RedPeopleInfoActivity activity;

  private final EditText text;

  /**
   * Both references are fixed when create runs, so each dialog needs its own listener for its own
   * text field.
   */
  private RedPeopleInfoContentClickListener(RedPeopleInfoActivity activity, EditText text) {    this.activity = activity;
    this.text = text;
  }

  public static DialogInterface.OnClickListener create(RedPeopleInfoActivity activity, EditText text) {  
      return new RedPeopleInfoContentClickListener(activity, text);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
      RedPeopleInfoActivity._lambda$initContentDialog$1(activity, text, dialog, which);
  }
}
