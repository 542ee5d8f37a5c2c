package com.qualevel.crmapp.model.bean;

/**
 * A point on screen, e.g. on the curve BizierEvaluator computes.
 */
public class Point {
    public float x;
    public float y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
