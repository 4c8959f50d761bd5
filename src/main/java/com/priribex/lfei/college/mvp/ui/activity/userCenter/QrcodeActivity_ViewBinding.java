/*
 * Binds QrcodeActivity's image view by id from the source view, throwing when it is missing or not
 * an ImageView. unbind clears it, and a second unbind throws IllegalStateException because the
 * target is nulled first.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class QrcodeActivity_ViewBinding implements Unbinder {
  private QrcodeActivity target;

  @UiThread
  public QrcodeActivity_ViewBinding(QrcodeActivity target, View source) {
    this.target = target;

    target.ivAqImg = Utils.findRequiredViewAsType(source, R.id.iv_aq_img, "field 'ivAqImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAqImg = null;
  }
}
