/*
 * Provides the account calls that LoginContract.Model declares: login, registration with its code
 * checks, phone binding, the school and operator lists, and profile completion with photo upload.
 * The calls are split over three interfaces, LoginApi, WifiApi and PhotoUploadService, each
 * fetched through the inherited c.a. Every method forwards its argument unchanged and returns the
 * resulting k stream. No state is kept, so any order of calls between code sending, verifying and
 * registering has to be kept by the caller.
 */
package com.priribex.lfei.college.mvp.model.model;

import com.priribex.lfei.college.mvp.contract.LoginContract;
import com.priribex.lfei.college.mvp.model.api.service.LoginApi;
import com.priribex.lfei.college.mvp.model.api.service.PhotoUploadService;
import com.priribex.lfei.college.mvp.model.api.service.WifiApi;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.login.LoginParams;
import com.priribex.lfei.college.mvp.model.entity.login.LoginResult;
import com.priribex.lfei.college.mvp.model.entity.login.PhoneParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.ImproveUserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoParams;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.k;

public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public k<BaseJson<LoginResult>> login(LoginParams loginParams) {
        return c.a(LoginApi.class)
                .login(loginParams);
    }

    /**
     * sendPhoneCode, verifyPhoneCode, bindPhone and checkPhone all take PhoneParams, so one filled
     * object can be reused from sending a code through to binding.
     */
    @Override
    public k<BaseJson> sendPhoneCode(PhoneParams sendPhoneCodeParams) {
        return c.a(LoginApi.class)
                .sendPhoneCode(sendPhoneCodeParams);
    }

    @Override
    public k<BaseJson> verifyPhoneCode(PhoneParams verifyPhoneCodeParams) {
        return c.a(LoginApi.class)
                .verifyPhoneCode(verifyPhoneCodeParams);
    }

    @Override
    public k<BaseJson<RegisterResult>> register(RegisterParams registerParams) {
        return c.a(LoginApi.class)
                .register(registerParams);
    }

    /**
     * The register code calls take RegisterParams rather than PhoneParams, so the code for
     * registration travels in a different param type from the code for phone login.
     */
    @Override
    public k<BaseJson> sendRegisterCode(RegisterParams sendPhoneCodeParams) {
        return c.a(LoginApi.class)
                .sendRegisterCode(sendPhoneCodeParams);
    }

    @Override
    public k<BaseJson> verifyRegisterCode(RegisterParams verifyPhoneCodeParams) {
        return c.a(LoginApi.class)
                .verifyRegisterCode(verifyPhoneCodeParams);
    }

    @Override
    public k<BaseJson> bindPhone(PhoneParams params) {
        return c.a(LoginApi.class)
                .bindPhone(params);
    }


    /**
     * The phone and register checks go through WifiApi, not LoginApi. A change to either check has
     * to be made in that interface.
     */
    @Override
    public k<BaseJson> checkPhone(PhoneParams checkPhoneParams) {
        return c.a(WifiApi.class)
                .checkPhone(checkPhoneParams);
    }

    @Override
    public k<BaseJson> checkRegister(RegisterParams checkRegisterParams) {
        return c.a(WifiApi.class)
                .checkRegister(checkRegisterParams);
    }



    /**
     * The school operator list is also read from WifiApi, while the school city areas below come
     * from LoginApi.
     */
    @Override
    public k<BaseJson<List<SchoolOperator>>> getSchoolOperators() {
        return c.a(WifiApi.class)
                .getSchoolOperators();
    }

    @Override
    public k<BaseJson<List<SchoolCityAreaResult>>> getSchoolCityAreas() {
        return c.a(LoginApi.class)
                .getSchoolCityAreas();
    }

    /**
     * Profile completion goes through PhotoUploadService together with uploadPhoto. Only
     * uploadPhoto answers in MsgJson instead of BaseJson.
     */
    @Override
    public k<BaseJson<ImproveUserInfoResult>> improveUserInfo(UserInfoParams userInfoParams) {
        return c.a(PhotoUploadService.class)
                .improveUserInfo(userInfoParams);
    }

    @Override
    public k<MsgJson> uploadPhoto(UploadPhotoParams photoParams) {
        return c.a(PhotoUploadService.class)
                .uploadPhoto(photoParams);
    }


}
