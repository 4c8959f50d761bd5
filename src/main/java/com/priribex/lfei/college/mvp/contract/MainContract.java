/*
 * Declares a screen that checks for a newer app version: its Model fetches the server's latest
 * version as a CheckVersionResult inside BaseJson, and its View takes results through
 * displayServerData, keyed by code, along with exposing RxPermissions.
 */
package com.priribex.lfei.college.mvp.contract;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionParam;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();

        void displayServerData(int code, Object message);
    }

    interface Model extends IModel {
        //获取服务器最新的版本号
        Observable<BaseJson<CheckVersionResult>> checkVersion(CheckVersionParam params);
    }
}
