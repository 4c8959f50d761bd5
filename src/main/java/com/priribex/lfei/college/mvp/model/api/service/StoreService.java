/*
 * Declares the Retrofit endpoints for the shop: goods categories and listings, cart, favourites,
 * reviews, delivery addresses, orders and payment signing. Each returns an RxJava Observable of a
 * BaseJson envelope. Retrofit builds the implementation at runtime, and no request is sent until
 * the Observable is subscribed; each subscription sends a fresh request. Every method is a POST
 * tagged with the same Domain-Name header value, college, and its path starts with a slash, so it
 * resolves against the host root of the base URL. Methods without a parameter post an empty body.
 */
package com.priribex.lfei.college.mvp.model.api.service;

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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Several request types are shared across calls. GoodsInfoParam is the body for favouriting,
 * unfavouriting, setting the default address and deleting an address. OrderInfoParam is the body
 * for cancelling, confirming receipt, order details and both payment signatures. Calls that return
 * a raw BaseJson, such as goodsAddCart, shopCartCount, userRedPointCount and alipaySign, leave the
 * envelope's payload without a compile-time type, whereas weChatSign yields a typed WeChatResult.
 * firstTypes takes no filter, while twoAndThreeTypes needs a GoodsTypeTwoParam body.
 */
public interface StoreService {


    /*商城的请求*/

    //获取类型1
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetFirstTypes")
    Observable<BaseJson<List<GoodsTypeOneResult>>> firstTypes();

    //获取商品列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetGoodsList")
    Observable<BaseJson<List<GoodsListResult>>> goodsList(@Body() GoodsListParam goodsListParam);

    //获取2 3级类型
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetGetChildrenType")
    Observable<BaseJson<List<GoodsTypeTwoResult>>> twoAndThreeTypes(@Body() GoodsTypeTwoParam goodsTypeTwoParam);

    //获取商品信息
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetGoodInfo")
    Observable<BaseJson<GoodsInfoResult>> goodsInfo(@Body() GoodsInfoParam goodsInfoParam);

    //加入购物车
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/ShoppingCartEdit")
    Observable<BaseJson> goodsAddCart(@Body() GoodsAddCartParam goodsAddCartParam);

    //获取购物车列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetUserCartList")
    Observable<BaseJson<List<GoodsCartResult>>> shopCartList(@Body() GoodsCartParam goodsCartParam);

    //收藏商品
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/MemberCollectEdit")
    Observable<BaseJson> collectGoods(@Body() GoodsInfoParam goodsInfoParam);

    //取消收藏
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/DeleteMemberCollect")
    Observable<BaseJson> deleteCollectGoods(@Body() GoodsInfoParam goodsInfoParam);

    //我的收藏列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetMyColloctList")
    Observable<BaseJson<List<GoodsCollectMyResult>>> myCollectGoods(@Body() GoodsCollectMyParam goodsCollectMyParam);

    //获取用户购物车数量
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetGetUserCartCount")
    Observable<BaseJson> shopCartCount();

    //删除购物车商品
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/DeleteShoppingCart")
    Observable<BaseJson> deleteGoodsCart(@Body() CartDeleteParam cartDeleteParam);

    //创建商品订单
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/CreateShopOrder")
    Observable<BaseJson<SubmitOrderResult>> submitShopOrder(@Body()SubmitOrderParam submitOrderParam);

    //创建立即购买订单
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/BuyNowSumbitOrder")
    Observable<BaseJson<SubmitOrderResult>> submitShopOrderNow(@Body()SubmitOrderNowParam submitOrderNowParam);

    //商品评价编辑
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/EvaluationEdit")
    Observable<BaseJson> goodEvaluteCreate(@Body() EvaluateCreateParam evaluateCreateParam);

    //获取商品评价列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetGoodEvaluationList")
    Observable<BaseJson<List<EvaluateListResult>>> goodEvaluteList(@Body() EvaluateListParam evaluateListParam);

    //查询用户红点提醒
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetUserRedPoint")
    Observable<BaseJson> userRedPointCount();


    /*通用收货地址的请求*/
    //新建或编辑用户收货地址
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/ReceiveEdit")
    Observable<BaseJson> createUserAddress(@Body() AddressCreateParam addressCreateParam);

    //获取用户收货地址列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetMemberReceiveList")
    Observable<BaseJson<List<AddressListResult>>> userAddressList();

    //设置默认收货地址
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/SetDefaultReceive")
    Observable<BaseJson> setDefaultAddress(@Body() GoodsInfoParam goodsInfoParam);

    //删除用户收货地址
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/DeleteReceive")
    Observable<BaseJson> deleteUserAddress(@Body() GoodsInfoParam goodsInfoParam);

    //获取用户默认地址
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetDefaultReceive")
    Observable<BaseJson<AddressListResult>> defaultAddress();

    /*订单模块*/

    //获取订单列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetMemOrderList")
    Observable<BaseJson<List<OrderListResult>>> orderList(@Body() OrderListParam orderListParam);

    //取消订单
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/CanleOrderGood")
    Observable<BaseJson> cancelOrder(@Body() OrderInfoParam orderInfoParam);

    //确认收货
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/RceiptOrderGood")
    Observable<BaseJson> confirmGetGoods(@Body() OrderInfoParam orderInfoParam);

    //校验支付密码
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/CheckMemberPayPassword")
    Observable<BaseJson> checkPayPwd(@Body() CheckPayPwdParam checkPayPwdParam);

    //查询订单详情
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/GetGetOrderInfo")
    Observable<BaseJson<OrderInfoResult>> orderInfo(@Body() OrderInfoParam orderInfoParam);

    //微信支付二次签名
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/WeChatSecondSignature")
    Observable<BaseJson<WeChatResult>> weChatSign(@Body() OrderInfoParam orderInfoParam);

    //支付宝支付二次签名
    @Headers({"Domain-Name: college"})
    @POST("/api/Shop/AlipaySecondSignature")
    Observable<BaseJson> alipaySign(@Body() OrderInfoParam orderInfoParam);

}
