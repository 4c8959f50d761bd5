/*
 * Serves the store screens by forwarding each request to the StoreService Retrofit interface
 * fetched from the injected repository manager, returning that Observable unchanged. Those
 * requests are therefore asynchronous and run only on subscription. The exception is addressData,
 * which reads a bundled asset file synchronously and parses it with fastjson into Province
 * objects. Nothing is cached: each method fetches the service again, and each subscription repeats
 * its request. The constructor's Gson and Application are only stored, and then set to null in
 * onDestroy.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;
import android.content.Context;

import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.priribex.lfei.college.app.utils.AssetUtils;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.api.service.StoreService;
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
import com.priribex.lfei.college.mvp.model.entity.store.OrderInfoResult;
import com.priribex.lfei.college.mvp.model.entity.store.OrderListParam;
import com.priribex.lfei.college.mvp.model.entity.store.OrderListResult;
import com.priribex.lfei.college.mvp.model.entity.store.SubmitOrderNowParam;
import com.priribex.lfei.college.mvp.model.entity.store.SubmitOrderParam;
import com.priribex.lfei.college.mvp.model.entity.store.SubmitOrderResult;
import com.priribex.lfei.college.mvp.model.entity.store.WeChatResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.http.Body;

@ActivityScope
public class StoreModel extends BaseModel implements StoreContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public StoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared. addressData takes its Context as a
        // parameter, so it does not depend on the cleared Application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<GoodsTypeOneResult>>> firstTypes() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).firstTypes();
    }

    /**
     * This returns GoodsTypeTwoResult elements selected by a GoodsTypeTwoParam, whereas firstTypes
     * above takes no argument.
     */
    @Override
    public Observable<BaseJson<List<GoodsTypeTwoResult>>> twoAndThreeTypes(GoodsTypeTwoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).twoAndThreeTypes(param);
    }

    @Override
    public Observable<BaseJson<List<GoodsListResult>>> goodsList(GoodsListParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).goodsList(param);
    }

    /**
     * GoodsInfoParam is shared by goodsInfo, collectGoods, deleteCollectGoods, setDefaultAddress
     * and deleteUserAddress, so one parameter type serves both the goods calls and the address
     * calls.
     */
    @Override
    public Observable<BaseJson<GoodsInfoResult>> goodsInfo(GoodsInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).goodsInfo(param);
    }

    @Override
    public Observable<BaseJson<List<GoodsCollectMyResult>>> myCollectGoods(GoodsCollectMyParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).myCollectGoods(param);
    }

    @Override
    public Observable<BaseJson> collectGoods(GoodsInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).collectGoods(param);
    }

    @Override
    public Observable<BaseJson> deleteCollectGoods(GoodsInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteCollectGoods(param);
    }

    /**
     * defaultAddress yields a single AddressListResult, and userAddressList yields a list of the
     * same type. One result class therefore serves both calls.
     */
    @Override
    public Observable<BaseJson<AddressListResult>> defaultAddress() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).defaultAddress();
    }

    @Override
    public Observable<BaseJson<List<AddressListResult>>> userAddressList() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).userAddressList();
    }

    @Override
    public Observable<BaseJson> setDefaultAddress(GoodsInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).setDefaultAddress(param);
    }

    @Override
    public Observable<BaseJson> deleteUserAddress(GoodsInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteUserAddress(param);
    }

    @Override
    public Observable<BaseJson> createUserAddress(AddressCreateParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).createUserAddress(param);
    }

    @Override
    public Observable<BaseJson> goodsAddCart(GoodsAddCartParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).goodsAddCart(param);
    }

    @Override
    public Observable<BaseJson> deleteGoodsCart(CartDeleteParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteGoodsCart(param);
    }

    /**
     * shopCartCount and userRedPointCount take no argument and return a raw BaseJson, so their
     * replies carry no declared payload type.
     */
    @Override
    public Observable<BaseJson> shopCartCount() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).shopCartCount();
    }

    @Override
    public Observable<BaseJson<List<GoodsCartResult>>> shopCartList(GoodsCartParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).shopCartList(param);
    }

    /**
     * This runs on the caller's thread and reads and parses the whole asset on every call, with no
     * caching, so calling it on the main thread blocks until parsing ends. It parses with fastjson
     * into Province objects instead of using the injected Gson.
     */
    @Override
    public ArrayList<Province> addressData(Context context) {
        ArrayList<Province> data = new ArrayList<>();
        // The file is read through the Context passed in, not through the stored Application.
        String json = AssetUtils.readAsset(context, "wholeArea.json");
        // addAll copies the parsed elements into data, which gives the ArrayList type the contract
        // requires.
        data.addAll(JSON.parseArray(json, Province.class));

        return data;
    }

    @Override
    public Observable<BaseJson> userRedPointCount() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).userRedPointCount();
    }

    /**
     * submitShopOrder and submitShopOrderNow return the same SubmitOrderResult but take different
     * parameter types, SubmitOrderParam and SubmitOrderNowParam. Each call therefore needs its own
     * request object.
     */
    @Override
    public Observable<BaseJson<SubmitOrderResult>> submitShopOrder(SubmitOrderParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).submitShopOrder(param);
    }

    @Override
    public Observable<BaseJson<SubmitOrderResult>> submitShopOrderNow(@Body SubmitOrderNowParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).submitShopOrderNow(param);
    }

    /**
     * This returns a raw BaseJson, so the outcome must be read from BaseJson's own fields.
     */
    @Override
    public Observable<BaseJson> checkPayPwd(CheckPayPwdParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).checkPayPwd(param);
    }

    @Override
    public Observable<BaseJson<List<OrderListResult>>> orderList(OrderListParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).orderList(param);
    }

    @Override
    public Observable<BaseJson> goodEvaluteCreate(EvaluateCreateParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).goodEvaluteCreate(param);
    }

    @Override
    public Observable<BaseJson<List<EvaluateListResult>>> goodEvaluteList(EvaluateListParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).goodEvaluteList(param);
    }

    /**
     * orderInfo, cancelOrder, confirmGetGoods and both signing calls all take OrderInfoParam. A
     * parameter built for one of them can be reused for the others.
     */
    @Override
    public Observable<BaseJson<OrderInfoResult>> orderInfo(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).orderInfo(param);
    }

    @Override
    public Observable<BaseJson> cancelOrder(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).cancelOrder(param);
    }

    @Override
    public Observable<BaseJson> confirmGetGoods(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).confirmGetGoods(param);
    }

    /**
     * These two signing calls are the same forwards as in MobileServiceModel and reach the same
     * StoreService methods. The two models therefore send identical requests for the same
     * parameter.
     */
    @Override
    public Observable<BaseJson> alipaySign(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).alipaySign(param);
    }

    @Override
    public Observable<BaseJson<WeChatResult>> weChatSign(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).weChatSign(param);
    }
}
