/*
 * Wraps MVPArms' PermissionUtil so that location screens ask for fine and coarse location, with
 * the outcome reported through the given callback and error handler.
 */
package com.priribex.lfei.college.app.baidu;

import android.Manifest;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Asks for the location permissions that LocationService needs before it is started.
 */
public class BaiduPermissionUtils {

    private BaiduPermissionUtils() {
    }

    public static void requestLocationPermission(PermissionUtil.RequestPermission requestPermission, RxPermissions rxPermissions,
                                                 IView view, RxErrorHandler errorHandler) {
        // Both permissions go to PermissionUtil in the same call, so the callback sees the pair as
        // one request.
        PermissionUtil.requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
