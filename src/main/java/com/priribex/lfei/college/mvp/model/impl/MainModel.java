/*
 * Main-screen model whose only request is the version check, forwarded to VersionService as
 * HomeModel does. It keeps the injected Gson and Application until onDestroy clears them.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.MainContract;
import com.priribex.lfei.college.mvp.model.api.service.VersionService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionParam;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.http.Body;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        // MainModelFactory supplies all three arguments from its providers; the repository manager
        // goes to BaseModel as mRepositoryManager.
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<CheckVersionResult>> checkVersion(@Body CheckVersionParam checkVersionParam) {
        return mRepositoryManager.obtainRetrofitService(VersionService.class).checkVersion(checkVersionParam);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after super.onDestroy(), so any later access to gson or
        // application sees null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
