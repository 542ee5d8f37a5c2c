/*
 * Keeps the image view square: it lets ImageView measure normally, then uses the measured width
 * for both sides.
 */
package com.qualevel.crmapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class SquaredImageView extends ImageView {
    public SquaredImageView(Context context) {
        super(context);
    }

    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The height spec still reaches super, but its height is overridden. For example, a 300 px
     * wide result stays 300 by 300 even under an exact 100 px height.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // height follows the measured width to keep the view square
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() );
    }
}
