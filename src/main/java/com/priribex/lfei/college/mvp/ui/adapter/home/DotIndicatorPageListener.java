/*
 * Keeps a two-dot page indicator in step with a ViewPager. On each page selection it marks the
 * chosen page's dot as selected and the other dot as normal, looking up each dot as v_dot inside
 * the given layout's children.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.priribex.lfei.college.R;

class DotIndicatorPageListener implements ViewPager.OnPageChangeListener{
    private final EntryDelagate delagate;
    private final LinearLayout dotLayout;

    DotIndicatorPageListener(EntryDelagate delagate, LinearLayout dotLayout) {
        this.delagate = delagate;
        this.dotLayout = dotLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only two pages are assumed. Selecting page 1 resets child 0; selecting page 0 resets
        // child 1, then child 0 is marked selected.
        dotLayout.getChildAt(position == 1 ? 0 : 1).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
        dotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
