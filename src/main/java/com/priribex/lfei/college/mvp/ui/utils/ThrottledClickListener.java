/*
 * Click listener base that forwards a click to onDebouncedClick only if more than 1500 ms have
 * passed since the last forwarded click; the first click always passes.
 */
package com.priribex.lfei.college.mvp.ui.utils;

import android.view.View;

import java.util.Calendar;

/**
 * 防抖动的点击监听器，间隔不超过 1500 毫秒的重复点击会被忽略
 */

public abstract class ThrottledClickListener implements View.OnClickListener {
    private long lastClickTime = 0;
    private final static int TIME = 1500;

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        // Ignored clicks do not move the window: of clicks at 1000, 2400 and 2600 ms, only the
        // first and the last are forwarded.
        if (timeInMillis - lastClickTime > TIME) {
            lastClickTime = timeInMillis;
            onDebouncedClick(v);
        }
    }

    protected abstract void onDebouncedClick(View v);
}
