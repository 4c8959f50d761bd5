/*
 * Pairs a Model and a View that declare nothing beyond IModel and IView.
 */
package com.priribex.lfei.college.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FunctionWebViewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
