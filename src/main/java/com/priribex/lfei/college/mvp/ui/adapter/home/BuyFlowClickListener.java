package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.view.View;

import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.jess.arms.utils.ArmsUtils;

/**
 * Stateless, so one shared instance serves every row. Each tap passes MobileServiceActivity to
 * ArmsUtils.startActivity.
 */
final class BuyFlowClickListener
        implements View.OnClickListener {
    private static final BuyFlowClickListener instance = new BuyFlowClickListener();
    private BuyFlowClickListener() {
    }

    @Override
    public void onClick(View view) {
        ArmsUtils.startActivity(MobileServiceActivity.class);
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }
}
