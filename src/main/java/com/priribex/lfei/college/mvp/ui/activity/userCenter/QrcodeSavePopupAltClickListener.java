/*
 * Click listener bound to a QrcodeActivity. Each click forwards the activity and the clicked view
 * to QrcodeActivity._lambda$showSavePopupWindow$3; create is the only way to build one, because
 * the constructor is private.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.view.View;

final class QrcodeSavePopupAltClickListener implements View.OnClickListener {
    private final QrcodeActivity activity;

    private QrcodeSavePopupAltClickListener(QrcodeActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(QrcodeActivity activity) {
        return new QrcodeSavePopupAltClickListener(activity);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        QrcodeActivity._lambda$showSavePopupWindow$3(this.activity, view);
    }
}
