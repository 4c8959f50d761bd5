package com.priribex.lfei.college.app.wifi;

import android.annotation.SuppressLint;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Joins Wi-Fi networks by SSID; the static calls scan with the manager last given to getInstance.
 */
public class WifiAutoConnectManager {

    public enum WifiCipherType {
        WIFICIPHER_NOPASS
    }

    private static WifiAutoConnectManager instance;
    public final WifiManager wifiManager;

    private WifiAutoConnectManager(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    public static WifiAutoConnectManager getInstance(WifiManager wifiManager) {
        if (instance == null || instance.wifiManager != wifiManager) {
            instance = new WifiAutoConnectManager(wifiManager);
        }
        return instance;
    }

    public static boolean startScan() {
        return instance.wifiManager.startScan();
    }

    public static List<ScanResult> getScanResults() {
        return instance.wifiManager.getScanResults();
    }

    /** The saved configuration of the SSID, or null. */
    @SuppressLint("MissingPermission")
    public WifiConfiguration findConfiguration(String ssid) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (("\"" + ssid + "\"").equals(config.SSID)) return config;
            }
        }
        return null;
    }

    /** A configuration of the SSID; an open network (WIFICIPHER_NOPASS) needs no password. */
    public WifiConfiguration createWifiInfo(String ssid, String password, WifiCipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        return config;
    }
}
