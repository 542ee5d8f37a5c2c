/*
 * Turns a wheel position into display text: position 0 shows min, each later position one more up
 * to max, and the value is scaled by multiple before formatting. The item count and the texts come
 * from the same min and max, so the two always agree.
 */
package com.qualevel.crmapp.adapter.wheel;

import android.content.Context;

/**
 * The numbers min..max, each multiplied by multiple and formatted with format: e.g. 0..3 with
 * multiple 15 and "%02d" give "00", "15", "30", "45".
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int min;
    private final int max;
    private final String format;
    private final int multiple;

    public NumericWheelAdapter(Context context, int min, int max, String format) {
        this(context, min, max, format, 1);
    }

    public NumericWheelAdapter(Context context, int min, int max, String format, int multiple) {
        super(context);
        this.min = min;
        this.max = max;
        this.format = format;
        this.multiple = multiple;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive: min 1 and max 12 give 12 items. A max below min gives 0 rather
        // than a negative count.
        return Math.max(0, max - min + 1);
    }

    @Override
    public String getItemText(int index) {
        // The index is added before multiplying, so min 1, index 2 and multiple 15 give 45.
        int value = (min + index) * multiple;
        // A null or empty format falls back to plain digits, so leading zeros need a pattern such
        // as "%02d", which turns 5 into "05".
        return format == null || format.isEmpty() ? String.valueOf(value) : String.format(format, value);
    }
}
