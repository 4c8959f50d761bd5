/*
 * Serves MainContract.Model with three forwards, each to a different interface: a version check on
 * VersionApi, ads on HomeApi and a keyed misc lookup on MiscApi. Arguments pass through unchanged
 * and the k streams come back untouched. The injected gson and Application are stored and are
 * cleared again in b_.
 */
package com.priribex.lfei.college.mvp.model.model;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.MainContract;
import com.priribex.lfei.college.mvp.model.api.service.HomeApi;
import com.priribex.lfei.college.mvp.model.api.service.MiscApi;
import com.priribex.lfei.college.mvp.model.api.service.VersionApi;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.home.AdsInfo;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionParam;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;
import com.google.gson.e;
import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.k;
import retrofit2.http.Body;

public class MainModel extends BaseModel implements MainContract.Model {
    private e gson;
    private Application application;

    @Inject
    public MainModel(i repositoryManager, e gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Runs the superclass b_ first and then sets gson and application to null.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public k<BaseJson<CheckVersionResult>> checkVersion(@Body CheckVersionParam param) {
        return c.a(VersionApi.class)
                .checkVersion(param);
    }

    @Override
    public k<BaseJson<AdsInfo>> getAds() {
        return c.a(HomeApi.class)
                .getAds();
    }

    /**
     * The key String is passed as given, and the result is an untyped BaseJson, so the caller must
     * read the value out for whichever key it asked about.
     */
    @Override
    public k<BaseJson> getMiscInfo(String key) {
        return c.a(MiscApi.class)
                .getMiscInfo(key);
    }


}
