/*
 * Data layer for the flower feature. Each contract method looks up the FlowerService Retrofit
 * interface from the injected repository manager and returns that service's Observable unchanged.
 * No request is sent until a presenter subscribes, and that presenter also picks the threads.
 * flowerListRecommend and flowerListNew return lists of FlowerResult, and both search methods
 * return lists of FlowerSearchResult, all driven by a FlowerSearchParam. flowerZan posts a
 * FlowerZanParam and yields an untyped BaseJson.
 */
package com.priribex.lfei.college.mvp.model.impl.flower;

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

public class FlowerModel extends BaseModel implements FlowerContract.Model {
    private Gson gson;
    private Application application;

    /**
     * The dependency injector builds this object; the repository manager goes to BaseModel, which
     * exposes it as mRepositoryManager for the service lookups below.
     */
    @Inject
    public FlowerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are dropped so the destroyed model holds
        // nothing from the application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<FlowerResult>>> flowerListRecommend(FlowerSearchParam param) {
        // The service is obtained on every call rather than kept in a field, so each method relies
        // only on mRepositoryManager still being set.
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).flowerListRecommend(param);
    }

    @Override
    public Observable<BaseJson<List<FlowerResult>>> flowerListNew(FlowerSearchParam param) {
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).flowerListNew(param);
    }

    @Override
    public Observable<BaseJson<List<FlowerSearchResult>>> flowerSearchNormal(FlowerSearchParam param) {
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).flowerSearchNormal(param);
    }

    @Override
    public Observable<BaseJson<List<FlowerSearchResult>>> flowerSearchHigh(FlowerSearchParam param) {
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).flowerSearchHigh(param);
    }

    @Override
    public Observable<BaseJson> flowerZan(FlowerZanParam param) {
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).flowerZan(param);
    }
}
