/*
 * Account requests for login screens. Login, registration, password recovery, payment password and
 * SMS codes go to LoginService, while the wifi SMS code, wifi password recovery and the school
 * operator list go to WifiService. Each method takes its service from mRepositoryManager when
 * called and returns that service's Observable. Only the repository manager is injected.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.priribex.lfei.college.mvp.contract.LoginContract;
import com.priribex.lfei.college.mvp.model.api.service.LoginService;
import com.priribex.lfei.college.mvp.model.api.service.WifiService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.login.LoginParams;
import com.priribex.lfei.college.mvp.model.entity.login.LoginResult;
import com.priribex.lfei.college.mvp.model.entity.login.PhoneParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<LoginResult>> userLogin(LoginParams loginParams) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).userLogin(loginParams);
    }

    @Override
    public Observable<BaseJson> userPhoneCode(PhoneParams phoneParams) {
        // userPhoneCode, userPhoneCodeForget and userPayPhoneCode all send PhoneParams and differ
        // only in the LoginService method called, so the param alone does not say which flow a
        // code is for.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).userPhoneCode(phoneParams);
    }

    @Override
    public Observable<BaseJson> userPhoneCodeForget(PhoneParams phoneParams) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).userPhoneCodeForget(phoneParams);
    }

    @Override
    public Observable<BaseJson<RegisterResult>> userRegister(RegisterParams registerParams) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).userRegister(registerParams);
    }

    @Override
    public Observable<BaseJson> userForgetPwd(RegisterParams registerParams) {
        // Registration, password reset and payment-password setup all take RegisterParams; of the
        // three, only userRegister returns a typed RegisterResult.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).userForgetPwd(registerParams);
    }

    @Override
    public Observable<BaseJson> userPayPwd(RegisterParams registerParams) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).userPayPwd(registerParams);
    }

    @Override
    public Observable<BaseJson> userPayPhoneCode(PhoneParams phoneParams) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).userPayPhoneCode(phoneParams);
    }

    @Override
    public Observable<BaseJson> wifiPhoneCode(PhoneParams phoneParams) {
        // wifiPhoneCode and wifiUserFindPwd reuse the PhoneParams and RegisterParams types of the
        // login calls but go through WifiService.
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiPhoneCode(phoneParams);
    }

    @Override
    public Observable<BaseJson> wifiUserFindPwd(RegisterParams registerParams) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserFindPwd(registerParams);
    }

    @Override
    public Observable<BaseJson<List<SchoolOperator>>> schoolByOperator() {
        // Takes no argument and returns the SchoolOperator list wrapped in BaseJson.
        return mRepositoryManager.obtainRetrofitService(WifiService.class).schoolByOperator();
    }

}
