/*
 * Forwards the treasure-mark requests (listing marks, fetching one mark's details, collecting a
 * mark) to the TreasureService Retrofit proxy taken from the repository manager. Each method
 * returns that Observable unchanged, so nothing is sent until a subscriber attaches, and the
 * caller picks threads and checks the BaseJson. The Gson and Application fields are field-injected
 * and are cleared in onDestroy.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.TreasureContract;
import com.priribex.lfei.college.mvp.model.api.service.TreasureService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.treasure.MarkId;
import com.priribex.lfei.college.mvp.model.entity.treasure.TreasureMarkDetails;
import com.priribex.lfei.college.mvp.model.entity.treasure.TreasureMarkInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class TreasureModel extends BaseModel implements TreasureContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TreasureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<TreasureMarkInfo>>> getTreasureMarkList() {
        return mRepositoryManager.obtainRetrofitService(TreasureService.class).getTreasureMarkList();
    }

    @Override
    public Observable<BaseJson<TreasureMarkDetails>> getTreasureMarkDetails(MarkId markId) {
        return mRepositoryManager.obtainRetrofitService(TreasureService.class).getTreasureMarkDetails(markId);
    }

    @Override
    public Observable<BaseJson> collectTreasureMark(MarkId markId) {
        return mRepositoryManager.obtainRetrofitService(TreasureService.class).collectTreasureMark(markId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
