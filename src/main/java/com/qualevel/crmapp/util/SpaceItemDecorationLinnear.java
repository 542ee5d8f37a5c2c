/*
 * Gives every item of a RecyclerView the same pixel offsets on all four sides. Neighbours are
 * separated by the sum of their facing margins, so top 8 and bottom 8 give 16 between rows.
 */
package com.qualevel.crmapp.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The same margins (in pixels) around every item of a linear list.
 */
public class SpaceItemDecorationLinnear extends RecyclerView.ItemDecoration {

    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    public SpaceItemDecorationLinnear(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
