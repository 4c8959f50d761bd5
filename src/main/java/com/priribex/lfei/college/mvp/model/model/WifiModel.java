/*
 * Gathers the campus Wi-Fi network calls behind one model. Each method forwards its argument to
 * the same WifiApi Retrofit service and returns that Observable unchanged, with no state kept
 * between calls. Three reply shapes coexist. The string-keyed queries (status, account, login,
 * detail) return BaseJsonWifi, the account management and login/quit operations return the shared
 * BaseJson envelope, and getWifiToken returns a bare WifiTokenResult. The model does not link the
 * token it fetches to the token arguments of the queries; that wiring is up to the caller.
 */
package com.priribex.lfei.college.mvp.model.model;

import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.api.service.WifiApi;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.wifi.BaseJsonWifi;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountAddParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountListResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountTimeNewResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountTimeParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiDefaultParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiLoginNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiQuitNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiScanLoginParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class WifiModel extends BaseModel implements WifiContract.WifiModel {

    @Inject
    public WifiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes the token as a plain String rather than a param object, like the other BaseJsonWifi
     * queries and unlike the BaseJson calls further down.
     */
    @Override
    public Observable<BaseJsonWifi> queryWifiStatus(String token) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).queryWifiStatus(token);
    }

    @Override
    public Observable<BaseJsonWifi> queryWifiAccount(String token) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).queryWifiAccount(token);
    }

    /**
     * Keyed by iTransactionName instead of a token, though it returns the same BaseJsonWifi type
     * as the token queries.
     */
    @Override
    public Observable<BaseJsonWifi> queryWifiLogin(String iTransactionName) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).queryWifiLogin(iTransactionName);
    }

    /**
     * This is the only method returning an unwrapped result type, so there is no BaseJson or
     * BaseJsonWifi envelope to check on it.
     */
    @Override
    public Observable<WifiTokenResult> getWifiToken(String y_token) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).getWifiToken(y_token);
    }

    /**
     * Account list, add, delete and set-default form one group. None of them update a local copy,
     * so the list must be fetched again after any change.
     */
    @Override
    public Observable<BaseJson<List<WifiAccountListResult>>> getWifiAccountList() {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).getWifiAccountList();
    }

    @Override
    public Observable<BaseJson> deleteWifiAccount(WifiAccountDeleteParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).deleteWifiAccount(param);
    }

    @Override
    public Observable<BaseJson<List<SchoolOperator>>> getSchoolOperators() {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).getSchoolOperators();
    }

    /**
     * loginWifi and quitWifi take separate param types, WifiLoginNewParam and WifiQuitNewParam,
     * and both return only the BaseJson envelope.
     */
    @Override
    public Observable<BaseJson> loginWifi(WifiLoginNewParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).loginWifi(param);
    }

    @Override
    public Observable<BaseJson> quitWifi(WifiQuitNewParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).quitWifi(param);
    }

    @Override
    public Observable<BaseJsonWifi> queryWifiDetail(String token) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).queryWifiDetail(token);
    }

    /**
     * A third way to log in, with its own WifiScanLoginParam, separate from loginWifi.
     */
    @Override
    public Observable<BaseJson> scanLoginWifi(WifiScanLoginParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).scanLoginWifi(param);
    }

    @Override
    public Observable<BaseJson> addWifiAccount(WifiAccountAddParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).addWifiAccount(param);
    }

    @Override
    public Observable<BaseJson> setDefaultWifi(WifiDefaultParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).setDefaultWifi(param);
    }

    /**
     * Returns a typed payload, WifiAccountTimeNewResult, unlike the other account operations,
     * which return a raw BaseJson.
     */
    @Override
    public Observable<BaseJson<WifiAccountTimeNewResult>> getWifiAccountTime(WifiAccountTimeParam param) {
        return mRepositoryManager.obtainRetrofitService(WifiApi.class).getWifiAccountTime(param);
    }
}
