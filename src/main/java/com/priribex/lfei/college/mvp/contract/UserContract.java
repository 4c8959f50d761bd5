/*
 * Declares the contract for a paged user list: the Model emits plain List<User> batches with no
 * BaseJson envelope. The View receives the list adapter and brackets each extra page load between
 * startLoadMore and endLoadMore.
 */
package com.priribex.lfei.college.mvp.contract;

import com.priribex.lfei.college.mvp.model.entity.User;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView{
        //获取RxPermission对象
        RxPermissions getRxPermissions();

        /**
         * 为数据适配器提供实例对象
         * @param adapter
         */
        void setAdapter(DefaultAdapter adapter);

        /**
         * 开始加载更多
         */
        void startLoadMore();

        /**
         * 结束加载更多
         */
        void endLoadMore();
    }

    //用来定义Model层的接口,外部不需要关心Model的返回的具体类型,只要为接口即可
    interface Model extends IModel{

        /**
         * Emits each batch as a single List, not item by item.
         */
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }
}
