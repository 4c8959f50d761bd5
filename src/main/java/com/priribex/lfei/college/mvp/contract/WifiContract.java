/*
 * Declares the contract for campus WiFi: the Model logs accounts in and out, reads login state and
 * account time, and manages saved accounts. The View gets every result through displayServerData,
 * where the int flag names the request and the Object is cast to match it. The Model mixes two
 * request styles. Methods taking a typed param object emit BaseJson, while wifiUserToken,
 * wifiUserState, wifiUserLogin, wifiUserQuit and queryWifiDetail take a raw String and emit
 * WifiTokenResult or BaseJsonWifi instead, so their results must be read as those types.
 */
package com.priribex.lfei.college.mvp.contract;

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
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * Login and logout each appear twice. wifiUserLoginService and wifiUserLoginOutService take param
 * objects and emit BaseJson, while wifiUserLogin and wifiUserQuit take a String and emit
 * BaseJsonWifi. A caller must therefore pick the pair whose envelope it expects.
 */
public interface WifiContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView{
        //获取RxPermission对象
        RxPermissions getRxPermissions();

        /**
         * wifi服务器请求完成回调
         * @param flag
         */
        void displayServerData(int flag,Object object);

    }

    //用来定义Model层的接口,外部不需要关心Model的返回的具体类型,只要为接口即可
    interface Model extends IModel{
        /**
         * wifi登录服务器
         * @param params
         */
        Observable<BaseJson> wifiUserLoginService(WifiLoginNewParam params);

        /**
         * wifi退出服务器
         * @param params
         * @return
         */
        Observable<BaseJson> wifiUserLoginOutService(WifiQuitNewParam params);

        /**
         * 获取wifi登录token
         * @param params
         * @return
         */
        Observable<WifiTokenResult> wifiUserToken(String params);

        /**
         * wifi用户登录状态
         * @param params
         * @return
         */
        Observable<BaseJsonWifi> wifiUserState(String params);

        /**
         * 用户登录
         * @param params
         * @return
         */
        Observable<BaseJsonWifi> wifiUserLogin(String params);

        /**
         * 退出wifi登录
         * @param params
         * @return
         */
        Observable<BaseJsonWifi> wifiUserQuit(String params);

        /**
         * 服务器是否有免费时间
         * @param params
         * @return
         */
        Observable<BaseJson<WifiInfoResult>> wifiHaveTime(WifiInfoParam params);

        /**
         * 获取学校运营商
         * @return
         */
        Observable<BaseJson<List<SchoolOperator>>> schoolByOperator();

        /**
         * 获取常用wifi账号列表
         * @return
         */
        Observable<BaseJson<List<WifiAccountListResult>>> wifiAccountList();

        /**
         * 删除wifi账号
         * @param params
         * @return
         */
        Observable<BaseJson> wifiAccountLDelete(PhoneParams params);

        /**
         * Takes its String like the other BaseJsonWifi calls and emits that same envelope rather
         * than BaseJson.
         */
        Observable<BaseJsonWifi> queryWifiDetail(String token);

        /**
         * Emits an untyped BaseJson, so the subscriber gets the envelope but no typed payload.
         */
        Observable<BaseJson> scanLoginWifi(WifiScanLoginParam param);

        /**
         * Like scanLoginWifi, emits an untyped BaseJson; wifiAccountList is the typed way to read
         * saved accounts back.
         */
        Observable<BaseJson> addWifiAccount(WifiAccountAddParam param);

        /**
         * Also emits an untyped BaseJson, and takes its own WifiDefaultParam rather than the add
         * or delete params.
         */
        Observable<BaseJson> setDefaultWifi(WifiDefaultParam param);

        /**
         * wifiHaveTime emits WifiInfoResult for a WifiInfoParam, while this emits
         * WifiAccountTimeNewResult for a WifiAccountTimeParam, so the two time queries are not
         * interchangeable.
         */
        Observable<BaseJson<WifiAccountTimeNewResult>> getWifiAccountTime(WifiAccountTimeParam param);
    }

}
