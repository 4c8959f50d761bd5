/*
 * Fetches the flower school list for the map screen. flowerSchoolList gets the FlowerService
 * Retrofit interface from the repository manager and returns that service's Observable unchanged,
 * adding no mapping, threading or error handling. The Gson and Application references are held
 * only until onDestroy clears them.
 */
package com.priribex.lfei.college.mvp.model.impl.flower;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.priribex.lfei.college.mvp.contract.flower.BaiduMapContract;
import com.priribex.lfei.college.mvp.model.api.service.FlowerService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Asks FlowerService for the members near a position.
 */
@ActivityScope
public class BaiduMapModel extends BaseModel implements BaiduMapContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public BaiduMapModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<FlowerSchoolResult>>> flowerSchoolList(FlowerSchoolParam flowerSchoolParam) {
        // The service is looked up on every call rather than kept in a field; any caching is left
        // to the repository manager.
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).flowerSchoolList(flowerSchoolParam);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Then both references are dropped, so this model no longer
        // holds the Application or Gson after it is destroyed.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
