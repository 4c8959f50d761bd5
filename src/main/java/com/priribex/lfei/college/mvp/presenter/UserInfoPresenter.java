/*
 * Drives the profile-completion screen. Each public method builds a request, runs the model call
 * off the main thread and hands the result to the view, either through a dedicated callback such
 * as initAddressWheelview, initEnjoyTag or initOptionWheelview, or through showMessage with a text
 * prefix. Server requests are retried up to twice more, three seconds apart. Every chain except
 * uploadPhoto's shows the loading indicator on subscribe and hides it in doFinally. All chains are
 * bound to the view's lifecycle. onDestroy nulls the injected references, so a method called after
 * it would pass a null errorHandler to its subscriber.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import cn.qqtheme.framework.entity.Province;

import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyInfo;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.ImproveUserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoParams;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {

    /**
     * errorHandler is handed to every ErrorHandleSubscriber below and is called directly from
     * showAddressPicker's onError; onDestroy sets all three fields to null.
     */
    private RxErrorHandler errorHandler;
    private AppManager appManager;
    private Application application;

    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView
            , RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.appManager = appManager;
        this.application = application;
    }

    /**
     * 加载省列表
     */
    public void showAddressPicker(Context context) {
        // create emits a single value and never calls onComplete, so doFinally runs only on error
        // or when the lifecycle binding disposes the stream. If getProvinces throws, create routes
        // it to onError, which passes it to the error handler, and doFinally's hideLoading() runs.
        Observable.<ArrayList<Province>>create(emitter -> emitter.onNext(mModel.addressData(context)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<ArrayList<Province>>() {
                    // The disposable is not kept here, so nothing in this class can cancel the
                    // stream itself; only the lifecycle binding ends it early.
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ArrayList<Province> provinces) {
                        // Because this stream never completes, doFinally does not run after a
                        // successful emission, and this call is the only place the indicator is
                        // hidden on success.
                        mRootView.hideLoading();
                        mRootView.initAddressWheelview(provinces);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorHandler.handleError(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取爱好列表
     */
    public void loadEnjoyTags() {
        // This request is retried up to 2 more times, 3 seconds apart.
        mModel.getEnjoyList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<EnjoyInfo>>>(errorHandler) {

                    @Override
                    public void onNext(BaseJson<ArrayList<EnjoyInfo>> baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson<ArrayList<EnjoyInfo>> baseJson) {
                        // Unlike the other handlers, this one passes getData() to the view without
                        // checking isSuccess and shows no server message, so a failed reply
                        // reaches initEnjoyTag with whatever data it carries.
                        mRootView.initEnjoyTag(baseJson.getData());
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 按省、市或学校名称查询学校信息
     */
    public void requestSchoolData(String provinceName, String city, String schoolName) {
        // All three arguments must be non-null, since equals("") is called on each of them when
        // the reply arrives; an empty string means that filter is unset.
        SchoolCityAreaParam param = new SchoolCityAreaParam();
        param.setCity(city);
        param.setProvince(provinceName);
        param.setSchoolName(schoolName);
        mModel.schoolCityArea(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SchoolCityAreaResult>>>(errorHandler) {

                    @Override
                    public void onNext(BaseJson<ArrayList<SchoolCityAreaResult>> baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson<ArrayList<SchoolCityAreaResult>> baseJson) {

                        // Only a school name, with province and city empty, builds a map from each
                        // result's schoollocate to its id, e.g. two results (locate "A", id 7) and
                        // (locate "B", id 9) give {A=7, B=9}. A repeated locate keeps the last id.
                        if (provinceName.equals("") && city.equals("") && !schoolName.equals("")) {
                            HashMap<String, Integer> hashMap = new HashMap<>();
                            for (SchoolCityAreaResult schoolCityAreaResult : baseJson.getData()) {
                                hashMap.put(schoolCityAreaResult.getSchoollocate(), schoolCityAreaResult.getId());
                            }
                            mRootView.initOptionWheelview(hashMap);
                        } else {
                            // The other cases build a list of one field per result, chosen by
                            // which filter alone is set. All empty gives provinces, province only
                            // gives cities, and city only gives school names. Any other mix, such
                            // as province and city together, adds nothing and sends an empty list.
                            List<String> schools = new ArrayList<>();
                            for (SchoolCityAreaResult schoolCityAreaResult : baseJson.getData()) {
                                if (provinceName.equals("") && city.equals("") && schoolName.equals("")) {
                                    schools.add(schoolCityAreaResult.getSchoolprovince());
                                }
                                if (!provinceName.equals("") && city.equals("") && schoolName.equals("")) {
                                    schools.add(schoolCityAreaResult.getSchoolcity());
                                }
                                if (provinceName.equals("") && !city.equals("") && schoolName.equals("")) {
                                    schools.add(schoolCityAreaResult.getSchoolname());
                                }
                            }
                            mRootView.initOptionWheelview(schools);
                        }
                        // This hides the indicator before doFinally does; both calls run on
                        // success.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * All ten values are copied into one UserInfoParams and sent in a single request; the hobby
     * list is passed as given.
     */
    public void improveUserInfo(String memberId, int sex, String headURL, String realName, String provinceId, String cityId, String countryId, String schoolId, int intoYear, List<EnjoyParam> hobbyList) {
        UserInfoParams params = new UserInfoParams();

        params.setCityId(cityId);
        params.setCountryId(countryId);
        params.setHeadURL(headURL);
        params.setHobbyList(hobbyList);
        params.setIntoYear(intoYear);
        params.setMemberId(memberId);
        params.setRealName(realName);
        params.setProvinceId(provinceId);
        params.setSchoolId(schoolId);
        params.setSex(sex);

        mModel.userInfoImprove(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ImproveUserInfoResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<ImproveUserInfoResult> improveUserInfoResultBaseJson) {
                        handleResponse(improveUserInfoResultBaseJson);
                    }

                    public void handleResponse(BaseJson<ImproveUserInfoResult> baseJson) {
                        // On success the text carries the "improve+" prefix, which sets it apart
                        // from uploadPhoto's "img+" messages that go through the same showMessage
                        // callback. Failure shows the server's own message.
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("improve+" + "您的信息已完善");
                            mRootView.hideLoading();
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * A null file does nothing: no request is made and the view is not notified.
     */
    public void uploadPhoto(File file, String name) {
        FileInputStream fis = null;
        try {
            if (file != null) {
                fis = new FileInputStream(file);
                // The whole file is read into one array sized by its length in bytes, then encoded
                // in a single step.
                byte[] bytes = new byte[(int) file.length()];
                fis.read(bytes);
                // The stream is closed as soon as the bytes are read. The finally block below also
                // closes it when reading throws first; a second close on a closed FileInputStream
                // has no effect.
                fis.close();
                String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);

                UploadPhotoParams params = new UploadPhotoParams();
                params.setAccess_token("YOUR_ACCESS_TOKEN");
                // The prefix always declares PNG whatever the file holds; name is sent separately
                // as the file suffix.
                params.setFiles("data:image/png;base64," + encoded);
                params.setFileSuffix(name);

                // This chain has no doOnSubscribe or doFinally, so the upload shows no loading
                // indicator. Its failures after the retries go to errorHandler.
                mModel.uploadPhoto(params)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(2, 3))
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<MsgJson>(errorHandler) {
                            @Override
                            public void onNext(MsgJson msgJson) {
                                handleResponse(msgJson);
                            }

                            public void handleResponse(MsgJson baseJson) {
                                // Only ret_code "10" with a non-null filePath reaches the view, as
                                // "img+" followed by the path. Any other code, or a missing path,
                                // returns silently without a message.
                                if (!baseJson.getRet_code().equals("10")) {
                                    return;
                                } else {
                                    if (baseJson.getFilePath() == null) {
                                        return;
                                    }
                                    mRootView.showMessage("img+" + baseJson.getFilePath());
                                }
                            }
                        });
            }
        } catch (FileNotFoundException e) {
            // A missing file or a read error is only printed. The request is never built, and the
            // view gets no feedback.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // fis stays null when the file argument is null or opening the stream failed, so this
            // close runs only when a stream was actually opened.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * super.onDestroy() runs first, then the held references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
        this.appManager = null;
        this.errorHandler = null;
    }
}
