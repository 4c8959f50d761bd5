/*
 * Declares payment signing for the mobile service screen: the Model asks the server to sign an
 * order for Alipay or WeChat Pay, and the View gets results through one typed callback.
 */
package com.priribex.lfei.college.mvp.contract;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.store.OrderInfoParam;
import com.priribex.lfei.college.mvp.model.entity.store.WeChatResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MobileServiceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void displayServerData(int type ,Object message);
    }

    /**
     * alipaySign yields a bare BaseJson while weChatSign yields a WeChatResult inside it, so
     * callers read the two replies differently.
     */
    interface Model extends IModel {
        //支付宝支付服务器端签名接口
        Observable<BaseJson> alipaySign(OrderInfoParam params);
        //微信支付服务器端签名接口
        Observable<BaseJson<WeChatResult>> weChatSign(OrderInfoParam params);
    }
}
