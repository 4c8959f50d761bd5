package com.priribex.lfei.college.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import com.priribex.lfei.college.app.CustomerApplication;

/**
 * Status bar colour, and the network the campus-wifi portal is reached through.
 */
public class StatusBarUtil {

    /**
     * Colours the status bar with the colour resource; dark asks for dark status-bar icons (API 23+).
     */
    public static void setStatusBarColor(boolean dark, Activity activity, int colorId) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorId));
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Whether the device is connected to a Wi-Fi network. */
    public static boolean isNetworkReady() {
        return wifiNetwork() != null;
    }

    /**
     * Sends the app's next requests through the Wi-Fi network, where the school's portal is, even
     * while mobile data is the default network.
     */
    public static void prepareRequest() {
        Network wifi = wifiNetwork();
        if (wifi == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) connectivity().bindProcessToNetwork(wifi);
        else ConnectivityManager.setProcessDefaultNetwork(wifi);
    }

    public static boolean isBaiduMapInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.baidu.BaiduMap", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static Network wifiNetwork() {
        for (Network network : connectivity().getAllNetworks()) {
            NetworkInfo info = connectivity().getNetworkInfo(network);
            if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI && info.isConnected()) return network;
        }
        return null;
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) CustomerApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
