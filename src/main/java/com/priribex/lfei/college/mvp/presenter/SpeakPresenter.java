/*
 * Turns view actions on speaks and interest posts into request objects and sends them through the
 * model's Rx streams on the io scheduler. It reports each outcome to the view on the main thread
 * over two channels. showMessage carries short tagged strings such as "ok+…", "img+…", "share",
 * "save", "location", "delete" or a bare like id, which the view must recognise.
 * showInterestResult carries a payload under a numeric code: 1, 2, 3, 6, 7 or 8. Every model
 * request retries through RetryWithDelay and sends stream errors to the shared RxErrorHandler.
 * onDestroy nulls the injected collaborators, including the handler every later request would
 * need.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;
import android.util.Base64;

import com.priribex.lfei.college.app.baidu.BaiduPermissionUtils;
import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCreateParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakInfoResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakZanParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestJoinParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostInfoParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostInfoResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 说说/圈子 presenter
 */
public class SpeakPresenter extends BasePresenter<SpeakContract.Model, SpeakContract.View> {
    /**
     * Shared error sink: every ErrorHandleSubscriber, both storage permission requests, the
     * location request and the file-read catch blocks in uploadImages report to it. onDestroy sets
     * it to null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Constructor injection: the injector supplies model, view and the four collaborators in one
     * step, so all fields are set before any method can run.
     */
    @Inject
    public SpeakPresenter(SpeakContract.Model model, SpeakContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Requests one page of speaks for the given type and member. The view gets the list through
     * speakList, or the server message if the request fails.
     */
    public void loadSpeaks(int pageIndex, String type, String memberId, boolean pullToRefresh) {
        SpeakParam param = new SpeakParam();
        param.setPageIndex(pageIndex);
        // Page size is fixed at 10 rows. pageIndex is passed through unchanged, so the caller
        // decides whether the first page is 0 or 1.
        param.setPageSize(10);
        param.setType(type);
        param.setOthersMemberId(memberId);

        // Upstream work runs on io, because the first subscribeOn is the one that applies to the
        // source. doOnSubscribe sits above subscribeOn(mainThread), so showLoading runs on the
        // main thread. RetryWithDelay(2, 3) resubscribes only the part above it, up to twice with
        // a three-second wait, so a retry does not show the indicator again. doFinally hides it
        // after completion, error or disposal.
        mModel.speakList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> {
                    // When pullToRefresh is false no indicator is shown, but doFinally still calls
                    // hideLoading, which the view must tolerate.
                    if (pullToRefresh) ((SpeakContract.View) mRootView).showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.View) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // ErrorHandleSubscriber is used as a raw type, so onNext receives Object
                        // and the response shape is asserted here by an unchecked cast.
                        BaseJson<List<SpeakResult>> baseJson = (BaseJson<List<SpeakResult>>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<List<SpeakResult>> baseJson) {

                        // Only a successful response reaches speakList; a server-side failure
                        // shows the server text instead. A transport error never gets here and
                        // goes to errorHandler.
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).speakList(baseJson.getData());
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }

                    }
                });
    }

    /**
     * No showLoading is called in this method, yet doFinally hides the indicator. Whatever loader
     * the view raised before calling stays up until the request ends.
     */
    public void publishSpeak(String content, String address, String files, String longitude, String latitude) {
        SpeakCreateParam param = new SpeakCreateParam();
        param.setAddress(address);
        param.setContent(content);
        param.setFiles(files);
        param.setLatitude(latitude);
        param.setLongitude(longitude);

        mModel.speakInsert(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.View) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        // Success is reported as a message with the "ok+" prefix, not through
                        // showInterestResult.
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showMessage("ok+发布成功");
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as publishSpeak but through interestPost. inciId is sent as text, so 5 becomes
     * "5", and success is reported as "ok+发表成功".
     */
    public void publishInterest(String content, String address, String files, String longitude, String latitude, int inciId) {
        InterestPostParam param = new InterestPostParam();
        param.setAddress(address);
        param.setContent(content);
        param.setFiles(files);
        param.setLatitude(latitude);
        param.setLongitude(longitude);
        param.setInciId(inciId + "");

        mModel.interestPost(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.View) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showMessage("ok+发表成功");
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the argument as the zone id to speakInfo and passes the returned details to
     * showInterestResult with code 1.
     */
    public void getSpeakInfo(int isZan) {
        SpeakZanParam param = new SpeakZanParam();
        // The int is converted by string concatenation, so 42 becomes the zone id "42".
        param.setZoneId(isZan + "");

        mModel.speakInfo(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((SpeakContract.View) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.View) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<SpeakInfoResult> baseJson = (BaseJson<SpeakInfoResult>) o;
                        handleResult(baseJson);
                    }

                    // hideLoading is called here before the success check and again by doFinally
                    // once the stream ends, so the view sees it twice.
                    public void handleResult(BaseJson<SpeakInfoResult> baseJson) {
                        ((SpeakContract.View) mRootView).hideLoading();
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showInterestResult(1, baseJson.getData());
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * likeId is not sent to the server; it only comes back as the success message. For example,
     * likeId 3 yields showMessage("3"), and the view must tell this apart from the other tagged
     * messages by its numeric text.
     */
    public void zanSpeak(String zoneId, int likeId) {
        SpeakZanParam param = new SpeakZanParam();
        param.setZoneId(zoneId);

        mModel.speakZan(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.View) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showMessage(likeId + "");
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * No loading indicator is shown or hidden here. The reply result reaches showInterestResult with code 2,
     * the same code replyInterestPost uses.
     */
    public void replySpeak(String content, int zoneId, int zocoId) {
        // zoneId and zocoId are both forwarded as given; the view receives the reply data on
        // success.
        SpeakReplyParam param = new SpeakReplyParam();
        param.setContent(content);
        param.setZoneId(zoneId);
        param.setZocoId(zocoId);

        mModel.speakReply(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<SpeakReplyResult> baseJson = (BaseJson<SpeakReplyResult>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<SpeakReplyResult> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showInterestResult(2, baseJson.getData());
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Encodes the images in the caller's order into one request and reports the uploaded path to
     * the view as an "img+" message. No loading indicator is involved.
     */
    public void uploadImages(List<File> files) {
        // An empty list returns at once: no request, no message and no error.
        if (files.size() == 0) return;
        try {
            // Each image becomes a base64 data URI; the URIs are joined with '#'
            StringBuilder sb = new StringBuilder();
            for (File f : files) {
                FileInputStream fis = new FileInputStream(f);
                byte[] buffer;
                try {
                    // The buffer is sized to the file's reported length, cast to int.
                    buffer = new byte[(int) f.length()];
                    fis.read(buffer);
                } finally {
                    fis.close();
                }
                // Base64.DEFAULT inserts a line break roughly every 76 output characters, so each
                // encoded block can contain newlines.
                String base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
                // Every file gets the same png data-URI prefix whatever its real format. The '#'
                // after each entry serves as the separator.
                sb.append("data:image/png;base64,").append(base64).append("#");
            }

            String str = sb.toString();
            // Two files give "data:image/png;base64,AAA#data:image/png;base64,BBB#". The trailing
            // '#' is cut off so the separator appears only between entries.
            if (!str.equals("")) {
                str = str.substring(0, str.length() - 1);
            }

            // The whole batch goes in one request with a single fileSuffix of "png".
            UploadPhotoParams params = new UploadPhotoParams();
            params.setAccess_token("YOUR_ACCESS_TOKEN");
            params.setFiles(str);
            params.setFileSuffix("png");

            // The upload stream is built only after every file has been read, so a read failure on
            // any file means no request at all.
            mModel.uploadPhoto(params)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 3))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object o) {
                            MsgJson baseJson = (MsgJson) o;
                            handleResult(baseJson);
                        }

                        // The response is not checked for success. The view always receives "img+"
                        // followed by whatever getFilePath returns, even if that is null.
                        public void handleResult(MsgJson baseJson) {
                            ((SpeakContract.View) mRootView).showMessage("img+" + baseJson.getFilePath());
                        }
                    });
        } catch (FileNotFoundException e) {
            // If any file fails to open or read, the whole upload is skipped. The stack trace is
            // printed and the error goes to the error handler.
            e.printStackTrace();
            errorHandler.handleError(e);
        } catch (IOException e) {
            // An IOException from read or close is handled the same way as a missing file.
            e.printStackTrace();
            errorHandler.handleError(e);
        }
    }

    /**
     * The view receives "share" only from the success callback. The failure callback is empty,
     * so a refusal shows nothing.
     */
    public void requestSharePermission() {
        // The storage permission is requested through the view's RxPermissions instance. Errors
        // during the request go to errorHandler.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((SpeakContract.View) mRootView).showMessage("share");
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, mRootView.getRxPermission(), errorHandler);
    }

    /**
     * The view receives "save" only from the success callback. The failure callback is empty,
     * so a refusal shows nothing.
     */
    public void requestSavePermission() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ((SpeakContract.View) mRootView).showMessage("save");
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, mRootView.getRxPermission(), errorHandler);
    }

    /**
     * A granted location permission is reported as the message "location".
     */
    public void requestLocation() {
        // Unlike the storage requests, this helper also receives the view itself. The failure
        // callback is empty, so a refusal produces no message.
        BaiduPermissionUtils.requestLocationPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showMessage("location");
            }

            @Override
            public void onRequestPermissionFailure() {
            }
        }, mRootView.getRxPermission(), mRootView, errorHandler);
    }

    /**
     * inciId is sent as the ZociId. The post details reach showInterestResult with code 3.
     */
    public void getInterestPostInfo(int inciId) {
        InterestPostInfoParam param = new InterestPostInfoParam();
        param.setZociId(inciId);
        mModel.interestPostInfo(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((SpeakContract.View) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.View) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<InterestPostInfoResult> baseJson = (BaseJson<InterestPostInfoResult>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<InterestPostInfoResult> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showInterestResult(3, baseJson.getData());
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike replySpeak, this shows the loading indicator while the request runs. It reports to
     * showInterestResult under the same code 2, so the view cannot tell the two replies apart by
     * code.
     */
    public void replyInterestPost(String content, int inciId) {
        InterestReplyParam param = new InterestReplyParam();
        param.setContent(content);
        param.setInciId(inciId);
        mModel.replyInterest(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((SpeakContract.View) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.View) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<SpeakReplyResult> baseJson = (BaseJson<SpeakReplyResult>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<SpeakReplyResult> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showInterestResult(2, baseJson.getData());
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Only inciIdLike is sent. likeId comes back as the success message text, as in zanSpeak.
     */
    public void likeInterestPost(int inciIdLike, int likeId) {
        InterestZanParam param = new InterestZanParam();
        param.setInciId(inciIdLike);
        mModel.zanInterest(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((SpeakContract.View) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.View) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showMessage(likeId + "");
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * The speak id travels in SpeakZanParam's zone id field. No indicator is shown or hidden, and
     * success is reported as the plain message "delete".
     */
    public void deleteSpeak(String speakId) {
        SpeakZanParam param = new SpeakZanParam();
        param.setZoneId(speakId);

        mModel.speakDelete(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showMessage("delete");
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * On success the response data is not used. showInterestResult gets code 6 with an empty string.
     */
    public void deleteInterestPost(int inciIdJoin) {
        // The post id travels in InterestJoinParam's inci_id field.
        InterestJoinParam param = new InterestJoinParam();
        param.setInci_id(inciIdJoin);

        mModel.interestPostDelete(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((SpeakContract.View) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.View) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showInterestResult(6, "");
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the like list for one speak, whose id is sent as the zone id. The indicator appears
     * only for pull-to-refresh, while doFinally always hides it. The list reaches showInterestResult with
     * code 7.
     */
    public void loadSpeakLikes(String id, boolean pullToRefresh) {
        SpeakZanParam param = new SpeakZanParam();
        param.setZoneId(id);

        mModel.speakZanList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) ((SpeakContract.View) mRootView).showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.View) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<List<SpeakInfoResult.ZoneLoveListBean>> baseJson = (BaseJson<List<SpeakInfoResult.ZoneLoveListBean>>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<List<SpeakInfoResult.ZoneLoveListBean>> baseJson) {

                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showInterestResult(7, baseJson.getData());
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }

                    }
                });
    }

    /**
     * Success reaches showInterestResult with code 8 and the response data.
     * deleteInterestPostComment uses the same code, so the view handles both deletions the same
     * way.
     */
    public void deleteSpeakComment(int commentId) {
        SpeakCommentDeleteParam param = new SpeakCommentDeleteParam();
        param.setComment_id(commentId);

        mModel.speakCommentDelete(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showInterestResult(8, baseJson.getData());
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Mirrors deleteSpeakComment but builds an InterestPostCommentDeleteParam and calls
     * interestPostCommentDelete; both report code 8.
     */
    public void deleteInterestPostComment(int comment_id) {
        InterestPostCommentDeleteParam param = new InterestPostCommentDeleteParam();
        param.setComment_id(comment_id);

        mModel.interestPostCommentDelete(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.View) mRootView).showInterestResult(8, baseJson.getData());
                        } else {
                            ((SpeakContract.View) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first. The four injected references are then cleared, so no request or
        // permission method may be called after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
