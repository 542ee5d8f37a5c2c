/*
 * Draws a translucent right triangle along the top edge, with its right angle at the top corner on
 * the side chosen by LOCATION, and writes a label across it on a 45-degree line. The setters store
 * text, size and side and then invalidate, and onDraw rebuilds the paints and paths on every pass,
 * showing "Name" when the text is empty.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.qualevel.crmapp.util.StringUtils;

public class TextTriangleView extends View {
    public static final int LEFT = 18;
    public static final int RIGHT = 19;
    String text = "";
    /**
     * Text size in sp; 0 selects the default of 14.
     */
    float size = 0;
    /**
     * Only RIGHT is tested, so any other value gives the left-hand layout.
     */
    private int LOCATION = RIGHT;

    public TextTriangleView(Context context) {
        super(context);
    }

    public TextTriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public TextTriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setText(String text, int RL) {
        this.text = text;
        this.LOCATION = RL;
        invalidate();
    }

    public void setText(String text, float size, int loca) {
        this.text = text;
        this.LOCATION = loca;
        this.size = size;
        invalidate();
    }

    public void setLOCATION(int loca) {

        this.LOCATION = loca;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        String drawText = StringUtils.isEmpty(text) ? "Name" : text;
        Paint trianglePaint = new Paint();
        trianglePaint.setColor(Color.parseColor("#33FFFFFF"));
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);

        float textSize = size == 0 ? 14 : size;
        // Converts sp to pixels plus half a pixel, e.g. 14 sp at scaledDensity 2.0 gives 28.5.
        paint.setTextSize(textSize * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(getMeasuredWidth(), 0);
        // The third corner is bottom-right for RIGHT and bottom-left otherwise.
        path.lineTo(LOCATION == RIGHT ? getMeasuredWidth() : 0, getMeasuredHeight());
        path.close();
        canvas.drawPath(path, trianglePaint);

        //获取文字宽度
        float len = paint.measureText(drawText);
        float left[], right[];
        // Two reference points fix the centre of the text line. For RIGHT they are (0.25w, 0) and
        // (w, 0.75h), giving midpoint (0.625w, 0.375h); otherwise (0, 0.75h) and (0.75w, 0),
        // giving (0.375w, 0.375h).
        if (LOCATION == RIGHT)
            left = new float[]{getMeasuredWidth() * 0.25f, 0};
        else
            left = new float[]{0, getMeasuredHeight() * 0.75f};
        if (LOCATION == RIGHT)
            right = new float[]{(float) getMeasuredWidth(), (float) getMeasuredHeight() * 0.75f};
        else
            right = new float[]{getMeasuredWidth() * 0.75f, 0};
        float m[] = new float[]{(right[0] + left[0]) / 2f, (right[1] + left[1]) / 2f};//中点
        // 文字沿45度斜线摆放时每个方向上的半长
        float v = (float) Math.pow((len * len) / 8f, 0.5);
        left[0] = m[0] - v;
        // For RIGHT the line slopes down to the right and for LEFT it slopes up. Text follows the
        // path from the left point, so on the left side it reads upward.
        left[1] = m[1] - (LOCATION == RIGHT ? v : -v);
        right[0] = m[0] + v;
        right[1] = m[1] + (LOCATION == RIGHT ? v : -v);

        Path textPath = new Path();
        textPath.moveTo(left[0], left[1]);
        textPath.lineTo(right[0], right[1]);


        canvas.drawTextOnPath(drawText, textPath, 0, 0, paint);
    }
}
