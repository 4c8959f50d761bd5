/*
 * Draws `count` dots centred in the view. `current` follows the pager's page selections and
 * `count` comes from refreshIndicator. Both changes call invalidate, so onDraw repaints with the
 * new values.
 */
package com.priribex.lfei.college.mvp.ui.customerWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under a ViewPager, one per page, the current page's dot white and the others grey.
 * setViewPager follows page changes; refreshIndicator sets the number of dots.
 */
public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A dot radius of 3 dp, turned into pixels with the screen density.
     */
    private final float radius;
    /**
     * Stays 0 until refreshIndicator is called, and with 0 onDraw draws nothing.
     */
    private int count;
    private int current;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager viewPager) {
        // Read at once so the right dot is lit before the first page change.
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
    }

    public void refreshIndicator(int count) {
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dot centres sit four radii apart, which leaves a gap of two radii between neighbouring
        // dots.
        float gap = radius * 4;
        // The first dot's centre, chosen so the row is centred: a width of 300, 3 dots and a gap
        // of 12 give 138, so the dots sit at 138, 150 and 162.
        float x = (getWidth() - (count - 1) * gap) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFFFFFF : 0xFF888888);
            canvas.drawCircle(x + i * gap, y, radius, paint);
        }
    }
}
