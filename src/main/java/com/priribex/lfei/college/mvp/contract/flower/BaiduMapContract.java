/*
 * Declares the two roles for a map screen that lists flower schools. The view exposes an
 * RxPermissions requester, can start a location listener and renders a list of schools. The model
 * turns a FlowerSchoolParam into an Observable of BaseJson-wrapped FlowerSchoolResult lists.
 */
package com.priribex.lfei.college.mvp.contract.flower;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * ==============================================
 *
 * Function: 百度地图Contract
 * <p>
 *
 * ==============================================
 */

public interface BaiduMapContract {

    interface View extends IView {
        RxPermissions getRxPermissions();

        void baiduListenerStart();

        void showFlowerSchoolList(List<FlowerSchoolResult> flowerSchoolResultList);

    }

    interface Model extends IModel {

        Observable<BaseJson<List<FlowerSchoolResult>>> flowerSchoolList(FlowerSchoolParam flowerSchoolParam);
    }
}
