/*
 * Backs the store screens by forwarding requests to the GoodsApi Retrofit service: goods
 * categories, listings and details, favourites, cart, delivery addresses, orders, evaluations and
 * payment. It also builds one local province list from a bundled asset. Each network method
 * fetches the GoodsApi proxy from the repository manager and returns its Observable untouched, so
 * nothing is sent until subscription, and the caller decides threads and checks each BaseJson.
 * loadProvinces is the exception: it reads and parses synchronously on the calling thread. Gson
 * and Application come from the constructor and are cleared in onDestroy.
 */
package com.priribex.lfei.college.mvp.model.model;

import android.app.Application;
import android.content.Context;

import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.priribex.lfei.college.app.utils.AssetUtils;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.api.service.GoodsApi;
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
import com.priribex.lfei.college.mvp.model.entity.store.OrderVerifyResult;
import com.priribex.lfei.college.mvp.model.entity.store.SubmitOrderNowParam;
import com.priribex.lfei.college.mvp.model.entity.store.SubmitOrderParam;
import com.priribex.lfei.college.mvp.model.entity.store.SubmitOrderResult;
import com.priribex.lfei.college.mvp.model.entity.store.WeChatResult;
import com.priribex.lfei.college.mvp.model.entity.store.orderNew.OrderDetailsNew;
import com.priribex.lfei.college.mvp.model.entity.store.orderNew.OrderDetailsParam;
import com.priribex.lfei.college.mvp.model.entity.store.orderNew.OrderInfoNew;
import com.priribex.lfei.college.mvp.model.entity.store.orderNew.OrderListParamNew;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.http.Body;

public class StoreModel extends BaseModel implements StoreContract.Model{

    private Gson gson;
    private Application application;

    /**
     * Dagger supplies all three arguments, and the repository manager goes to BaseModel, which
     * exposes it as mRepositoryManager.
     */
    @Inject
    public StoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Top-level categories take no parameter, while getGoodsTypeTwo below needs a
     * GoodsTypeTwoParam to select the second level.
     */
    @Override
    public Observable<BaseJson<List<GoodsTypeOneResult>>> getGoodsTypeOne() {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getGoodsTypeOne();
    }

    @Override
    public Observable<BaseJson<List<GoodsTypeTwoResult>>> getGoodsTypeTwo(GoodsTypeTwoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getGoodsTypeTwo(param);
    }

    @Override
    public Observable<BaseJson<List<GoodsListResult>>> getGoodsList(GoodsListParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getGoodsList(param);
    }

    /**
     * getGoodsInfo, collectGoods, cancelGoodsCollect, toggleGoodsCollect and checkGoodsStock all
     * take the same GoodsInfoParam, so one param built for an item serves every per-item call.
     */
    @Override
    public Observable<BaseJson<GoodsInfoResult>> getGoodsInfo(GoodsInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getGoodsInfo(param);
    }

    @Override
    public Observable<BaseJson<List<GoodsCollectMyResult>>> getMyGoodsCollect(GoodsCollectMyParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getMyGoodsCollect(param);
    }

