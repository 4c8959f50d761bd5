// Stand-in for ReactiveNetwork (com.github.pwittchen.reactivenetwork, not served): one state of the active network.
package com.github.pwittchen.reactivenetwork.library.rx2;

import android.net.NetworkInfo;

public class Connectivity {
    private final NetworkInfo info;

    Connectivity(NetworkInfo info) {
        this.info = info;
    }

    public NetworkInfo.State getState() {
        return info == null ? NetworkInfo.State.DISCONNECTED : info.getState();
    }

    public int getType() {
        return info == null ? -1 : info.getType();
    }

    public String getExtraInfo() {
        return info == null ? null : info.getExtraInfo();
    }
}
