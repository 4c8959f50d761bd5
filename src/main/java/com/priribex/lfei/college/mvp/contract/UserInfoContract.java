/*
 * Declares the contract for editing a user's profile. The Model saves basic info, fetches interest
 * options and school areas, uploads a photo and loads province data, and the View has one setup
 * method per picker. getEnjoyList emits an ArrayList<EnjoyInfo> and addressData returns an
 * ArrayList<Province>, the exact types that initEnjoyTag and initAddressWheelview take, so results
 * can be handed across unchanged. addressData alone is synchronous and runs on the calling thread.
 */
package com.priribex.lfei.college.mvp.contract;

import android.content.Context;

import cn.qqtheme.framework.entity.Province;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyInfo;
import com.priribex.lfei.college.mvp.model.entity.userInfo.ImproveUserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * initOptionWheelview is overloaded on HashMap<String, Integer> and List<String>, and Java picks
 * the overload from the argument's static type. A call with a bare null therefore does not compile
 * without a cast, and a map declared only as Map matches neither overload. Unlike the other
 * contracts, this View has no general result callback.
 */
public interface UserInfoContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取RxPermission对象
        RxPermissions getRxPermissions();

        /**
         * 初始化地址联动选择
         * @param provinces
         */
        void initAddressWheelview(ArrayList<Province> provinces);


        /**
         * 初始化喜欢建议选择
         * @param options
         */
        void initEnjoyTag(ArrayList<EnjoyInfo> options);

        /**
         * 初始化选项选择
         * @param options
         */
        void initOptionWheelview(HashMap<String, Integer> options);

        /**
         * 初始化学历选择
         * @param options
         */
        void initOptionWheelview(List<String> options);
    }

    //用来定义Model层的接口,外部不需要关心Model的返回的具体类型,只要为接口即可
    interface Model extends IModel {

        /**
         * Priribex 用戶修改基础信息
         * @param params
         * @return
         */
        Observable<BaseJson<ImproveUserInfoResult>> userInfoImprove(UserInfoParams params);

        /**
         * 获取喜欢列表单
         * @return
         */
        Observable<BaseJson<ArrayList<EnjoyInfo>>> getEnjoyList();

        /**
         * 获取学校地址
         * @param param
         * @return
         */
        Observable<BaseJson<ArrayList<SchoolCityAreaResult>>> schoolCityArea(SchoolCityAreaParam param);

        /**
         * 上传图片
         * @return
         */
        Observable<MsgJson> uploadPhoto(UploadPhotoParams params);


        /**
         * 解析配置地址json
         * @return
         */
        ArrayList<Province> addressData(Context context);

    }
}
