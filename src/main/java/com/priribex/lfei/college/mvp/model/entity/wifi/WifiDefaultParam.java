/*
 * Request data carrying one integer npno_id, which is 0 until set.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiDefaultParam {
    private int npno_id;

    public int getNpno_id() {
        return npno_id;
    }

    public void setNpno_id(int npno_id) {
        this.npno_id = npno_id;
    }
}
