/*
 * ImageView that takes the width it is given and sets its height from its drawable's aspect ratio,
 * ignoring the height spec.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // With no drawable or a non-positive intrinsic width, normal ImageView measuring is used,
        // which also avoids dividing by zero. For example, width 1080 and a 400×300 drawable give
        // ceil(1080×300/400) = 810.
        if (d != null && d.getIntrinsicWidth() > 0) {
            //获取分配的宽度
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            //让ImageView的高宽比例 等于 它图片的高宽比例
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            //应用对应的宽高到View上
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
