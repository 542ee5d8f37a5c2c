package com.qualevel.crmapp.adapter.wheel;

import android.content.Context;

/**
 * The first wheel of TimeSelectorDialogHelper: the numbers min..max times multiple, formatted with
 * format, as NumericWheelAdapter shows them.
 */
public class NumericYearsWheelAdapter extends NumericWheelAdapter {

    public NumericYearsWheelAdapter(Context context, int min, int max, String format, int multiple) {
        super(context, min, max, format, multiple);
    }
}
