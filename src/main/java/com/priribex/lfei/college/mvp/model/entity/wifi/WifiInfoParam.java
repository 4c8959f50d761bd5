package com.priribex.lfei.college.mvp.model.entity.wifi;

/**
 * Request body of the Wi-Fi time query (no field is set).
 */
public class WifiInfoParam {
}
