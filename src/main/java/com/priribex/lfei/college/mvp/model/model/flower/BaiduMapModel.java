/*
 * Map-screen model with no repository: its protected constructor passes null to BaseModel, and
 * onDestroy only clears its two references after base cleanup.
 */
package com.priribex.lfei.college.mvp.model.model.flower;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.flower.BaiduMapContract;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class BaiduMapModel extends BaseModel implements BaiduMapContract {
    private Gson gson;
    private Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    protected BaiduMapModel() {
        super(null);
    }
}
