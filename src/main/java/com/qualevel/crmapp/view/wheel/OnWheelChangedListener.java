package com.qualevel.crmapp.view.wheel;

/**
 * Told each time the current item of a WheelView changes, while it turns or when it is set.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
