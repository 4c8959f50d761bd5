/*
 * Turns each emitted value into a call to UserInfoImproveActivity.onPermissionResult, passing the
 * stored activity and the value cast to Boolean.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import io.reactivex.functions.Consumer;

final class UserInfoImproveClickConsumer implements Consumer {

    private final UserInfoImproveActivity activity;

    private UserInfoImproveClickConsumer(UserInfoImproveActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(UserInfoImproveActivity activity) {
        return new UserInfoImproveClickConsumer(activity);
    }

    @Override
    public void accept(Object object) throws Exception {
        // Consumer is used raw, so this cast is unchecked: any emitted value that is not a Boolean
        // throws ClassCastException here.
        UserInfoImproveActivity.onPermissionResult(activity, (Boolean) object);
    }
}
