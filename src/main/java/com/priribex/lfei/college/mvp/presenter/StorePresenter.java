/*
 * Turns store screen actions (goods lists and details, categories, favourites, cart, delivery
 * addresses, orders, reviews, payment signing) into model requests and hands each reply to the
 * view. Each request method fills a parameter object from its arguments, asks the model for an
 * Observable, runs it on the io scheduler with retries, switches to the main thread, ties it to
 * the view through RxLifecycleUtils and subscribes with an ErrorHandleSubscriber. A successful
 * reply goes to the view's single displayServerData entry point with an integer code naming the
 * request; a rejected reply goes to showMessage. The injected error handler is shared by all these
 * subscribers and is cleared in onDestroy, so requests belong between creation and destruction.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;
import android.content.Context;

import cn.qqtheme.framework.entity.Province;

import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.store.AddressCreateParam;
import com.priribex.lfei.college.mvp.model.entity.store.AddressListResult;
import com.priribex.lfei.college.mvp.model.entity.store.CartDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.store.CheckPayPwdParam;
import com.priribex.lfei.college.mvp.model.entity.store.EvaluateCreateParam;
import com.priribex.lfei.college.mvp.model.entity.store.EvaluateListParam;
import com.priribex.lfei.college.mvp.model.entity.store.EvaluateListResult;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsAddCartParam;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCartParam;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCartResult;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCollectMyParam;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCollectMyResult;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsInfoParam;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsInfoResult;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsListParam;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsListResult;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsTypeOneResult;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsTypeTwoParam;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsTypeTwoResult;
import com.priribex.lfei.college.mvp.model.entity.store.OrderInfoParam;
import com.priribex.lfei.college.mvp.model.entity.store.OrderListParam;
import com.priribex.lfei.college.mvp.model.entity.store.OrderListResult;
import com.priribex.lfei.college.mvp.model.entity.store.SubmitOrderNowParam;
import com.priribex.lfei.college.mvp.model.entity.store.SubmitOrderParam;
import com.priribex.lfei.college.mvp.model.entity.store.SubmitOrderResult;
import com.priribex.lfei.college.mvp.model.entity.store.WeChatResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One presenter per activity scope, with the model and view supplied by the base class as mModel
 * and mRootView; the view must tell replies apart by the integer code given to displayServerData,
 * so a new request needs a code that no other method uses.
 */
@ActivityScope
public class StorePresenter extends BasePresenter<StoreContract.Model, StoreContract.View> {

