package com.qualevel.crmapp.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid (the span count comes from its GridLayoutManager; any
 * other layout manager counts as one column). Columns are space apart; with includeEdge the first
 * and last column also keep space from the sides.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;
    private final int topSpace;
    private final int bottomSpace;
    private final int rowSpace;

    /**
     * Rows are space apart too; with includeEdge there is also space above the first row and
     * below the last.
     */
    public SpacesItemDecoration(Context context, int space, boolean includeEdge) {
        this(context, space, includeEdge, includeEdge ? space : 0, includeEdge ? space : 0, space);
    }

    /**
     * Vertical gaps given apart: topSpace above the first row, bottomSpace below the last row and
     * rowSpace between rows (all in pixels).
     */
    public SpacesItemDecoration(Context context, int space, boolean includeEdge, int topSpace, int bottomSpace, int rowSpace) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.rowSpace = rowSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = position % spanCount;
        // Each cell gives up the same total width, so the cells stay equally wide.
        if (includeEdge) {
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
        } else {
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
        int row = position / spanCount;
        int lastRow = (state.getItemCount() - 1) / spanCount;
        outRect.top = row == 0 ? topSpace : rowSpace;
        outRect.bottom = row == lastRow ? bottomSpace : 0;
    }
}
