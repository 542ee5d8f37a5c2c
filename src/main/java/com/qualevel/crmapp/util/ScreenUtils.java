package com.qualevel.crmapp.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Screen size, status bar height and window dimming.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the system status bar in pixels; 0 when the system does not say.
     */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Sets the alpha of the activity's window, e.g. 0.5 to dim it behind a popup and 1 to restore.
     */
    public static void setWindowAlpha(Context context, float alpha) {
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }
}
