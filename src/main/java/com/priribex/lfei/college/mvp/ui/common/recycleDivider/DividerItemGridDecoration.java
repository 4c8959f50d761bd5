/*
 * Gives grid cells offsets that keep cell widths and gaps equal, assuming each item spans one
 * column.
 */
package com.priribex.lfei.college.mvp.ui.common.recycleDivider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing (px) between the cells of a grid with spanCount columns; no outer edge.
 */
public class DividerItemGridDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public DividerItemGridDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With space 30 and 3 columns, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10
        // and 20/0. Each gap then sums to 30 and each cell gives up 20. Rows after the first get
        // top space. spanCount must not be 0.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