    /**
     * Favouriting has an explicit collect/cancel pair plus toggleGoodsCollect. The model keeps no
     * favourite state, so with the pair the caller must know the current state to choose one.
     */
    @Override
    public Observable<BaseJson> collectGoods(GoodsInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).collectGoods(param);
    }

    @Override
    public Observable<BaseJson> cancelGoodsCollect(GoodsInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).cancelGoodsCollect(param);
    }

    /**
     * Address reads take no parameter: getDefaultAddress yields one AddressListResult, and
     * getAddressList yields a list of the same type.
     */
    @Override
    public Observable<BaseJson<AddressListResult>> getDefaultAddress() {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getDefaultAddress();
    }

    @Override
    public Observable<BaseJson<List<AddressListResult>>> getAddressList() {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getAddressList();
    }

    @Override
    public Observable<BaseJson> toggleGoodsCollect(GoodsInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).toggleGoodsCollect(param);
    }

    @Override
    public Observable<BaseJson> checkGoodsStock(GoodsInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).checkGoodsStock(param);
    }

    @Override
    public Observable<BaseJson> createAddress(AddressCreateParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).createAddress(param);
    }

    /**
     * Cart writes (add, delete, clear invalid) return raw BaseJson with no typed payload, so the
     * cart is read back only through getCartGoods and getCartCount.
     */
    @Override
    public Observable<BaseJson> addGoodsToCart(GoodsAddCartParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).addGoodsToCart(param);
    }

    @Override
    public Observable<BaseJson> deleteCartGoods(CartDeleteParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).deleteCartGoods(param);
    }

    /**
     * Sends no parameter, so which items count as invalid is decided entirely on the server side.
     */
    @Override
    public Observable<BaseJson> clearInvalidGoods() {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).clearInvalidGoods();
    }

    @Override
    public Observable<BaseJson<List<GoodsCartResult>>> getCartGoods(GoodsCartParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getCartGoods(param);
    }

    /**
     * Makes no network call: AssetUtils reads wholeArea.json from the app assets as text, and
     * fastjson parses it into Province objects, all on the calling thread. A large file blocks
     * that thread for the whole read and parse. It uses the Context argument, not the stored
     * Application.
     */
    @Override
    public ArrayList<Province> loadProvinces(Context context) {
        // A fresh ArrayList is built on every call, so a caller may modify the returned list
        // without affecting later loads.
        ArrayList<Province> provinces = new ArrayList<>();
        // Area data is bundled as a JSON array in the assets
        String areaJson = AssetUtils.readAssetFile(context,"wholeArea.json");
        // Each element of the JSON array becomes one Province, and a malformed file surfaces as a
        // fastjson exception thrown from here.
        provinces.addAll(JSON.parseArray(areaJson, Province.class));
        return provinces;
    }

    @Override
    public Observable<BaseJson> getCartCount() {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getCartCount();
    }

    /**
     * submitOrder and submitOrderNow take different param types but both answer with
     * SubmitOrderResult, so downstream code can handle either outcome with one type.
     */
    @Override
    public Observable<BaseJson<SubmitOrderResult>> submitOrder(SubmitOrderParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).submitOrder(param);
    }

    @Override
    public Observable<BaseJson<SubmitOrderResult>> submitOrderNow(@Body SubmitOrderNowParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).submitOrderNow(param);
    }

    /**
     * Returns only a raw BaseJson, so the outcome of the password check is read from the wrapper
     * itself.
     */
    @Override
    public Observable<BaseJson> checkPayPassword(CheckPayPwdParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).checkPayPassword(param);
    }

    /**
     * Orders are listed in two forms: getOrderList uses OrderListParam/OrderListResult, and
     * getOrderListNew uses OrderListParamNew/OrderInfoNew, whose details come from
     * getOrderDetails. The two sets of types are not interchangeable.
     */
    @Override
    public Observable<BaseJson<List<OrderListResult>>> getOrderList(OrderListParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getOrderList(param);
    }

    @Override
    public Observable<BaseJson> createEvaluate(EvaluateCreateParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).createEvaluate(param);
    }

    @Override
    public Observable<BaseJson<List<EvaluateListResult>>> getEvaluateList(EvaluateListParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getEvaluateList(param);
    }

    /**
     * getOrderInfo, cancelOrder, confirmReceipt, payOrder, getWeChatPayInfo and verifyOrder all
     * take OrderInfoParam, so one param identifying an order drives every action on it.
     */
    @Override
    public Observable<BaseJson<OrderInfoResult>> getOrderInfo(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getOrderInfo(param);
    }

    @Override
    public Observable<BaseJson> cancelOrder(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).cancelOrder(param);
    }

    @Override
    public Observable<BaseJson> confirmReceipt(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).confirmReceipt(param);
    }

    @Override
    public Observable<BaseJson> payOrder(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).payOrder(param);
    }

    /**
     * Unlike payOrder, this returns a typed WeChatResult. The model only fetches it and starts no
     * payment itself.
     */
    @Override
    public Observable<BaseJson<WeChatResult>> getWeChatPayInfo(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getWeChatPayInfo(param);
    }

    @Override
    public Observable<BaseJson<List<OrderInfoNew>>> getOrderListNew(OrderListParamNew param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getOrderListNew(param);
    }

    @Override
    public Observable<BaseJson<OrderDetailsNew>> getOrderDetails(OrderDetailsParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getOrderDetails(param);
    }

    /**
     * The only order action besides getOrderInfo with a typed result: OrderVerifyResult, while
     * cancel, confirm and pay return raw BaseJson.
     */
    @Override
    public Observable<BaseJson<OrderVerifyResult>> verifyOrder(OrderInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).verifyOrder(param);
    }


}
