/*
 * Adds a white label at the bottom centre of the viewer's frame that shows the one-based page
 * number over the page count, updated as pages are selected.
 */
package com.priribex.lfei.college.app.utils.transferee.style.indicator;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows "position/count" at the bottom of the viewer.
 */
public class IndicatorStyle {

    public void attach(FrameLayout parent, ViewPager pager) {
        TextView text = new TextView(parent.getContext());
        text.setTextColor(Color.WHITE);
        parent.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The count is read only once, so the adapter must be set before attach. For example, 5
        // images opened on index 2 give the label "3/5".
        int count = pager.getAdapter().getCount();
        text.setText((pager.getCurrentItem() + 1) + "/" + count);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                text.setText((position + 1) + "/" + count);
            }
        });
    }
}
