/*
 * Checks that the Wi-Fi connection screen lists the networks the shadow WifiManager reports from a
 * scan, in scan order. It also checks that clicking a network already stored as a configuration
 * leaves a single configuration for that SSID, set up as an open network with only the NONE
 * key-management bit.
 */
package com.priribex.lfei.college.wifib;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;

import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiConnectionActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WifiConnectionTest extends AppTestSupport {

    @Test
    public void tappingAScannedNetworkJoinsItAsAnOpenNetworkReplacingItsOldSettings() {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(network("Library"), network("CampusFree")));
        WifiConfiguration old = new WifiConfiguration();
        // Android keeps a plain-text SSID in WifiConfiguration wrapped in double quotes, while the
        // scan results carry bare names, so the final check expects the quoted form.
        old.SSID = "\"CampusFree\"";
        wifi.addNetwork(old);

        WifiConnectionActivity screen = open(WifiConnectionActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        pass(Duration.ofMillis(300));
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second scan result, so the list keeps the order of the scan results here.
        assertEquals("CampusFree", WifiAccountsTest.text(list, 1));
        click(WifiAccountsTest.row(list, 1));

        List<String> ssids = new ArrayList<>();
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) ssids.add(c.SSID);
        assertEquals(Arrays.asList("\"CampusFree\""), ssids);
        // A new WifiConfiguration has no key-management bits set, so a single NONE bit shows the
        // click wrote an open-network setup for the SSID; the one-entry list above shows no second
        // entry was added beside the old one.
        assertEquals(1, wifi.getConfiguredNetworks().get(0).allowedKeyManagement.cardinality());
        assertEquals(true, wifi.getConfiguredNetworks().get(0).allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
    }

    /**
     * Builds a scan result with only its SSID set; every other field keeps its default.
     */
    private static ScanResult network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }
}
