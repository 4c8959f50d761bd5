/*
 * Presenter for the interest-group screens: most public methods fill a request parameter object,
 * pass it to an InterestContract.Model call, and deliver the answer to the InterestContract.View
 * on the main thread. Each network stream subscribes on the io scheduler and is retried with
 * RetryWithDelay. Errors that remain after the retries go to the shared RxErrorHandler through
 * ErrorHandleSubscriber. A response whose isSuccess() is true usually reaches
 * view.showInterestResult with a numeric code that tells the view which request it answers, while
 * a false one has its server message shown instead. The permission helpers and the image upload
 * report back through plain showMessage strings, and onDestroy clears the injected collaborators.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;
import android.util.Base64;

import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestCreateParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestDetailsResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestHotResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestJoinParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestListParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestMemberListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestMyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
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
 * Dagger hands out one instance of this presenter per activity-scoped component.
 */
@ActivityScope
public class InterestPresenter extends BasePresenter<InterestContract.Model, InterestContract.View> {
    /**
     * Given to every ErrorHandleSubscriber and to PermissionUtil. It is nulled in onDestroy, so no
     * request may start after that.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Dagger supplies all six arguments; model and view go to BasePresenter, which exposes them to
     * the methods below as mModel and mRootView.
     */
    @Inject
    public InterestPresenter(InterestContract.Model model, InterestContract.View view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Sends the head image URL, name and introduction. On success the view gets result code 5 with
     * an empty string as data, the same code replyInterest sends.
     */
    public void createInterest(String headUrl, String name, String introduce) {
        InterestCreateParam interestCreateParam = new InterestCreateParam();
        interestCreateParam.setHeadUrl(headUrl);
        interestCreateParam.setName(name);
        interestCreateParam.setIntroduce(introduce);
        // Because subscription travels upstream, the later subscribeOn(mainThread) makes
        // doOnSubscribe run showLoading on the main thread. The first subscribeOn(io) still wins
        // for the model call itself, so the request runs off the main thread.
        mModel.createInterest(interestCreateParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onResult((BaseJson) o);
                    }

                    private void onResult(@NonNull BaseJson jsonResult) {
                        // Only parsed responses arrive here; network failures reach errorHandler
                        // once the retries are used up. isSuccess() false means the server
                        // answered with a refusal whose msg is shown as is.
                        if (jsonResult.isSuccess()) {
                            mRootView.showInterestResult(5, "");
                        } else {
                            mRootView.showMessage(jsonResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Joining and leaving share the model call joinOrExitInterest, and the request carries only
     * the group id.
     */
    public void joinInterest(int inciId) {
        InterestJoinParam param = new InterestJoinParam();
        param.setInci_id(inciId);
        mModel.joinOrExitInterest(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onResult((BaseJson) o);
                    }

                    private void onResult(@NonNull BaseJson jsonResult) {
                        if (jsonResult.isSuccess()) {
                            // Unlike the other calls, success here sends no result code: the view
                            // only receives a fixed success text through showMessage.
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(jsonResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests external-storage permission with the view's RxPermissions. On grant the view
     * receives the literal string "share" through showMessage, the same channel used for server
     * error text, and a refusal does nothing.
     */
    public void shareInterest() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {//请求权限成功
                mRootView.showMessage("share");
            }

            @Override
            public void onRequestPermissionFailure() {
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * On permission success the view receives the "save" message; a refused permission is
     * ignored.
     */
    public void requestSavePermission() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showMessage("save");
            }

            @Override
            public void onRequestPermissionFailure() {
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * Only interestId goes into the request. The type argument is never sent and is echoed back as
     * the result code, so the caller chooses which code the view receives on success.
     */
    public void zanInterest3(int interestId, int type) {
        InterestZanParam param = new InterestZanParam();
        param.setInciId(interestId);
        mModel.zanInterest(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onResult((BaseJson) o);
                    }

                    private void onResult(@NonNull BaseJson jsonResult) {
                        if (jsonResult.isSuccess()) {
                            mRootView.showInterestResult(type, "");
                        } else {
                            mRootView.showMessage(jsonResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Page size is fixed at 10, so pageIndex selects the slice, e.g. index 2 covers the third
     * block of 10 posts if the server counts from zero. The view gets code 2 with the list.
     */
    public void getInterestPostList(int inci_id, int pageIndex) {

        InterestPostListParam interestPostListParam = new InterestPostListParam();
        interestPostListParam.setInci_id(inci_id);
        interestPostListParam.setPageIndex(pageIndex);
        interestPostListParam.setPageSize(10);
        // No doOnSubscribe here, so no loading indicator is shown, yet doAfterTerminate still
        // calls hideLoading when the stream ends; this lets the method be used quietly for paging.
        this.mModel.interestPostList(interestPostListParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3)).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber(this.errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onResult((BaseJson<List<InterestPostListResult>>) o);
                    }

                    private void onResult(@NonNull BaseJson<List<InterestPostListResult>> jsonResult) {
                        if (jsonResult.isSuccess()) {
                            mRootView.showInterestResult(2, jsonResult.getData());
                        } else {
                            mRootView.showMessage(jsonResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses a page size of 9 rather than the 10 used by the post list and search; success delivers
     * code 3 with the list.
     */
    public void getHotInterestList(int pageIndex) {
        InterestListParam listParam = new InterestListParam();
        listParam.setPageSize(9);
        listParam.setPageIndex(pageIndex);
        mModel.interestHotList(listParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onResult((BaseJson<List<InterestHotResult>>) o);
                    }

                    private void onResult(@NonNull BaseJson<List<InterestHotResult>> jsonResult) {
                        if (jsonResult.isSuccess()) {
                            mRootView.showInterestResult(3, jsonResult.getData());
                        } else {
                            mRootView.showMessage(jsonResult.getMsg());
                        }
                    }
                });
    }

    /**
     * The type is sent as a string, and the response is cast to the same InterestHotResult list
     * type used by the hot list. Success delivers code 4.
     */
    public void getMyInterestList(String type) {
        InterestMyParam listParam = new InterestMyParam();
        listParam.setType(type);
        mModel.interestMyList(listParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onResult((BaseJson<List<InterestHotResult>>) o);
                    }

                    private void onResult(@NonNull BaseJson<List<InterestHotResult>> jsonResult) {
                        if (jsonResult.isSuccess()) {
                            mRootView.showInterestResult(4, jsonResult.getData());
                        } else {
                            mRootView.showMessage(jsonResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Reuses InterestJoinParam to carry the id. Success delivers code 1 with a single
     * InterestDetailsResult object rather than a list.
     */
    public void getInterestDetails(int interestId) {
        InterestJoinParam param = new InterestJoinParam();
        param.setInci_id(interestId);
        mModel.interestDetailsInfo(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onResult((BaseJson<InterestDetailsResult>) o);
                    }

                    private void onResult(@NonNull BaseJson<InterestDetailsResult> jsonResult) {
                        // Hides the indicator before the view renders the data; doAfterTerminate
                        // calls hideLoading again when the stream finishes.
                        mRootView.hideLoading();
                        if (jsonResult.isSuccess()) {
                            mRootView.showInterestResult(1, jsonResult.getData());
                        } else {
                            mRootView.showMessage(jsonResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Page size is 10 and the keywords are sent unchanged. Success also uses code 1, the code
     * getInterestDetails sends with a single details object, but here the data is a list of
     * InterestSearchResult.
     */
    public void searchInterest(int pageIndex, String searchWord) {
        InterestSearchParam requestSearchParam = new InterestSearchParam();
        requestSearchParam.setPageIndex(pageIndex);
        requestSearchParam.setPageSize(10);
        requestSearchParam.setKeywords(searchWord);
        mModel.interestSearchList(requestSearchParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3)).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onResult((BaseJson<List<InterestSearchResult>>) o);
                    }

                    private void onResult(@NonNull BaseJson<List<InterestSearchResult>> jsonResult) {
                        // Shows no loading indicator at start but hides it both here and in
                        // doAfterTerminate.
                        mRootView.hideLoading();
                        if (jsonResult.isSuccess()) {
                            mRootView.showInterestResult(1, jsonResult.getData());
                        } else {
                            mRootView.showMessage(jsonResult.getMsg());
                        }
                    }
                });

    }

    /**
     * Posts the content to the group with the given id. Success sends code 5 with empty data,
     * matching createInterest.
     */
    public void replyInterest(String content, int interestId) {
        InterestReplyParam replyParam = new InterestReplyParam();
        replyParam.setContent(content);
        replyParam.setInciId(interestId);
        mModel.replyInterest(replyParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onResult((BaseJson) o);
                    }

                    private void onResult(@NonNull BaseJson jsonResult) {
                        if (jsonResult.isSuccess()) {
                            mRootView.showInterestResult(5, "");
                        } else {
                            mRootView.showMessage(jsonResult.getMsg());
                        }
                    }
                });
    }

    /**
     * A null file makes this a no-op. Otherwise the whole file is read into memory, Base64-encoded
     * into a data URI string and uploaded. Only a successful upload reaches the view, and any
     * other outcome is silent.
     */
    public void uploadImage(File file, String imageExt) {
        FileInputStream fileInputStream = null;
        if (file != null) {
            try {
                fileInputStream = new FileInputStream(file);

                // The buffer is sized from file.length() cast to int and filled by one read call,
                // so the entire image must fit in a single array.
                byte[] bytes = new byte[(int) file.length()];
                fileInputStream.read(bytes);
                fileInputStream.close();
                // 以 data URI 形式上传图片内容
                String res = Base64.encodeToString(bytes, Base64.DEFAULT);
                // Base64.DEFAULT breaks its output into lines, and those line breaks stay inside
                // the string. The prefix is always image/png, and imageExt travels separately as
                // the file suffix.
                StringBuilder result = new StringBuilder();
                result.append("data:image/png;base64,").append(res);

                UploadPhotoParams uploadPhotoParams = new UploadPhotoParams();
                uploadPhotoParams.setAccess_token("YOUR_ACCESS_TOKEN");
                uploadPhotoParams.setFiles(result.toString());
                uploadPhotoParams.setFileSuffix(imageExt);
                ((InterestContract.Model) mModel).uploadPhoto(uploadPhotoParams).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 3)).observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber(errorHandler) {
                            // This stream has no loading indicator and retries at most twice,
                            // three units apart, instead of the three retries used elsewhere.
                            public void onNext(@NonNull Object o) {
                                onResult((MsgJson) o);
                            }

                            private void onResult(@NonNull MsgJson jsonResult) {
                                // A result counts only when ret_code is the string "10" and a path
                                // came back. The view then receives it with an "img+" prefix, e.g.
                                // path "a/b.png" becomes "img+a/b.png", which lets it tell this
                                // message apart from plain text.
                                if (jsonResult.getRet_code().equals("10") && jsonResult.getFilePath() != null) {
                                    mRootView.showMessage("img+" + jsonResult.getFilePath());
                                }
                            }
                        });
            } catch (FileNotFoundException e) {
                // A missing or unreadable file is only logged; nothing is uploaded and the view is
                // not told.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable th) {
                throw th;
            } finally {
                // Runs on both the normal and the failing path, so the stream is closed even when
                // reading throws before the close inside the try.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sends the post id through InterestJoinParam; success delivers code 7 with empty data.
     */
    public void deleteInterestPost(int interestId) {
        InterestJoinParam joinParam = new InterestJoinParam();
        joinParam.setInci_id(interestId);
        mModel.interestPostDelete(joinParam).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(@NonNull Object o) {
                onResult((BaseJson) o);
            }

            public void onResult(@NonNull BaseJson jsonResult) {
                if (jsonResult.isSuccess()) {
                    mRootView.showInterestResult(7, "");
                } else {
                    mRootView.showMessage(jsonResult.getMsg());
                }
            }
        });
    }

    /**
     * The id is sent as the comment_id field; success delivers code 8 with empty data.
     */
    public void deleteInterestPostComment(int heightlightId) {
        InterestPostCommentDeleteParam deleteParam = new InterestPostCommentDeleteParam();
        deleteParam.setComment_id(heightlightId);
        mModel.interestPostCommentDelete(deleteParam).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(@NonNull Object o) {
                onResult((BaseJson) o);
            }

            public void onResult(@NonNull BaseJson jsonResult) {
                if (jsonResult.isSuccess()) {
                    mRootView.showInterestResult(8, "");
                } else {
                    mRootView.showMessage(jsonResult.getMsg());
                }
            }
        });
    }

    /**
     * Loads the member list for one group without a showLoading call; success delivers code 9 with
     * the list.
     */
    public void getInterestMembers(int interestId) {
        InterestJoinParam joinParam = new InterestJoinParam();
        joinParam.setInci_id(interestId);
        mModel.interestMemberList(joinParam).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3)).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(@NonNull Object o) {
                onResult((BaseJson<List<InterestMemberListResult>>) o);
            }

            public void onResult(@NonNull BaseJson<List<InterestMemberListResult>> jsonResult) {
                if (jsonResult.isSuccess()) {
                    mRootView.showInterestResult(9, jsonResult.getData());
                } else {
                    mRootView.showMessage(jsonResult.getMsg());
                }
            }
        });
    }

    /**
     * Runs super.onDestroy first so BasePresenter can release its own state, then drops the four
     * injected references. Any request started after this would hand a null errorHandler to its
     * subscriber.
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
