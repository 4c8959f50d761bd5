/*
 * Declares the account flows for login, registration and password reset: a View with permissions
 * and one typed result callback, and a Model of reactive calls for the school operator list,
 * verification codes, registration, login and password changes.
 */
package com.priribex.lfei.college.mvp.contract;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.login.LoginParams;
import com.priribex.lfei.college.mvp.model.entity.login.LoginResult;
import com.priribex.lfei.college.mvp.model.entity.login.PhoneParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();

        /**
         * type identifies which call produced message; message is untyped, so the View must cast
         * it according to type.
         */
        void displayServerData(int type,Object message);
    }

    /**
     * RegisterParams is reused for registration, wifi password reset, payment password and login
     * password changes, and PhoneParams for every code request, so each group of calls sends one
     * parameter shape.
     */
    interface Model extends IModel {
        //获取学校运营商列表
        Observable<BaseJson<List<SchoolOperator>>> schoolByOperator();

        //用户注册获取验证码
        Observable<BaseJson> userPhoneCode(PhoneParams params);

        //用户忘记密码获取验证码
        Observable<BaseJson> userPhoneCodeForget(PhoneParams params);

        //用户注册
        Observable<BaseJson<RegisterResult>> userRegister(RegisterParams params);

        //获取wifi密码验证码
        Observable<BaseJson> wifiPhoneCode(PhoneParams params);

        //修改wifi密码
        Observable<BaseJson> wifiUserFindPwd(RegisterParams params);

        //用户登录
        Observable<BaseJson<LoginResult>> userLogin(LoginParams params);

        //发送支付验证码接口
        Observable<BaseJson> userPayPhoneCode(PhoneParams params);

        //设置支付密码接口
        Observable<BaseJson> userPayPwd(RegisterParams params);

        //修改登录密码接口
        Observable<BaseJson> userForgetPwd(RegisterParams params);
    }
}
