package com.priribex.lfei.college.mvp.ui.utils.textview;

import android.content.Context;

/**
 * Receives span taps. type carries the position given to ClickableTextSpan, and context is the one
 * stored with it.
 */
public interface ISpanClick {
    /**
     * 点击回调
     *
     * @param type
     * @param context
     */
    public void onClick(int type, Context context);

}
