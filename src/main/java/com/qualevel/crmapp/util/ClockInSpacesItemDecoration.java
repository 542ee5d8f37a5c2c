/*
 * Adds grid spacing to a RecyclerView laid out sc items per row, working out each item's offsets
 * from its adapter position alone.
 */
package com.qualevel.crmapp.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ClockInSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static int DEFAULT_DH = 5;//默认的水平方向items间距，单位dip

    public static int DEFAULT_SC = 6;//默认的每行item个数

    private int dh;//水平方向间隔像素值

    private int sc = 6;//每行个数

    private int lrs = 0;//最左边和最右边距离父布局距离边框的距离

    private int lineSpacing = 0;//竖直线间距

    private Context mContext;


    /**
     * The spacing arguments are in dip and are turned into pixels once here through
     * DensityUtil.dip2px.
     */
    public ClockInSpacesItemDecoration(Context context, int sc, int dhdp, int dplrs, int dplineSpacing) {
        this.mContext = context;
        this.sc = sc;
        this.dh = DensityUtil.dip2px(mContext, dhdp);
        this.lrs = DensityUtil.dip2px(mContext, dplrs);
        this.lineSpacing = DensityUtil.dip2px(mContext, dplineSpacing);
    }

    /**
     * 使用默认每行个数和默认水平间隔
     *
     * @param context 上下文
     */
    public ClockInSpacesItemDecoration(Context context) {
        this(context, DEFAULT_SC, DEFAULT_DH, 0);
    }

    public ClockInSpacesItemDecoration(Context context, int sc, int dhdp, int dplrs) {
        this(context, sc, dhdp, dplrs, 0);
    }

    /**
     * 1.最左最右两边离容器边框的间距为lrs
     * 2.第一行以下每行顶部间距为lineSpacing
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division already rounds down, so with sc 6 positions 0 to 5 fall in row 1 and
        // position 7 is row 2, column 1.
        int currentRow = (int) (Math.floor(parent.getChildAdapterPosition(view) / sc) + 1);//当前行
        int currentCol = parent.getChildAdapterPosition(view) % sc;//当前列
        //计算每个item left 和 right 应该有的偏移
        if (currentCol != sc - 1) {//不是最后一列
            //水平方向计算
            outRect.right = (int) (dh * 1.0f * (sc - 1 - currentCol) / sc);
        }
        if (currentCol != 0) {//不是第一列
            outRect.left = (int) (dh * 1.0f * (currentCol) / sc);
        }

        //竖直方向计算
        if (currentRow > 1) {
            outRect.top = lineSpacing;
        }

        if (currentCol != sc - 1) {
            outRect.right += (int) (lrs * 1.0f * (currentCol * 2 - (sc - 2)) / sc);
        }
        if (currentCol != 0) {
            outRect.left += (int) (lrs * 1.0f * (-2 * currentCol + sc) / sc);
        }
        // The edge columns overwrite their outer side with lrs; with the lrs shares above, every
        // column's left plus right comes to dh*(sc-1)/sc + 2*lrs/sc, so all cells keep the same
        // width.
        if (currentCol == sc - 1) {
            outRect.right = lrs; //最后一列，加上最右边到父布局的距离
        }
        if (currentCol == 0) {//第一列
            outRect.left = lrs; //第一列，加上最左边到父布局的距离
        }


    }

}
