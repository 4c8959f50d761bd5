package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.view.View;

import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakActivity;
import com.jess.arms.utils.ArmsUtils;

/**
 * Stateless, so one shared instance serves every header. Each tap passes SpeakActivity to ArmsUtils.startActivity.
 */
final class SpeakHeaderClickListener
        implements View.OnClickListener {
    private static final SpeakHeaderClickListener instance = new SpeakHeaderClickListener();

    private SpeakHeaderClickListener() {
    }

    @Override
    public void onClick(View view) {
        ArmsUtils.startActivity(SpeakActivity.class);
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }
}
