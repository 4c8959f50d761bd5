/*
 * Shows the Wi-Fi networks found by a scan in a list and connects to one when the user taps it. A
 * single list, scanResults, is handed to the adapter when the adapter is created; the broadcast
 * receiver and a delayed first scan refill that same list, and the click handler reads from it by
 * position. initData must build the receiver and its filter before onResume registers them;
 * onPause unregisters them, so results only arrive while the screen is in front. A tap removes any
 * saved configuration for that SSID, then adds and enables a password-less configuration and asks
 * the manager to reconnect.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.wifi.WifiAutoConnectManager;
import com.priribex.lfei.college.mvp.ui.adapter.wifi.WifiAccountAdapter;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class WifiConnectionActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    WifiAccountAdapter adapter;
    WifiAutoConnectManager wifiAutoConnectManager;
    BroadcastReceiver scanReceiver;
    List<ScanResult> scanResults;

    private IntentFilter intentFilter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wifi_connection;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        scanResults = new ArrayList<>();

        setupAdapter();

        // The manager is obtained from the application context, not the activity, so the manager
        // is tied to the application rather than to this screen.
        wifiAutoConnectManager = WifiAutoConnectManager.getInstance((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE));

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                });

        registerScanReceiver();
    }

    private void setupAdapter() {
        ViewUtils.setupLinearList(recyclerView, this, 2);
        adapter = new WifiAccountAdapter(R.layout.item_wifi_account, scanResults);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The tapped position indexes scanResults directly, so that list must be in the same
            // order the adapter shows it in.
            String ssid = scanResults.get(i).SSID;

            // An existing saved configuration for this SSID is removed first, so the network added
            // below is the only entry for it.
            WifiConfiguration config = wifiAutoConnectManager.findConfiguration(ssid);
            if (config != null) {
                wifiAutoConnectManager.wifiManager.removeNetwork(config.networkId);
            }

            //连接ssid
            config = wifiAutoConnectManager.createWifiInfo(ssid, "", WifiAutoConnectManager.WifiCipherType.WIFICIPHER_NOPASS);
            if (config == null) {
                ArmsUtils.makeText(this, "wifi is null");
                return;
            }
            // The id returned by addNetwork is passed to enableNetwork with true, which turns off
            // the other saved networks so that the new one is tried; reconnect then starts the
            // attempt.
            int netId = wifiAutoConnectManager.wifiManager.addNetwork(config);
            wifiAutoConnectManager.wifiManager.enableNetwork(netId, true);
            wifiAutoConnectManager.wifiManager.reconnect();

        });
    }

    private void registerScanReceiver() {
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter also lets through Wi-Fi state and signal-strength changes, but only a
                // scan-results broadcast refreshes the list.
                if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    // The list is cleared and refilled in place rather than replaced, so the
                    // adapter and the click handler keep using the same instance.
                    scanResults.clear();
                    scanResults.addAll(WifiAutoConnectManager.getScanResults());
                    adapter.notifyDataSetChanged();
                }
            }
        };
        intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);

        // The first scan is started 200 ms after setup through the list view's handler. The list
        // is filled only if startScan reports that the scan began; later results arrive through
        // the receiver.
        recyclerView.postDelayed(() -> {
            if (WifiAutoConnectManager.startScan()) {
                scanResults.clear();
                scanResults.addAll(WifiAutoConnectManager.getScanResults());
                adapter.notifyDataSetChanged();
            }
        }, 200);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered on every pause, so registrations stay paired
        // and no broadcast reaches a paused screen.
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(scanReceiver);
    }

}
