/*
 * Shows the SSIDs of nearby Wi-Fi networks in a pull-to-refresh list and, on a tap, connects to
 * the chosen network and returns its name to the caller. initData asks the presenter for
 * permissions, and scanning starts only when the presenter calls displayServerData with 4.
 * scanWifiList turns Wi-Fi on and builds the connector. On Android 6.0 and later, if GPS is off,
 * it opens the location settings first, and onActivityResult scans when the user comes back.
 * scanMyWifiList turns the scan results into names for initAdapter, and the tap handler finishes
 * with a RESULT_OK intent carrying "wifi_ssid".
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.WifiConnector;
import com.priribex.lfei.college.di.component.WifiComponentImpl;
import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WifiListActivity extends BaseActivity<WifiPresenter> implements WifiContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * wifiNames is the same list object the adapter holds, so later scans refill it in place
     * instead of replacing it.
     */
    private CommonAdapter<String> adapter;
    private List<String> wifiNames;

    private RxPermissions rxPermissions;

    private List<WifiConfiguration> myWifiConfiguration;

    /**
     * Set in scanWifiList; the tap handler needs it, so a tap only works after a scan has been set
     * up.
     */
    private WifiConnector wifiConnector;

    private WifiManager myWifiManager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection and handed out through getRxPermissions for the permission
        // request.
        rxPermissions = new RxPermissions(this);
        WifiComponentImpl
                .builder()
                .appComponent(appComponent)
                .wifiModule(new WifiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wifi_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewUtils.setupLinearList(recyclerView, this, 0);
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        // Only asks for permissions; the first scan waits until the presenter answers through
        // displayServerData.
        mPresenter.requestWifiPermissions();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull rescans without checking GPS again, and it relies on scanWifiList having
                // already set myWifiManager.
                scanMyWifiList();
            }
        });
    }

    private void scanWifiList(){
        // The application context is used here, so the manager is not tied to this activity.
        myWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (!myWifiManager.isWifiEnabled()){
            myWifiManager.setWifiEnabled(true);
        }
        wifiConnector = new WifiConnector(myWifiManager);

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 检查 GPS 是否开启
        if (Build.VERSION.SDK_INT >= 23 && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // android 6.0 以上需要开启 GPS
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 0 is what onActivityResult matches to start the scan after the user
            // leaves the settings screen.
            startActivityForResult(intent, 0);
        } else {
            scanMyWifiList();
        }
    }

    private void scanMyWifiList(){
        // startScan only asks for a new scan, and getScanResults returns whatever results are
        // available right now, so the list may come from an earlier scan.
        myWifiManager.startScan();
        myWifiConfiguration = myWifiManager.getConfiguredNetworks();
        List<ScanResult> scanResults = myWifiManager.getScanResults();
        final List<String> list = new ArrayList<>();
        // Adds one name per ScanResult, so a network heard through several access points is listed
        // several times.
        for (ScanResult result : scanResults) {
            list.add(result.SSID);
        }
        // Stops the pull-to-refresh spinner when this scan came from a pull.
        if (swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        initAdapter(list);

    }

    private void initAdapter(final List<String> list){
        // Only the first call builds the adapter. The adapter and click listener keep that first
        // list, which each later scan refills.
        if (adapter == null) {
            wifiNames = list;
            adapter = new CommonAdapter<String>(this, R.layout.item_wifi_list, list) {
                @Override
                protected void convert(ViewHolder holder, String res, int position) {

                    holder.setText(R.id.tv_iwl_name, res);

                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The network is joined with an empty password as an open network, whatever
                    // its real security. The SSID is then returned under "wifi_ssid" and the
                    // activity finishes.
                    String res = list.get(position);
                    Timber.d("----------->" + res);
                    wifiConnector.connect(res, "",
                            WifiConnector.WifiCipherType.WIFICIPHER_NOPASS);
                    Intent intent = new Intent();
                    intent.putExtra("wifi_ssid", res);
                    setResult(RESULT_OK, intent);
                    killMyself();

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            wifiNames.clear();
            wifiNames.addAll(list);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scans on any result code, whether or not the user actually turned GPS on.
        if (requestCode == 0) {
            // 从设置界面返回
            scanMyWifiList();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void displayServerData(int what, Object data) {
        // Only code 4 is handled, and it starts the scan setup; all other codes are ignored.
        switch (what){
            case 4:
                scanWifiList();
                break;
        }
    }
}
