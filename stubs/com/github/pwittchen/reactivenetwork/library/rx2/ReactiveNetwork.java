// Stand-in for ReactiveNetwork (com.github.pwittchen.reactivenetwork, not served): the device's active network,
// now and on each change Android broadcasts.
package com.github.pwittchen.reactivenetwork.library.rx2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import io.reactivex.Observable;

public class ReactiveNetwork {
    public static Observable<Connectivity> observeNetworkConnectivity(Context context) {
        Context app = context.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        return Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(new Connectivity(manager.getActiveNetworkInfo()));
                }
            };
            // This stub listens to this broadcast on every Android version; the library uses a
            // network callback from Android 5 on.
            app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            emitter.setCancellable(() -> app.unregisterReceiver(receiver));
            emitter.onNext(new Connectivity(manager.getActiveNetworkInfo()));
        });
    }
}
