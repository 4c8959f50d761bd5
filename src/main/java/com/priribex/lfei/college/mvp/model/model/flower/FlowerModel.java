package com.priribex.lfei.college.mvp.model.model.flower;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.flower.FlowerContract;
import com.priribex.lfei.college.mvp.model.api.service.FlowerService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchResult;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerZanParam;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Each method fetches FlowerService from the repository manager at call time and returns the
 * Retrofit Observable unchanged. No request is sent until the caller subscribes, and threading,
 * retry and error handling are left to the presenter.
 */
public class FlowerModel extends BaseModel implements FlowerContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public FlowerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Releases the injected Gson and Application after the base teardown, so a destroyed model no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<FlowerResult>>> searchFlowers(FlowerSearchParam param) {
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).searchFlowers(param);
    }

    @Override
    public Observable<BaseJson<List<FlowerResult>>> searchFlowerList(FlowerSearchParam param) {
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).searchFlowerList(param);
    }

    @Override
    public Observable<BaseJson<List<FlowerSearchResult>>> searchFlowerResults(FlowerSearchParam param) {
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).searchFlowerResults(param);
    }

    @Override
    public Observable<BaseJson<List<FlowerSearchResult>>> searchFlowerDetails(FlowerSearchParam param) {
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).searchFlowerDetails(param);
    }

    @Override
    public Observable<BaseJson> zanFlower(FlowerZanParam param) {
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).zanFlower(param);
    }
}
