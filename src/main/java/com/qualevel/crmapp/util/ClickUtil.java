package com.qualevel.crmapp.util;

/**
 * Guards against repeated clicks: a click within the window after the last accepted one counts as
 * a double click and is not accepted.
 */
public class ClickUtil {

    private static final int DEFAULT_INTERVAL = 1000;
    private static long lastClickTime;

    private ClickUtil() {
    }

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_INTERVAL);
    }

    /**
     * True when the last accepted click was less than interval ms ago; otherwise this click is
     * accepted, becomes the last one, and false is returned.
     */
    public static synchronized boolean isFastDoubleClick(int interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
