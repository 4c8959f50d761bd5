/*
 * Declares the messages screen: the Model lists pushed messages and notices, deletes pushed
 * messages and counts unread ones, and the View gets each result through one callback keyed by an
 * int type.
 */
package com.priribex.lfei.college.mvp.contract;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.message.MessageDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListParam;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListResult;
import com.priribex.lfei.college.mvp.model.entity.message.MessageNoCountResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void displayServerData(int type, Object message);
    }

    /**
     * pushList and noticeList share MessageListParam and MessageListResult, so both lists use one
     * request and entry shape.
     */
    interface Model extends IModel {

        //消息列表接口
        Observable<BaseJson<List<MessageListResult>>> pushList(MessageListParam params);

        //通知列表接口
        Observable<BaseJson<List<MessageListResult>>> noticeList(MessageListParam params);

        //删除消息
        Observable<BaseJson> deletePushMsg(MessageDeleteParam params);

        //获取未读消息数量
        Observable<BaseJson<MessageNoCountResult>> noReadCount();
    }
}
