/*
 * Animates ripples: filled circles grow outward from the view centre while fading, and a bitmap is
 * drawn over the centre. Each onDraw paints every circle, advances its radius and alpha, and
 * schedules the next frame 15 ms later, so the animation is a self-repeating redraw loop.
 * startAnim makes subsequent frames restart from a single circle until pauseAnim clears the flag.
 * isStopAnim decides whether the loop continues once ten circles exist.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.qualevel.crmapp.R;

import java.util.ArrayList;
import java.util.List;

public class SpreadView extends View {

    /**
     * Parallel to alphas: index i in both lists describes the same circle, and the code always
     * adds and removes them in pairs.
     */
    private List<Integer> spreadRadius; //扩散的半径

    private Paint centerPaint;//中心点画笔
    private Paint spreadPaint;//扩散部分画笔

    private Bitmap bitmap;

    private int maxRadius;//最大半径 即扩散边界到中心点距离
    /**
     * Added to every radius and subtracted from every alpha on each frame; 0 keeps the circles
     * still.
     */
    private int distance;//扩散圆之间间距

    private int radius;
    private int centerX, centerY;//圆心坐标

    private List<Integer> alphas;//渐变颜色

    private boolean isStartAnim = false;

    private boolean isStopAnim = false;

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        spreadRadius = new ArrayList<>();
        alphas = new ArrayList<>();

        initPaints();
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    private void initPaints() {
        centerPaint = new Paint();
        centerPaint.setColor(Color.WHITE);
        centerPaint.setAntiAlias(true);

        //初始化一个扩散半径为0的值
        alphas.add(255);
        spreadRadius.add(0);

        spreadPaint = new Paint();
        spreadPaint.setAntiAlias(true);
        spreadPaint.setAlpha(255);
        spreadPaint.setColor(getResources().getColor(R.color.colorCircle));

        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.fab);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a bitmap, the width becomes bitmap width plus maxRadius and is then capped by the
        // height spec, and the final setMeasuredDimension call decides the size. For example, a
        // 100px bitmap, maxRadius 200 and a 400px height spec give 300x300.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (bitmap != null) {
            width = bitmap.getWidth() + maxRadius;
            int min = Math.min(width, bitmap.getHeight() + maxRadius);
            setMeasuredDimension(min, min);

        }


        int height = MeasureSpec.getSize(heightMeasureSpec);
        width = Math.min(width, height);
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circles and the centre bitmap are drawn around this point.
        centerX = w / 2;
        centerY = h / 2;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setIsStopAnim(boolean isStopAnim) {
        this.isStopAnim = isStopAnim;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Marks the loop to end the next time onDraw trims the list to ten circles.
        isStopAnim = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // While the start flag is set, every frame resets to one circle at radius 0 and alpha 255,
        // so the ripple stays near the centre until pauseAnim clears the flag.
        if (isStartAnim) {
            spreadRadius.clear();
            spreadRadius.add(0);
            alphas.clear();
            alphas.add(255);
        }

        // Half the bitmap's smaller side, used to centre it. Inside the loop it is shadowed by
        // each circle's radius.
        radius = Math.min(bitmap.getWidth() / 2, bitmap.getHeight() / 2);

        int size = spreadRadius.size();
        for (int i = 0; i < size; i++) {
            //绘制扩散部分,同时放大半径,减小不透明度
            int alpha = alphas.get(i);
            spreadPaint.setAlpha(alpha);

            int radius = spreadRadius.get(i);
            canvas.drawCircle(centerX, centerY, radius, spreadPaint);

            //扩散半径不超过300
            if (alpha > 0 && radius < 300) {
                alphas.set(i, alpha - distance > 0 ? alpha - distance : 1);

                spreadRadius.set(i, radius + distance);

            }
        }

        //当最外层的扩散圆半径达到最大半径时添加新扩散圆
        if (spreadRadius.get(spreadRadius.size() - 1) > maxRadius) {
            spreadRadius.add(0);
            alphas.add(255);
        }
        // At ten circles the oldest is dropped. With the stop flag set, this frame returns without
        // drawing the bitmap or posting another redraw, which ends the loop. Otherwise startAnim
        // fires after 500 ms and pauseAnim after 3000 ms, so the ripple resets and holds for about
        // 2.5 s before growing again.
        if (spreadRadius.size() >= 10) {
            alphas.remove(0);
            spreadRadius.remove(0);
            if (isStopAnim) {
                startAnim();
                return;
            } else {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pauseAnim();
                    }
                }, 3000);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAnim();
                    }
                }, 500);

            }
        }

        //绘制中心原点
        canvas.drawBitmap(bitmap, centerX - radius, centerY - radius, centerPaint);

        //每隔15毫秒刷新一次扩散效果
        postInvalidateDelayed(15);
    }

    public void startAnim() {
        isStartAnim = true;
    }

    public void pauseAnim() {
        isStartAnim = false;
    }

}
