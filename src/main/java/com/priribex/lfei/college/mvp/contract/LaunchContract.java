package com.priribex.lfei.college.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Both nested interfaces are empty, so implementers need only the IView and IModel members.
 */
public interface LaunchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
