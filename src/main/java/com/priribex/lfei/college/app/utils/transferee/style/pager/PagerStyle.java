package com.priribex.lfei.college.app.utils.transferee.style.pager;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

/**
 * Black pages with a gap between them.
 */
public class PagerStyle {

    public void apply(ViewPager pager) {
        pager.setBackgroundColor(Color.BLACK);
        pager.setPageMargin(24);
    }
}
