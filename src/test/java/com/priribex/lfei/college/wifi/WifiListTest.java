/*
 * Checks the nearby-networks list, which builds its rows from WifiManager scan results that the
 * tests fake through the Robolectric shadow. Each test signs in with WifiLoginTest's helper, seeds
 * scan results, opens the screen and waits for a network name to appear before clicking its row. A
 * click must end the screen with RESULT_OK and the bare name in the wifi_ssid extra. It must also
 * enable a saved network configuration for that name.
 */
package com.priribex.lfei.college.wifi;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiListActivity;

import org.junit.Test;

import java.util.Arrays;

import static com.priribex.lfei.college.wifi.WifiLoginTest.find;
import static com.priribex.lfei.college.wifi.WifiLoginTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nearby networks (WifiListActivity): scan, join an open one, hand its name back. */
public class WifiListTest extends AppTestSupport {

    /**
     * Only SSID is set; every other ScanResult field keeps its default.
     */
    private static ScanResult network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }

    @Test
    public void joiningAScannedOpenNetworkReturnsItsName() {
        WifiLoginTest.signIn(app());
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(network("School-Net"), network("Campus-Free")));
        WifiListActivity screen = open(WifiListActivity.class);
        waitFor(() -> find(screen.getWindow().getDecorView(), "Campus-Free") != null);
        click(row(screen.getWindow().getDecorView(), "Campus-Free"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Campus-Free", shadowOf(screen).getResultIntent().getStringExtra("wifi_ssid"));
        // getLastEnabledNetwork returns the id and flag of the last enableNetwork call; first is
        // the network id used to look up the saved configuration.
        int joined = shadowOf(wifi).getLastEnabledNetwork().first;
        // WifiConfiguration keeps the SSID wrapped in double quotes, while the result extra holds
        // the bare name.
        assertEquals("\"Campus-Free\"", shadowOf(wifi).getWifiConfiguration(joined).SSID);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPullRescansAndTheNewListIsTheOneJoinedFrom() {
        WifiLoginTest.signIn(app());
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(network("School-Net"), network("Campus-Free")));
        WifiListActivity screen = open(WifiListActivity.class);
        waitFor(() -> find(screen.getWindow().getDecorView(), "Campus-Free") != null);
        // The scan results are swapped after the first list is shown, so Library-Free can only
        // appear through the fresh scan that the pull triggers.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Library-Free")));
        pull(screen.findViewById(com.priribex.lfei.college.R.id.swipeRefreshLayout));
        waitFor(() -> find(screen.getWindow().getDecorView(), "Library-Free") != null);
        click(row(screen.getWindow().getDecorView(), "Library-Free"));
        assertEquals("Library-Free", shadowOf(screen).getResultIntent().getStringExtra("wifi_ssid"));
    }
}
