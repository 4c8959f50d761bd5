/*
 * Forwards every Wi-Fi operation of WifiContract.Model to the Retrofit WifiService from the
 * repository manager, without changing arguments or results. There are two families of calls. One
 * takes a preformatted String and answers with BaseJsonWifi or WifiTokenResult; the other takes
 * typed parameter objects and answers with BaseJson, sometimes carrying a typed payload. No method
 * subscribes, so each request runs only when the caller subscribes, on schedulers the caller
 * picks.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.api.service.WifiService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.login.PhoneParams;
import com.priribex.lfei.college.mvp.model.entity.wifi.BaseJsonWifi;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountAddParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountListResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountTimeNewResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountTimeParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiDefaultParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiInfoParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiInfoResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiLoginNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiQuitNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiScanLoginParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WifiModel extends BaseModel implements WifiContract.Model {

    @Inject
    public WifiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJsonWifi> wifiUserLogin(String params) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserLogin(params);
    }

    @Override
    public Observable<BaseJsonWifi> wifiUserQuit(String params) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserQuit(params);
    }

    @Override
    public Observable<BaseJsonWifi> wifiUserState(String params) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserState(params);
    }

    @Override
    public Observable<WifiTokenResult> wifiUserToken(String params) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserToken(params);
    }

    @Override
    public Observable<BaseJson<WifiInfoResult>> wifiHaveTime(WifiInfoParam params) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiHaveTime(params);
    }

    @Override
    public Observable<BaseJson<List<WifiAccountListResult>>> wifiAccountList() {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiAccountList();
    }

    @Override
    public Observable<BaseJson> wifiAccountLDelete(PhoneParams phoneParams) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiAccountLDelete(phoneParams);
    }

    @Override
    public Observable<BaseJson<List<SchoolOperator>>> schoolByOperator() {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).schoolByOperator();
    }

    @Override
    public Observable<BaseJson> wifiUserLoginService(WifiLoginNewParam params) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserLoginService(params);
    }

    @Override
    public Observable<BaseJson> wifiUserLoginOutService(WifiQuitNewParam params) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserLoginOutService(params);
    }

    @Override
    public Observable<BaseJsonWifi> queryWifiDetail(String token) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).queryWifiDetail(token);
    }

    @Override
    public Observable<BaseJson> scanLoginWifi(WifiScanLoginParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).scanLoginWifi(param);
    }

    @Override
    public Observable<BaseJson> addWifiAccount(WifiAccountAddParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).addWifiAccount(param);
    }

    @Override
    public Observable<BaseJson> setDefaultWifi(WifiDefaultParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).setDefaultWifi(param);
    }

    @Override
    public Observable<BaseJson<WifiAccountTimeNewResult>> getWifiAccountTime(WifiAccountTimeParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).getWifiAccountTime(param);
    }
}