    /**
     * Handed to every ErrorHandleSubscriber and to the permission request, so thrown errors and
     * failed retries reach one central handler instead of the individual methods.
     */
    private RxErrorHandler errorHandler;
    /**
     * These three are injected and kept only so that onDestroy can drop them; no request method in
     * this class reads them.
     */
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Dagger builds the presenter from the activity component; the model and view go to
     * BasePresenter, which exposes them as mModel and mRootView to every method below.
     */
    @Inject
    public StorePresenter(StoreContract.Model model, StoreContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * @param page 页码
     * @param sorttype
     * @param typeid
     * @param name
     * @Describe 商品列表
     */
    public void getGoodsList(int page, int sorttype, int typeid, String name) {
        // The request body nests a pagination object inside the filter fields; both must be set
        // before the model call, since the model receives the finished param.
        GoodsListParam param = new GoodsListParam();

        GoodsListParam.PaginationBean paginationBean = new GoodsListParam.PaginationBean();
        paginationBean.setPage(page);
        // Page size is fixed at ten for this list, as for every other paged request in this class;
        // only the page number comes from the caller.
        paginationBean.setRows(10);
        param.setPagination(paginationBean);

        param.setSorttype(sorttype);
        param.setName(name);
        param.setTypeid(typeid);

        // Request pattern used throughout: subscribeOn(io) runs the model call off the main
        // thread; RetryWithDelay(3, 3) resubscribes up to three more times, three seconds apart,
        // so a failing call makes four attempts and its error arrives after about nine seconds of
        // waiting; observeOn moves results to the main thread for view calls; doAfterTerminate
        // hides the loading indicator after the reply or error is delivered, though not when the
        // stream is disposed through the lifecycle binding.
        mModel.goodsList(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<GoodsListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<GoodsListResult>> response) {
                        // The reply is only forwarded; failures that come as exceptions never
                        // reach here, they go to ErrorHandleSubscriber's onError and so to
                        // errorHandler.
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<List<GoodsListResult>> response) {
                        // isSuccess separates a server-side rejection carried in a normal reply
                        // from a transport error; only the former is shown through showMessage.
                        if (response.isSuccess()) {
                            // Code 1 tells the view that this payload is the goods list page.
                            mRootView.displayServerData(1, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @param id
     * @Describe 商品详情
     */
    public void getGoodsInfo(int id) {
        // Goods detail takes only the goods id; the same GoodsInfoParam type is reused below to
        // carry other single ids such as favourites and addresses.
        GoodsInfoParam param = new GoodsInfoParam();
        param.setId(id);

        mModel.goodsInfo(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GoodsInfoResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GoodsInfoResult> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<GoodsInfoResult> response) {
                        if (response.isSuccess()) {
                            // Code 2 marks the goods detail reply.
                            mRootView.displayServerData(2, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @Describe 获取商品分类第一层
     */
    public void getFirstTypes() {
        // This request has no parameters, so the model call starts the chain directly.
        mModel.firstTypes().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<GoodsTypeOneResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<GoodsTypeOneResult>> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<List<GoodsTypeOneResult>> response) {
                        if (response.isSuccess()) {
                            // Code 3 marks the top-level category list.
                            mRootView.displayServerData(3, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @param typeId
     * @Describe 二级三级分类
     */
    public void getTypeTwoList(int typeId) {
        GoodsTypeTwoParam param = new GoodsTypeTwoParam();
        // The chosen top-level category id selects which second and third level categories come
        // back.
        param.setTypeId(typeId);

        mModel.twoAndThreeTypes(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<GoodsTypeTwoResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<GoodsTypeTwoResult>> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<List<GoodsTypeTwoResult>> response) {
                        if (response.isSuccess()) {
                            // Code 4 marks the second and third level category list.
                            mRootView.displayServerData(4, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }



    /**
     * @Describe 我的商品收藏列表
     */
    public void getMyCollectGoods(int page) {
        GoodsCollectMyParam param = new GoodsCollectMyParam();

        GoodsCollectMyParam.PaginationBean paginationBean = new GoodsCollectMyParam.PaginationBean();
        // Rows are set before the page here, the reverse of the other paged methods; the order has
        // no effect since both are plain setters on the same bean.
        paginationBean.setRows(10);
        paginationBean.setPage(page);
        param.setPagination(paginationBean);

        mModel.myCollectGoods(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<GoodsCollectMyResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<GoodsCollectMyResult>> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<List<GoodsCollectMyResult>> response) {
                        if (response.isSuccess()) {
                            // Code 5 marks the user's favourite goods page.
                            mRootView.displayServerData(5, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @param id
     * @Describe 收藏商品
     */
    public void collectGoods2(int id) {
        // Adding a favourite only needs the goods id, wrapped in the shared id param.
        GoodsInfoParam param = new GoodsInfoParam();
        param.setId(id);

        mModel.collectGoods(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // Code 6 marks a successful favourite add.
                            mRootView.displayServerData(6, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @param id
     * @Describe 取消商品收藏
     */
    public void removeCollectGoods(int id) {
        GoodsInfoParam param = new GoodsInfoParam();
        param.setId(id);

        // Unlike the methods above, this chain calls showLoading on subscribe. The second
        // subscribeOn(mainThread) governs where the subscription call passes through
        // doOnSubscribe, so showLoading runs on the main thread, while the earlier subscribeOn(io)
        // still decides where the model call itself runs.
        mModel.deleteCollectGoods(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // Code 7 marks a successful favourite removal.
                            mRootView.displayServerData(7, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @param id
     * @param count
     * @param spec
     * @param oper  操作
     * @Describe 加入购物车
     */
    public void addGoodsToCart(int id, int count, int spec, String oper) {
        // All four values travel as given; oper is passed through unchanged, so its accepted
        // values are set by the model and server, not checked here.
        GoodsAddCartParam param = new GoodsAddCartParam();
        param.setId(id);
        param.setCount(count);
        param.setSpec(spec);
        param.setOper(oper);

        mModel.goodsAddCart(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // Code 8 marks a successful add to cart.
                            mRootView.displayServerData(8, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @param idlist
     * @Describe 删除购物车
     */
    public void deleteCartGoods(String idlist) {
        CartDeleteParam param = new CartDeleteParam();
        // The ids arrive already joined into one string and are passed on unchanged; splitting or
        // formatting them is the caller's job.
        param.setIdlist(idlist);

        mModel.deleteGoodsCart(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // Code 9 marks a successful cart deletion.
                            mRootView.displayServerData(9, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Loads the province data from the model off the main thread and hands it to the view.
     */
    public void loadAddressData(Context context) {
        // Wraps the model's synchronous addressData call in an Observable so the possibly slow
        // province list is built on the io scheduler; the emitter sends the single list once, and
        // an exception thrown by addressData becomes an onError call. This chain has no retry, no
        // ErrorHandleSubscriber and no lifecycle binding.
        Observable.create((ObservableEmitter<ArrayList<Province>> emitter) -> emitter.onNext(mModel.addressData(context)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<Province>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ArrayList<Province> provinces) {
                        // Delivered on the main thread because of observeOn, so the view can be
                        // updated directly.
                        handleProvinces(provinces);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleProvinces(@NonNull ArrayList<Province> provinces) {
                        // hideLoading is called here by hand because this chain has no
                        // doAfterTerminate step.
                        mRootView.hideLoading();
                        // Code 10 carries the province list itself, not a server reply wrapper, so
                        // there is no success check.
                        mRootView.displayServerData(10, provinces);
                    }
                });
    }


    /**
     * @param id
     * @param address
     * @param province
     * @param city
     * @param country
     * @param receive
     * @param phonenumber
     * @param isdefault
     * @Describe 创建收货地址
     */
    public void createAddress(int id, String address, int province, int city, int country, String receive, String phonenumber, int isdefault) {
        // Passing an existing id together with the new fields lets the same request carry an
        // address record id; every field is sent as given with no checks here.
        AddressCreateParam param = new AddressCreateParam();
        param.setAddress(address);
        param.setId(id);
        param.setCity(city);
        param.setCountry(country);
        param.setProvince(province);
        param.setRecivece(receive);
        param.setPhonenumber(phonenumber);
        param.setIsdefault(isdefault);


        // Shows the loading indicator on subscribe, on the main thread through the second
        // subscribeOn, and retries up to three more times, three seconds apart, before the error
        // handler sees a failure.
        mModel.createUserAddress(param).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        // Hides the indicator as soon as the reply arrives; doAfterTerminate calls
                        // hideLoading again after completion, so the view's hideLoading must
                        // tolerate a second call.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 11 marks a successful address create.
                            mRootView.displayServerData(11, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }



    /**
     * @param id
     * @Describe 删除地址
     */
    public void deleteAddress(int id) {
        // The address id is carried in the goods info param type, which only needs an id field.
        GoodsInfoParam param = new GoodsInfoParam();
        param.setId(id);

        mModel.deleteUserAddress(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // Code 12 marks a successful address deletion.
                            mRootView.displayServerData(12, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @Describe 用户地址列表
     */
    public void getAddressList() {
        // Same loading and retry pattern as createAddress, with no request body.
        mModel.userAddressList().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AddressListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<AddressListResult>> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<List<AddressListResult>> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 13 marks the user's address list.
                            mRootView.displayServerData(13, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }



    /**
     * @Describe 用户默认地址
     */
    public void getDefaultAddress() {
        // No showLoading here, so the later hideLoading only closes an indicator the caller may
        // have opened itself.
        mModel.defaultAddress().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // Code 14 marks the default address reply, delivered as an untyped
                            // data object.
                            mRootView.displayServerData(14, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }



    /**
     * @Describe 设置默认地址
     */
    public void setDefaultAddress2(int id) {
        // The chosen address id travels in the shared id param.
        GoodsInfoParam param = new GoodsInfoParam();
        param.setId(id);

        mModel.setDefaultAddress(param).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // Code 15 marks a successful change of default address.
                            mRootView.displayServerData(15, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @Describe 查看购物车数量
     */
    public void getShopCartCount() {
        // Fetches the cart count without showing a loading indicator.
        mModel.shopCartCount().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // On success this passes the message field, not the data field, so
                            // code 16 hands the view the count as the reply's message string.
                            mRootView.displayServerData(16, response.getMsg());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @param page 页码
     * @Describe 查看购物车商品
     */
    public void getShopCartList(int page) {
        GoodsCartParam param = new GoodsCartParam();

        GoodsCartParam.PaginationBean paginationBean = new GoodsCartParam.PaginationBean();
        paginationBean.setPage(page);
        paginationBean.setRows(10);
        param.setPagination(paginationBean);

        // Paged cart request with a visible loading indicator; rows stay fixed at ten per page.
        mModel.shopCartList(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<GoodsCartResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<GoodsCartResult>> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<List<GoodsCartResult>> response) {
                        if (response.isSuccess()) {
                            // Code 17 marks the cart goods page.
                            mRootView.displayServerData(17, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @Describe 查看用户红点数
     */
    public void getUserOrmosia() {
        // Same shape as the cart count request, without a request body or loading indicator.
        mModel.userRedPointCount().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // As with code 16, success sends the message field, so code 18 gives
                            // the view the count as the message string.
                            mRootView.displayServerData(18, response.getMsg());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }




    /**
     * @param cartlist
     * @param message
     * @param aid
     * @param redspoint
     * @Describe 购物车提交订单
     */
    public void submitOrder(String cartlist, String message, int aid, int redspoint) {
        // The cart id list, note, address id and points value are all copied straight into the
        // order param.
        SubmitOrderParam param = new SubmitOrderParam();
        param.setAid(aid);
        param.setCartlist(cartlist);
        param.setMessage(message);
        param.setRedspoint(redspoint);

        // Zero retries: a failed order submission is reported once and not resent, which keeps a
        // failure from creating the same order again.
        mModel.submitShopOrder(param).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(0, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SubmitOrderResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<SubmitOrderResult> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<SubmitOrderResult> response) {
                        // Hides the indicator on reply; doAfterTerminate repeats the call after
                        // completion.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 19 carries the created order result; submitOrderNow below uses
                            // the same code, so the view gets the same code from either submit
                            // path.
                            mRootView.displayServerData(19, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @param specid
     * @param goodid
     * @param goodcount
     * @param message
     * @param aid
     * @param redspoint
     * @Describe 直接购买提交订单
     */
    public void submitOrderNow(int specid, int goodid, int goodcount, String message, int aid, int redspoint) {
        // Direct purchase names one goods id, spec and count instead of a cart list; the remaining
        // fields match the cart submission.
        SubmitOrderNowParam param = new SubmitOrderNowParam();
        param.setAid(aid);
        param.setGoodcount(goodcount);
        param.setGoodid(goodid);
        param.setMessage(message);
        param.setRedspoint(redspoint);
        param.setSpecid(specid);

        // Also submitted with zero retries and a loading indicator, mirroring submitOrder.
        mModel.submitShopOrderNow(param).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(0, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SubmitOrderResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<SubmitOrderResult> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<SubmitOrderResult> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 19 again, so the view handles a direct purchase result the same
                            // way as a cart order result.
                            mRootView.displayServerData(19, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @param paypassword
     * @Describe 检查支付密码
     */
    public void checkPayPassword(String paypassword) {
        CheckPayPwdParam param = new CheckPayPwdParam();
        // The password is passed unchanged into the param; nothing here hashes or checks it.
        param.setPaypassword(paypassword);

        // Checked with the usual three retries and a loading indicator shown on the main thread.
        mModel.checkPayPwd(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 20 marks a successful password check; a wrong password arrives
                            // as a non-success reply and is shown via showMessage.
                            mRootView.displayServerData(20, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @param state 状态
     * @param page  页码
     * @Describe 用户订单列表
     */
    public void getOrderList(int state, int page) {
        OrderListParam param = new OrderListParam();
        // State selects which order group is listed; its values are defined by the server, not
        // checked here.
        param.setState(state);

        OrderListParam.PaginationBean paginationBean = new OrderListParam.PaginationBean();
        paginationBean.setPage(page);
        paginationBean.setRows(10);
        param.setPagination(paginationBean);

        mModel.orderList(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<OrderListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<OrderListResult>> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<List<OrderListResult>> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 21 marks the order list page.
                            mRootView.displayServerData(21, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @param goodid
     * @param content
     * @param score
     * @param ordercode
     * @param specid
     * @Describe 创建商品评价
     */
    public void createEvaluate(int goodid, String content, int score, String ordercode, int specid) {
        // All review fields are copied as given; score is not range-checked here.
        EvaluateCreateParam param = new EvaluateCreateParam();
        param.setContent(content);
        param.setGoodid(goodid);
        param.setOrdercode(ordercode);
        param.setScore(score);
        param.setSpecid(specid);

        // Posting a review retries up to three more times, unlike order submission.
        mModel.goodEvaluteCreate(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 22 marks a successful review post.
                            mRootView.displayServerData(22, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @param goodid
     * @param page
     * @Describe 产品评价列表
     */
    public void getEvaluateList(int goodid, int page) {
        EvaluateListParam param = new EvaluateListParam();
        param.setGoodid(goodid);

        EvaluateListParam.PaginationBean paginationBean = new EvaluateListParam.PaginationBean();
        paginationBean.setPage(page);
        paginationBean.setRows(10);
        param.setPagination(paginationBean);

        // Review list loads without showLoading, yet calls hideLoading both in the handler and
        // after termination.
        mModel.goodEvaluteList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<EvaluateListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<EvaluateListResult>> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<List<EvaluateListResult>> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 23 marks the review list page for one goods id.
                            mRootView.displayServerData(23, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }


    /**
     * @param ordercode
     * @Describe 订单详情
     */
    public void getOrderInfo(String ordercode) {
        // Order detail is looked up by order code string rather than a numeric id; the same param
        // type is reused by cancel, confirm and both signing requests.
        OrderInfoParam param = new OrderInfoParam();
        param.setOrdercode(ordercode);

        mModel.orderInfo(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 24 marks the order detail reply, as an untyped data object.
                            mRootView.displayServerData(24, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @param ordercode
     * @Describe 取消订单
     */
    public void cancelOrder2(String ordercode) {
        OrderInfoParam param = new OrderInfoParam();
        param.setOrdercode(ordercode);

        // Cancelling shows the loading indicator and allows up to three more attempts.
        mModel.cancelOrder(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 25 marks a successful cancellation.
                            mRootView.displayServerData(25, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @param ordercode
     * @Describe 确认收货
     */
    public void confirmGetGoods2(String ordercode) {
        OrderInfoParam param = new OrderInfoParam();
        param.setOrdercode(ordercode);

        // Confirming receipt uses the same order code param and loading pattern as cancel.
        mModel.confirmGetGoods(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 26 marks a successful receipt confirmation.
                            mRootView.displayServerData(26, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * @param ordercode
     * @Describe 获取签名参数(支付宝)
     */
    public void getAlipaySign(String ordercode) {

        OrderInfoParam param = new OrderInfoParam();
        param.setOrdercode(ordercode);

        // The signing request is built from the order code alone; the reply's data is passed on as
        // it comes back.
        mModel.alipaySign(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 27 carries the Alipay signing data as an untyped object.
                            mRootView.displayServerData(27, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * @param ordercode
     * @Describe 获取签名参数(微信)
     */
    public void getWeChatSign(String ordercode) {
        OrderInfoParam param = new OrderInfoParam();
        param.setOrdercode(ordercode);

        // Same order code request as the Alipay path, but the reply is typed as WeChatResult.
        mModel.weChatSign(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WeChatResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<WeChatResult> response) {
                        handleResult(response);
                    }

                    public void handleResult(@NonNull BaseJson<WeChatResult> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Code 28 carries the typed WeChat signing result.
                            mRootView.displayServerData(28, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests the needed permissions and notifies the view once they are granted.
     */
    public void requestPermissions() {
        // Uses the arms PermissionUtil helper with the view's RxPermissions instance; errorHandler
        // receives any error raised during the request.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Code 29 only signals that permission was granted; the empty string is a
                // placeholder payload.
                mRootView.displayServerData(29, "");
            }

            // A denial sends nothing to the view, so callers that wait for code 29 get no reply in
            // that case.
            @Override
            public void onRequestPermissionFailure() {
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }


    /**
     * Runs when the view is destroyed; super.onDestroy releases the base class's model and view
     * first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler means any request started after this would build its
        // ErrorHandleSubscriber with null, so no request may run once the presenter is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
