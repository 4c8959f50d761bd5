/*
 * Runnable holding a QrcodeActivity. Each run calls QrcodeActivity._lambda$createTribeQrcode$1
 * with that activity, so the activity stays reachable for as long as the runnable is queued or
 * held.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

final class QrcodeActivityTribeRunnable implements Runnable {
    private final QrcodeActivity activity;

    private QrcodeActivityTribeRunnable(QrcodeActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(QrcodeActivity activity) {
        return new QrcodeActivityTribeRunnable(activity);
    }

    @Override // java.lang.Runnable
    public void run() {
        QrcodeActivity._lambda$createTribeQrcode$1(this.activity);
    }
}
