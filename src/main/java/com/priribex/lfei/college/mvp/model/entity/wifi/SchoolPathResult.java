package com.priribex.lfei.college.mvp.model.entity.wifi;

/**
 * Address of the school's own Wi-Fi portal server.
 */
public class SchoolPathResult {
    private String url;

    public String getUrl() {
        return url;
    }
}
