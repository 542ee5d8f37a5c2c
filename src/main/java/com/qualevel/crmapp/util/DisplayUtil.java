package com.qualevel.crmapp.util;

import android.content.Context;

/**
 * Converts dp to pixels for the screen of a context.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dipToPix(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
