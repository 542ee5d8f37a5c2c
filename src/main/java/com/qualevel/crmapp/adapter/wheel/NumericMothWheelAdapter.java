package com.qualevel.crmapp.adapter.wheel;

import android.content.Context;

/**
 * The month numbers min..max (1-12) of a date picker's month wheel, formatted with format.
 */
public class NumericMothWheelAdapter extends NumericWheelAdapter {

    public NumericMothWheelAdapter(Context context, int min, int max, String format) {
        super(context, min, max, format);
    }
}
