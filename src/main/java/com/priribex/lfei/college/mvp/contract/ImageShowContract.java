/*
 * Lets the image viewer's View expose RxPermissions and a saveImg action; its Model adds nothing
 * to IModel.
 */
package com.priribex.lfei.college.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface ImageShowContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermission();

        void saveImg();
    }

    interface Model extends IModel {

    }
}
