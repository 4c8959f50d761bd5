/*
 * Wraps one string, memb_url, which is stored and returned unchanged with no format check.
 */
package com.priribex.lfei.college.mvp.model.entity.userInfo;

public class UpdatePhotoParam {

    private String memb_url;

    public String getMemb_url() {
        return memb_url;
    }

    public void setMemb_url(String memb_url) {
        this.memb_url = memb_url;
    }
}
