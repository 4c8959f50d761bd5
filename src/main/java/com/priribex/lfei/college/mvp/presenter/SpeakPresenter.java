package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;
import android.util.Base64;

import com.priribex.lfei.college.app.utils.RxUtils;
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
import com.jess.arms.c.d;
import com.jess.arms.d.g;
import com.jess.arms.http.imageloader.c;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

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
public class SpeakPresenter extends BasePresenter<SpeakContract.SpeakModel, SpeakContract.SpeakView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c imageLoader;
    private d appManager;

    /**
     * Dagger supplies every collaborator through this constructor. The fields stay set until
     * onDestroy clears them.
     */
    @Inject
    public SpeakPresenter(SpeakContract.SpeakModel model, SpeakContract.SpeakView rootView, RxErrorHandler errorHandler, Application application, c imageLoader, d appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Requests one page of speaks for the given type and member. The view gets the list through
     * showSpeakList, or the server message if the request fails.
     */
    public void loadSpeaks(int pageIndex, String type, String memberId, boolean pullToRefresh) {
        SpeakParam param = new SpeakParam();
        param.setPageIndex(pageIndex);
        // Every page request asks for 10 items, so each pageIndex step moves 10 items further.
        param.setPageSize(10);
        param.setType(type);
        param.setOthersMemberId(memberId);

        // The request runs on the io scheduler. On an error, retryWhen resubscribes upstream up to
        // 2 more times, 3 seconds apart, so one call can make three attempts before the error
        // handler sees it.
        mModel.getSpeakList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below retryWhen, so retries do not show the indicator
                    // again. The subscribeOn(mainThread) after it makes this UI call run on the
                    // main thread. The indicator only appears for pull-to-refresh, but doFinally
                    // always hides it, so hideLoading must be harmless when nothing is showing.
                    if (pullToRefresh) ((SpeakContract.SpeakView) mRootView).showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.SpeakView) mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The unchecked cast depends on the model emitting
                        // BaseJson<List<SpeakResult>>. Any other type throws ClassCastException
                        // here.
                        BaseJson<List<SpeakResult>> baseJson = (BaseJson<List<SpeakResult>>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<List<SpeakResult>> baseJson) {

                        // A server-side failure arrives as a normal response, not as an error. It
                        // is reported with showMessage and never reaches the error handler.
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showSpeakList(baseJson.getData());
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }

                    }
                });
    }

    /**
     * Publishes a speak. This method shows no indicator, but doFinally hides one on completion,
     * error or disposal.
     */
    public void createSpeak(String content, String address, String files, String longitude, String latitude) {
        SpeakCreateParam param = new SpeakCreateParam();
        param.setAddress(address);
        param.setContent(content);
        param.setFiles(files);
        param.setLatitude(latitude);
        param.setLongitude(longitude);

        // doFinally sits above the lifecycle binding, so disposal when the view is torn down also
        // hides the loading indicator.
        mModel.createSpeak(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.SpeakView) mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        // Success is reported as a message with the "ok+" prefix, not through
                        // showData.
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showMessage("ok+发布成功");
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts into the interest group given by inciId. Success is reported as a message with the
     * "ok+" prefix.
     */
    public void postInterest(String content, String address, String files, String longitude, String latitude, int inciId) {
        InterestPostParam param = new InterestPostParam();
        param.setAddress(address);
        param.setContent(content);
        param.setFiles(files);
        param.setLatitude(latitude);
        param.setLongitude(longitude);
        // The id is sent as a string. For example, 12 becomes "12".
        param.setInciId(inciId + "");

        mModel.createInterestPost(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.SpeakView) mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showMessage("ok+发表成功");
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the argument as the zone id to getSpeakInfo and passes the returned details to
     * showData with code 1.
     */
    public void likeSpeak(int isZan) {
        SpeakZanParam param = new SpeakZanParam();
        param.setZoneId(isZan + "");

        mModel.getSpeakInfo(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((SpeakContract.SpeakView) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.SpeakView) mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<SpeakInfoResult> baseJson = (BaseJson<SpeakInfoResult>) o;
                        handleResult(baseJson);
                    }

                    // hideLoading runs here and again in doFinally, so the view receives it twice
                    // for every result.
                    public void handleResult(BaseJson<SpeakInfoResult> baseJson) {
                        ((SpeakContract.SpeakView) mRootView).hideLoading();
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showData(1, baseJson.getData());
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Only zoneId is sent to the server. likeId is not sent; on success it comes back as the
     * message text, so 5 arrives as "5".
     */
    public void likeSpeakById(String zoneId, int likeId) {
        SpeakZanParam param = new SpeakZanParam();
        param.setZoneId(zoneId);

        mModel.likeSpeak(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.SpeakView) mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showMessage(likeId + "");
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * No loading indicator is shown or hidden here. The reply result reaches showData with code 2,
     * the same code replyInterestPost uses.
     */
    public void replySpeak(String content, int zoneId, int zocoId) {
        SpeakReplyParam param = new SpeakReplyParam();
        param.setContent(content);
        param.setZoneId(zoneId);
        param.setZocoId(zocoId);

        mModel.replySpeak(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<SpeakReplyResult> baseJson = (BaseJson<SpeakReplyResult>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<SpeakReplyResult> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showData(2, baseJson.getData());
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Encodes every file and uploads them all in one request. An empty list returns at once and
     * sends nothing.
     */
    public void uploadImages(List<File> files) {
        if (files.size() == 0) return;
        try {
            // Each image becomes a base64 data URI; the URIs are joined with '#'
            StringBuilder sb = new StringBuilder();
            for (File f : files) {
                FileInputStream fis = new FileInputStream(f);
                // Each file is read whole into memory. Its length is cast to int, so a file must
                // be smaller than Integer.MAX_VALUE bytes.
                byte[] buffer = new byte[(int) f.length()];
                fis.read(buffer);
                fis.close();
                // Base64.DEFAULT wraps the output with line breaks, so the receiver must accept
                // line-wrapped base64.
                String base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
                // Every file gets the image/png label and a trailing '#' separator, whatever its
                // real format.
                sb.append("data:image/png;base64,").append(base64).append("#");
            }

            String str = sb.toString();
            if (!str.equals("")) {
                // Drops the final separator. Two files give "data:...A#data:...B#", which becomes
                // "data:...A#data:...B". The list is non-empty here, so the string always holds at
                // least one entry.
                str = str.substring(0, str.length() - 1);
            }

            UploadPhotoParams params = new UploadPhotoParams();
            params.setAccess_token("YOUR_ACCESS_TOKEN");
            params.setFiles(str);
            // The suffix matches the png label used in every data URI above.
            params.setFileSuffix("png");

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

                        // The response has no success check. The returned file path goes to the
                        // view with the "img+" prefix.
                        public void handleResult(MsgJson baseJson) {
                            ((SpeakContract.SpeakView) mRootView).showMessage("img+" + baseJson.getFilePath());
                        }
                    });
        } catch (FileNotFoundException e) {
            // If any file fails to open or read, the whole upload is skipped. Only the stack trace
            // is printed, and the view is told nothing.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The view receives "share" only from the no-argument callback. Both list callbacks are empty,
     * so those paths show nothing.
     */
    public void shareSpeak() {
        g.b(new g.a() {
            @Override
            public void a() {
                ((SpeakContract.SpeakView) mRootView).showMessage("share");
            }

            @Override
            public void a(List<String> permissions) {

            }

            @Override
            public void b(List<String> permissions) {

            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * The view receives "save" only from the no-argument callback. Both list callbacks are empty,
     * so those paths show nothing.
     */
    public void saveSpeak() {
        g.b(new g.a() {
            @Override
            public void a() {
                ((SpeakContract.SpeakView) mRootView).showMessage("save");
            }

            @Override
            public void a(List<String> permissions) {

            }

            @Override
            public void b(List<String> permissions) {

            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * inciId is sent as the ZociId. The post details reach showData with code 3.
     */
    public void loadInterestPost(int inciId) {
        InterestPostInfoParam param = new InterestPostInfoParam();
        param.setZociId(inciId);
        mModel.getInterestPostInfo(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((SpeakContract.SpeakView) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.SpeakView) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<InterestPostInfoResult> baseJson = (BaseJson<InterestPostInfoResult>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<InterestPostInfoResult> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showData(3, baseJson.getData());
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * The result shares code 2 with replySpeak, so the view handles both kinds of reply through
     * one case.
     */
    public void replyInterestPost(String content, int inciId) {
        InterestReplyParam param = new InterestReplyParam();
        param.setContent(content);
        param.setInciId(inciId);
        mModel.replyInterestPost(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((SpeakContract.SpeakView) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.SpeakView) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<SpeakReplyResult> baseJson = (BaseJson<SpeakReplyResult>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<SpeakReplyResult> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showData(2, baseJson.getData());
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Only inciIdLike is sent. likeId comes back as the success message text, as in likeSpeakById.
     */
    public void likeInterestPost(int inciIdLike, int likeId) {
        InterestZanParam param = new InterestZanParam();
        param.setInciId(inciIdLike);
        mModel.likeInterestPost(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((SpeakContract.SpeakView) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.SpeakView) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showMessage(likeId + "");
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * The speak id is sent in a SpeakZanParam as its zone id. Success is reported as the message
     * "delete".
     */
    public void deleteSpeak(String speakId) {
        SpeakZanParam param = new SpeakZanParam();
        param.setZoneId(speakId);

        mModel.deleteSpeak(param)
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
                            ((SpeakContract.SpeakView) mRootView).showMessage("delete");
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * On success the response data is not used. showData gets code 6 with an empty string.
     */
    public void joinInterest(int inciIdJoin) {
        InterestJoinParam param = new InterestJoinParam();
        param.setInci_id(inciIdJoin);

        mModel.joinInterest(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((SpeakContract.SpeakView) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.SpeakView) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showData(6, "");
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the like list for one speak, whose id is sent as the zone id. The indicator appears
     * only for pull-to-refresh, while doFinally always hides it. The list reaches showData with
     * code 7.
     */
    public void loadSpeakLikes(String id, boolean pullToRefresh) {
        SpeakZanParam param = new SpeakZanParam();
        param.setZoneId(id);

        mModel.getSpeakLikeList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) ((SpeakContract.SpeakView) mRootView).showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((SpeakContract.SpeakView) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<List<SpeakInfoResult.ZoneLoveListBean>> baseJson = (BaseJson<List<SpeakInfoResult.ZoneLoveListBean>>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<List<SpeakInfoResult.ZoneLoveListBean>> baseJson) {

                        if (baseJson.isSuccess()) {
                            ((SpeakContract.SpeakView) mRootView).showData(7, baseJson.getData());
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }

                    }
                });
    }

    /**
     * Speak and interest comment deletions both report code 8, so the code alone does not tell the
     * view which kind was deleted.
     */
    public void deleteSpeakComment(int commentId) {
        SpeakCommentDeleteParam param = new SpeakCommentDeleteParam();
        param.setComment_id(commentId);

        mModel.deleteSpeakComment(param)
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
                            ((SpeakContract.SpeakView) mRootView).showData(8, baseJson.getData());
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Shares code 8 with deleteSpeakComment. The view gets the raw response data in both cases.
     */
    public void deleteInterestComment(int comment_id) {
        InterestPostCommentDeleteParam param = new InterestPostCommentDeleteParam();
        param.setComment_id(comment_id);

        mModel.deleteInterestComment(param)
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
                            ((SpeakContract.SpeakView) mRootView).showData(8, baseJson.getData());
                        } else {
                            ((SpeakContract.SpeakView) mRootView).showMessage(baseJson.getMsg());
                        }
                    }
                });
    }


    /**
     * Clears the references after base teardown. No request may start afterwards, because a new
     * subscriber would receive a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
