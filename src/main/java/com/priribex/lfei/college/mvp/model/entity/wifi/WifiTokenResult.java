package com.priribex.lfei.college.mvp.model.entity.wifi;

/**
 * OAuth token of the school's Wi-Fi portal.
 */
public class WifiTokenResult {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
