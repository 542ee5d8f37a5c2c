/*
 * Moves a Point along a quadratic curve from the start value to the end value, bent toward the
 * control point given at construction, so an Android value animator can drive motion along an arc.
 */
package com.qualevel.crmapp.coffee;

import android.animation.TypeEvaluator;

import com.qualevel.crmapp.model.bean.Point;

public class BizierEvaluator implements TypeEvaluator<Point> {

    private Point controllPoint;

    public BizierEvaluator(Point controllPoint){

        this.controllPoint = controllPoint;
    }

    @Override
    public Point evaluate(float fraction, Point startValue,
                          Point endValue) {

        // 这里fraction从0开始，之后是数值编辑器自动计算的百分比，跑完整个动画即趋近于1
        // 二阶贝塞尔曲线：B(t) = (1-t)²·P0 + 2t(1-t)·P1 + t²·P2，P1为控制点

        int x = (int) ((1 - fraction) * (1 - fraction) * startValue.x + 2 * fraction * (1 - fraction) * controllPoint.x + fraction * fraction * endValue.x);
        int y = (int) ((1 - fraction) * (1 - fraction) * startValue.y + 2 * fraction * (1 - fraction) * controllPoint.y + fraction * fraction * endValue.y);


        // Each call returns a new Point. At fraction 0.5 with start x 0, control x 100 and end x
        // 0, x is 0.25·0 + 0.5·100 + 0.25·0 = 50.
        return new Point(x, y);

    }

}
