/*
 * Provides the two payment calls of MobileServiceContract.Model, both on GoodsApi: placing an
 * order and creating a WeChat payment. Each forwards its OrderInfoParam unchanged through the
 * inherited c.a and returns the k stream as it is. The injected gson and Application are stored
 * and are cleared again in b_.
 */
package com.priribex.lfei.college.mvp.model.model;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.MobileServiceContract;
import com.priribex.lfei.college.mvp.model.api.service.GoodsApi;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.store.OrderInfoParam;
import com.priribex.lfei.college.mvp.model.entity.store.WeChatResult;
import com.google.gson.e;
import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.k;

public class MobileServiceModel extends BaseModel implements MobileServiceContract.Model {
    private e gson;
    private Application application;

    @Inject
    public MobileServiceModel(i repositoryManager, e gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public k<BaseJson> createOrder(OrderInfoParam param) {
        return c.a(GoodsApi.class)
                .createOrder(param);
    }


    /**
     * Takes the same OrderInfoParam as createOrder but returns a typed WeChatResult, while
     * createOrder answers only with an untyped BaseJson.
     */
    @Override
    public k<BaseJson<WeChatResult>> createWeChatPay(OrderInfoParam param) {
        return c.a(GoodsApi.class)
                .createWeChatPay(param);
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
}
