/*
 * Gives the mobile-service screen two signing requests, named for Alipay and WeChat. It forwards
 * an OrderInfoParam to the same-named methods of the StoreService Retrofit interface, fetched from
 * the repository manager. StoreModel forwards to the same two StoreService methods, so both models
 * send identical requests for a given parameter.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.MobileServiceContract;
import com.priribex.lfei.college.mvp.model.api.service.StoreService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.store.OrderInfoParam;
import com.priribex.lfei.college.mvp.model.entity.store.WeChatResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MobileServiceModel extends BaseModel implements MobileServiceContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public MobileServiceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * This returns a raw BaseJson, so no payload type is declared for the reply. The WeChat call
     * below is typed as WeChatResult.
     */
    @Override
    public Observable<BaseJson> alipaySign(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).alipaySign(param);
    }

    @Override
    public Observable<BaseJson<WeChatResult>> weChatSign(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).weChatSign(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
