/*
 * Long-click listener bound to a QrcodeActivity. onLongClick hands that activity and the pressed
 * view to QrcodeActivity._lambda$initData$0 and returns its boolean, which tells Android whether
 * the long click was consumed.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.view.View;

final class QrcodeActivityLongClickListener implements View.OnLongClickListener {
    private final QrcodeActivity activity;

    private QrcodeActivityLongClickListener(QrcodeActivity activity) {
        this.activity = activity;
    }

    public static View.OnLongClickListener create(QrcodeActivity activity) {
        return new QrcodeActivityLongClickListener(activity);
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        return QrcodeActivity._lambda$initData$0(this.activity, view);
    }
}
