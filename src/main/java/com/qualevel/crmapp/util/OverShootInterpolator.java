package com.qualevel.crmapp.util;

import android.view.animation.Interpolator;

/**
 * Overshoot curve: with a positive tension the value runs past 1 before settling, with a
 * negative tension it first pulls back below 0 (an anticipation) and then runs to 1.
 * f(t) = (t - 1)^2 * ((tension + 1) * (t - 1) + tension) + 1, so f(0) = 0 and f(1) = 1.
 */
public class OverShootInterpolator implements Interpolator {

    private final float tension;

    public OverShootInterpolator(int tension) {
        this.tension = tension;
    }

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * ((tension + 1) * t + tension) + 1.0f;
    }
}
