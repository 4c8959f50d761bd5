/*
 * Declares the store feature's View and Model: the View exposes permissions and a typed result
 * callback, and the Model covers category browsing, goods lists and details, the cart, addresses,
 * orders, payment signing, favourites, payment-password checks and reviews. Apart from
 * addressData, each Model call is a reactive request whose reply comes as an Observable of
 * BaseJson. Address creation, cart deletion, adding to the cart, order cancel, receipt
 * confirmation, favourites, the payment-password check and review creation all return a bare
 * BaseJson with no typed payload, so callers get no typed result from them. The interfaces hold no
 * state and fix no order of calls.
 */
package com.priribex.lfei.college.mvp.contract;

import android.content.Context;

import cn.qqtheme.framework.entity.Province;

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
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;

/**
 * Order submission has two paths, submitShopOrder for the cart and submitShopOrderNow for
 * immediate purchase, each with its own parameter type but both yielding SubmitOrderResult, so
 * code after submission can treat them alike. collectGoods and deleteCollectGoods mirror each
 * other with the same GoodsInfoParam, so the method called decides whether an item is added or
 * removed.
 */
public interface StoreContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Exposes RxPermissions so runtime permission requests are bound to the implementing
         * screen.
         */
        RxPermissions getRxPermissions();

        /**
         * type tells which request produced message and message is an Object, so the View must
         * cast it according to type; callers and View must agree on every type value, including
         * those for the untyped cart count and red point replies.
         */
        void displayServerData(int type, Object message);
    }

    /**
     * addressData returns the list directly and not through Observable, so it runs on the caller's thread
     * and needs a Context. The cart count and red point calls return untyped BaseJson, so their
     * numbers are read from untyped data. OrderInfoParam is shared by signing, order detail,
     * cancel and confirm receipt. GoodsInfoParam is shared by goods detail, favourites, and the
     * default and delete address calls.
     */
    interface Model extends IModel {
        //地址的json数据（省份，城市及地区）
        ArrayList<Province> addressData(Context mContext);

        //一级分类
        Observable<BaseJson<List<GoodsTypeOneResult>>> firstTypes();

        //商品列表
        Observable<BaseJson<List<GoodsListResult>>> goodsList(GoodsListParam param);

        //二、三级分类
        Observable<BaseJson<List<GoodsTypeTwoResult>>> twoAndThreeTypes(GoodsTypeTwoParam param);

        //购物车数量
        Observable<BaseJson> shopCartCount();

        //购物车列表
        Observable<BaseJson<List<GoodsCartResult>>> shopCartList(GoodsCartParam param);

        //地址列表接口
        Observable<BaseJson<List<AddressListResult>>> userAddressList();

        //微信签名接口
        Observable<BaseJson<WeChatResult>> weChatSign(OrderInfoParam param);

        //支付宝签名接口
        Observable<BaseJson> alipaySign(OrderInfoParam param);

        //唯一默认地址
        Observable<BaseJson<AddressListResult>> defaultAddress();

        //创建地址接口
        Observable<BaseJson> createUserAddress(AddressCreateParam params);

        //设置默认地址接口
        Observable<BaseJson> setDefaultAddress(GoodsInfoParam params);

        //删除地址接口
        Observable<BaseJson> deleteUserAddress(GoodsInfoParam params);

        //订单列表
        Observable<BaseJson<List<OrderListResult>>> orderList(OrderListParam params);

        //删除购物车商品
        Observable<BaseJson> deleteGoodsCart(CartDeleteParam params);

        //订单详细接口
        Observable<BaseJson<OrderInfoResult>> orderInfo(OrderInfoParam params);

        //商品详情
        Observable<BaseJson<GoodsInfoResult>> goodsInfo(GoodsInfoParam params);

        //商品添加至购物车
        Observable<BaseJson> goodsAddCart(GoodsAddCartParam params);

        //取消订单
        Observable<BaseJson> cancelOrder(OrderInfoParam params);

        //确认收货
        Observable<BaseJson> confirmGetGoods(OrderInfoParam params);

        //收藏商品
        Observable<BaseJson> collectGoods(GoodsInfoParam params);

        //取消收藏商品
        Observable<BaseJson> deleteCollectGoods(GoodsInfoParam params);

        //提交购物车订单接口
        Observable<BaseJson<SubmitOrderResult>> submitShopOrder(SubmitOrderParam params);

        //提交立即购买订单接口
        Observable<BaseJson<SubmitOrderResult>> submitShopOrderNow(@Body SubmitOrderNowParam params);

        //用户是否已设置支付密码接口
        Observable<BaseJson> checkPayPwd(CheckPayPwdParam params);

        //商城界面小红点
        Observable<BaseJson> userRedPointCount();

        //我的收藏商品列表
        Observable<BaseJson<List<GoodsCollectMyResult>>> myCollectGoods(GoodsCollectMyParam params);

        //商品评论
        Observable<BaseJson> goodEvaluteCreate(EvaluateCreateParam params);

        //商品评论列表
        Observable<BaseJson<List<EvaluateListResult>>> goodEvaluteList(EvaluateListParam params);
    }
}
