package com.qualevel.crmapp.util;

import android.content.Context;

/**
 * Converts dp to pixels for the screen of a context.
 */
public class UiUtil {

    private UiUtil() {
    }

    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
