/*
 * Draws a square ring gauge with a gap at the bottom: a gray track, a dark arc for the pay share,
 * round end caps, and a white disc that hollows the pie slices into a ring. setAccount turns the
 * two amounts into an angle, and startAnim animates progressAngle from zero up to it. Each
 * animation frame triggers onDraw, which reads progressAngle and the fixed geometry fields. Angles
 * are Canvas degrees, measured clockwise from 3 o'clock.
 */
package com.qualevel.crmapp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class WalletView extends View {

    /**
     * Ring thickness in pixels; it is also the diameter of each round cap and the inset of the
     * white centre disc.
     */
    float ringWith = 40;
    /**
     * Half the bottom gap in degrees; a value of 40 gives start 130 and sweep 280, an 80-degree
     * gap centred on 90 degrees, which points straight down.
     */
    float radio = 40;
    float start = 90 + radio;
    float sweep = 360 - radio * 2;

    private ValueAnimator anim;

    float progressAngle = 0;

    public WalletView(Context context) {
        super(context);
    }

    public WalletView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the view square, which onDraw relies on
        // when it uses getWidth for vertical positions.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    float allAngle = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint grayPaint = new Paint();
        grayPaint.setAntiAlias(true);

        grayPaint.setStyle(Paint.Style.FILL);
        grayPaint.setStrokeWidth(2);
        grayPaint.setColor(Color.parseColor("#CCCCCC"));
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());

        // Slices are drawn with useCenter true; the white disc drawn last cuts away their middle.
        canvas.drawArc(rectF, start, sweep, true, grayPaint);

        // t is the radius of the ring's centre line; xx = t·sin40 and yy = t·cos40 put the track's
        // start point (130 degrees) at (-xx, +yy) from the centre.
        double t = getWidth() / 2.0F - ringWith / 2.0F;
        double q = Math.sin(Math.toRadians(radio));
        float xx = (float) (t * q);

        t = getWidth() / 2.0F - ringWith / 2.0F;
        q = Math.cos(Math.toRadians(radio));
        float yy = (float) (t * q);

        // A cap circle of diameter ringWith centred on the start point; it is kept in hudRectF and
        // drawn later so it can take the progress colour.
        float left = getWidth() / 2 - xx - ringWith / 2;
        float top = getHeight() / 2 + (yy - ringWith / 2);
        float right = left + ringWith;
        float bottom = top + ringWith;
        RectF hudRectF = new RectF(left, top, right, bottom);

        // The mirror point (+xx, +yy) is the track end, since 130 + 280 wraps to 50 degrees; a 360
        // sweep draws a whole circle there, rounding that end.
        left =getWidth()/2+xx-ringWith/2;
        top= getHeight()/2+(yy-ringWith/2);
        right=left+ringWith;
        bottom=top+ringWith;
        canvas.drawArc(new RectF(left,top,right,bottom),radio,360,true,grayPaint);

        Paint whitePaint = new Paint();
        whitePaint.setAntiAlias(true);

        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setStrokeWidth(2);
        whitePaint.setColor(Color.parseColor("#2B3039"));

        canvas.drawArc(rectF, start, progressAngle, true, whitePaint);

        // The start cap turns dark only once there is progress, so a zero value shows an all-gray
        // gauge.
        canvas.drawArc(hudRectF, 270 + radio, 360, true, progressAngle == 0 ? grayPaint : whitePaint);

        if (progressAngle != 0) {

            // Round cap at the end of the progress arc, positioned per quadrant
            float realAngle = (progressAngle + start) % 360;

            RectF endRectF = new RectF();

            // Each branch reduces realAngle to an offset inside its quadrant and rebuilds the
            // point (t·cos a, t·sin a) from the centre. For example, 130 + 70 = 200 takes the
            // third branch and places the cap t·cos20 left and t·sin20 up. Exactly 0 falls to the
            // last branch, where sin(-270) = 1 puts the cap at 3 o'clock.
            if (realAngle > 0 && realAngle <= 90) {
                double t1 = getWidth() / 2.0F - ringWith / 2.0F;
                double q1 = Math.sin(Math.toRadians(realAngle));
                float xx1 = (float) (t1 * q1);

                double t0 = getWidth() / 2.0F - ringWith / 2.0F;
                double q0 = Math.cos(Math.toRadians(realAngle));
                float yy1 = (float) (t0 * q0);

                left = getWidth() / 2.0F + yy1 - ringWith / 2.0F;
                top = getWidth() / 2.0F + xx1 - ringWith / 2.0F;
                right = left + ringWith;
                bottom = top + ringWith;
            } else if (realAngle > 90 && realAngle <= 180) {
                double t3 = getWidth() / 2.0F - ringWith / 2.0F;
                double q3 = Math.sin(Math.toRadians(realAngle - 90));
                float xx3 = (float) (t3 * q3);

                double t2 = getWidth() / 2.0F - ringWith / 2.0F;
                double q2 = Math.cos(Math.toRadians(realAngle - 90));
                float yy2 = (float) (t2 * q2);

                left = getWidth() / 2.0F - xx3 - ringWith / 2.0F;
                top = getWidth() / 2.0F + yy2 - ringWith / 2.0F;
                right = left + ringWith;
                bottom = top + ringWith;
            } else if (realAngle > 180 && realAngle <= 270) {
                double t5 = getWidth() / 2.0F - ringWith / 2.0F;
                double q5 = Math.sin(Math.toRadians(realAngle - 180));
                float xx5 = (float) (t5 * q5);

                double t4 = getWidth() / 2.0F - ringWith / 2.0F;
                double q4 = Math.cos(Math.toRadians(realAngle - 180));
                float yy3 = (float) (t4 * q4);

                left = getWidth() / 2.0F - yy3 - ringWith / 2.0F;
                top = getWidth() / 2.0F - xx5 - ringWith / 2.0F;
                right = left + ringWith;
                bottom = top + ringWith;
            } else {
                double t7 = getWidth() / 2.0F - ringWith / 2.0F;
                double q7 = Math.sin(Math.toRadians(realAngle - 270));
                float xx7 = (float) (t7 * q7);

                double t6 = getWidth() / 2.0F - ringWith / 2.0F;
                double q6 = Math.cos(Math.toRadians(realAngle - 270));
                float yy4 = (float) (t6 * q6);

                left = getWidth() / 2.0F + xx7 - ringWith / 2.0F;
                top = getWidth() / 2.0F - yy4 - ringWith / 2.0F;
                right = left + ringWith;
                bottom = top + ringWith;
            }
            endRectF = new RectF(left, top, right, bottom);
            // With a 360 sweep the start angle has no effect; only the rectangle places the cap.
            canvas.drawArc(endRectF, start + progressAngle, 360, true, whitePaint);

        }

        Paint centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setStrokeWidth(2);
        centerPaint.setColor(Color.WHITE);

        // The disc is inset by ringWith on every side, leaving a visible band ringWith wide that
        // exactly holds the caps centred at radius t.
        RectF centerRectF = new RectF(ringWith, ringWith, getWidth() - ringWith, getHeight() - ringWith);
        canvas.drawArc(centerRectF, start, 360, true, centerPaint);

    }

    public void setAccount(double payAmount, double receiptAmount) {
        // When both amounts are zero the gauge shows a full 280-degree dark arc instead of
        // dividing zero by zero.
        if (payAmount == 0 && receiptAmount == 0) {
            progressAngle = sweep;
        } else {
            // Otherwise the pay share of the total scales the 280-degree sweep: pay 30 and receipt
            // 90 give 0.25, so 70 degrees.
            double i1 = payAmount / (receiptAmount + payAmount);
            float angle = (float) i1;
            progressAngle = (float) ((360 - radio*2) * angle);
        }
        startAnim();

    }

    private void startAnim() {
        // progressAngle holds the target only until here: the animator captures it as the end
        // value, and the listener then overwrites it with values rising from 0 over 500 ms.
        anim = ValueAnimator.ofFloat(0, progressAngle);
        anim.setDuration(500);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                progressAngle=(float)animator.getAnimatedValue();
                // Queues a redraw so that onDraw paints each in-between angle.
                postInvalidate();
            }
        });
        anim.start();
    }


}
