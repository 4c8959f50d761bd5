package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.login.LoginParams;
import com.priribex.lfei.college.mvp.model.entity.login.LoginResult;
import com.priribex.lfei.college.mvp.model.entity.login.PhoneParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Accounts: login, SMS codes, register, and login or pay password resets.
 */
public interface LoginService {

    //登录
    @Headers({"Domain-Name: college"})
    @POST("/api/Login/UserLogin")
    Observable<BaseJson<LoginResult>> userLogin(@Body LoginParams loginParams);

    //注册验证码
    @Headers({"Domain-Name: college"})
    @POST("/api/Login/SendRegisterCode")
    Observable<BaseJson> userPhoneCode(@Body PhoneParams phoneParams);

    //忘记密码验证码
    @Headers({"Domain-Name: college"})
    @POST("/api/Login/SendForgetCode")
    Observable<BaseJson> userPhoneCodeForget(@Body PhoneParams phoneParams);

    //支付密码验证码
    @Headers({"Domain-Name: college"})
    @POST("/api/Login/SendPayCode")
    Observable<BaseJson> userPayPhoneCode(@Body PhoneParams phoneParams);

    //注册
    @Headers({"Domain-Name: college"})
    @POST("/api/Login/Register")
    Observable<BaseJson<RegisterResult>> userRegister(@Body RegisterParams registerParams);

    //重置登录密码
    @Headers({"Domain-Name: college"})
    @POST("/api/Login/ResetPassword")
    Observable<BaseJson> userForgetPwd(@Body RegisterParams registerParams);

    //设置支付密码
    @Headers({"Domain-Name: college"})
    @POST("/api/Login/SetPayPassword")
    Observable<BaseJson> userPayPwd(@Body RegisterParams registerParams);
}
