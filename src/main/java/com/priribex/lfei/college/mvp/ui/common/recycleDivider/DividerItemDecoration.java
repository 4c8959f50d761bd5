/*
 * Reserves divider space in getItemOffsets and paints into that same space in onDraw. onDraw runs
 * before the rows are drawn, so the band sits beneath them.
 */
package com.priribex.lfei.college.mvp.ui.common.recycleDivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Line divider for linear lists: a band of the given color and thickness (px) after every row but
 * the last. Orientation 1 (vertical list) puts it below rows, 0 (horizontal) to their right.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int margin;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation, int margin, int color) {
        this.orientation = orientation;
        this.margin = margin;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // No space is left after the last item, judged by the adapter count in state. None is left
        // either for a view without an adapter position, such as one being removed.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 0) {
            outRect.set(0, 0, margin, 0);
        } else {
            outRect.set(0, 0, 0, margin);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + margin, child.getBottom(), paint);
            } else {
                // The band fills the gap reserved below the child. For example, a child ending at
                // y=200 with margin 4 gets a rect from 200 to 204 across its width.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + margin, paint);
            }
        }
    }
}
