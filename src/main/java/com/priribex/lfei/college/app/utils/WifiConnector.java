/*
 * Connects the device to an open Wi-Fi network by SSID. Saved entries with the same SSID are
 * removed first, so the new open configuration is the only one for that name; the new entry is
 * then enabled and the radio reconnects.
 */
package com.priribex.lfei.college.app.utils;

import android.annotation.SuppressLint;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

/**
 * Joins a Wi-Fi network by SSID.
 */
public class WifiConnector {

    public enum WifiCipherType {
        WIFICIPHER_NOPASS
    }

    private final WifiManager wifiManager;

    public WifiConnector(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /**
     * Replaces any saved configuration of the SSID with an open one and connects to it.
     */
    @SuppressLint("MissingPermission")
    public void connect(String ssid, String password, WifiCipherType type) {
        // WifiManager keeps SSIDs wrapped in double quotes, so the name is quoted both to match
        // saved entries and to store the new one.
        String quoted = "\"" + ssid + "\"";
        if (wifiManager.getConfiguredNetworks() != null) {
            for (WifiConfiguration existing : wifiManager.getConfiguredNetworks()) {
                if (quoted.equals(existing.SSID)) {
                    wifiManager.removeNetwork(existing.networkId);
                }
            }
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        int networkId = wifiManager.addNetwork(config);
        // Passing true disables the other saved networks, so the device joins this one.
        wifiManager.enableNetwork(networkId, true);
        wifiManager.reconnect();
    }
}
