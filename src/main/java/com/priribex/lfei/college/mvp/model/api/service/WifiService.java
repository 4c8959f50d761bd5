/*
 * Declares the Retrofit endpoints behind campus Wi-Fi access, in two groups that differ by
 * Domain-Name header and body encoding. The college group posts JSON bodies and returns BaseJson
 * envelopes. It covers looking up the school's Wi-Fi API, logging phone accounts in and out,
 * verification codes, password changes, adding, removing and defaulting accounts, usage time, QR
 * scan login and operator lookup. The school group is form-encoded and sends one field named data
 * holding a caller-built string; it returns WifiTokenResult for the token call and BaseJsonWifi
 * for the rest. All calls return cold RxJava Observables.
 */
package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.TypeParam;
import com.priribex.lfei.college.mvp.model.entity.login.PhoneParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterParams;
import com.priribex.lfei.college.mvp.model.entity.wifi.BaseJsonWifi;
import com.priribex.lfei.college.mvp.model.entity.wifi.CheckPririBexResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolPathResult;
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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WifiService {

    //获取学校wifi接口地址
    @Headers({"Domain-Name: college"})
    @POST("/api/SchoolApi/GetSchoolApi")
    Observable<BaseJson<SchoolPathResult>> schoolApiPath(@Body() TypeParam typeParam);


    //wifi成员手机号登录
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/LoginNew")
    Observable<BaseJson> wifiUserLoginService(@Body() WifiLoginNewParam wifiLoginNewParam);


    //wifi成员手机号登出
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/ForceOffLineNew")
    Observable<BaseJson> wifiUserLoginOutService(@Body() WifiQuitNewParam wifiQuitNewParam);

    //wifi成员手机号修改密码
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/UpdateAuthPassword")
    Observable<BaseJson> wifiUserFindPwd(@Body() RegisterParams registerParams);

    //wifi获取成员手机号验证码
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/SendMessageByNet")
    Observable<BaseJson> wifiPhoneCode(@Body() PhoneParams phoneParams);

    //wifi删除成员手机号
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/RemoveNetPlayNo")
    Observable<BaseJson> wifiAccountLDelete(@Body() PhoneParams phoneParams);

    //wifi添加成员手机号
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/AddNetPlayNo")
    Observable<BaseJson> addWifiAccount(@Body() WifiAccountAddParam param);

    //wifi设置默认手机号
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/SetDefaultNetPlayNo")
    Observable<BaseJson> setDefaultWifi(@Body() WifiDefaultParam param);

    //wifi手机号已用时长
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/GetNetPlayNoTime")
    Observable<BaseJson<WifiAccountTimeNewResult>> getWifiAccountTime(@Body() WifiAccountTimeParam param);

    //扫码登录二维码设备
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/ScanLogin")
    Observable<BaseJson> scanLoginWifi(@Body() WifiScanLoginParam param);

    //wifi成员手机号列表获取
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/GetDictLableList")
    Observable<BaseJson<List<WifiAccountListResult>>> wifiAccountList();

    //检查是否开通密码认证
    @Headers({"Domain-Name: college"})
    @POST("/api/AKeyInternet/GetIsOpenPririBexOpenAuth")
    Observable<BaseJson<CheckPririBexResult>> checkPririBex();

    //检查上网时长
    @Headers({"Domain-Name: college"})
    @POST("/api/Personal/ResidualTime")
    Observable<BaseJson<WifiInfoResult>> wifiHaveTime(@Body()WifiInfoParam wifiInfoParam);

    //查询学校已开通的运营商
    @Headers({"Domain-Name: college"})
    @POST("/api/SchoolApi/GetOpearBySchoolid")
    Observable<BaseJson<List<SchoolOperator>>> schoolByOperator();



    //token
    @FormUrlEncoded
    @Headers({"Domain-Name: school"})
    @POST("/oauth/token")
    Observable<WifiTokenResult> wifiUserToken(@Field("data") String requestData);

    //wifi用户登出
    @FormUrlEncoded
    @Headers({"Domain-Name: school"})
    @POST("/app/loginOut")
    Observable<BaseJsonWifi> wifiUserQuit(@Field("data") String requestData);

    //wifi查询用户状态
    @FormUrlEncoded
    @Headers({"Domain-Name: school"})
    @POST("/app/findUserState")
    Observable<BaseJsonWifi> wifiUserState(@Field("data") String requestData);

    //wifi查询账号在二维码设备上的状态
    @FormUrlEncoded
    @Headers({"Domain-Name: school"})
    @POST("/app/findUserDetail")
    Observable<BaseJsonWifi> queryWifiDetail(@Field("data") String requestData);

    //wifi用户登录
    @FormUrlEncoded
    @Headers({"Domain-Name: school"})
    @POST("/app/signIn")
    Observable<BaseJsonWifi> wifiUserLogin(@Field("data") String requestData);

}
