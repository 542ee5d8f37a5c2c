/*
 * Shows toasts through one shared Toast, so a new message replaces the visible text instead of
 * queuing another toast. Repeating the same message is ignored until duration milliseconds have
 * passed since it was last shown, and the first call's context creates the Toast.
 */
package com.qualevel.crmapp.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static String oldMsg;

    private static int SHOW_DURATION = 2000;

    private ToastUtil() {

    }

    public static void showToast(Context context, String s) {
        showToast(context, s, SHOW_DURATION);
    }

    public static void showToast(Context context, String s, int duration) {
        if (toast == null) {
            // duration reaches makeText only here; later calls use it only as the repeat window.
            toast = Toast.makeText(context, s, duration);
            toast.show();
            oneTime = System.currentTimeMillis();
            oldMsg = s;
        } else {
            twoTime = System.currentTimeMillis();
            if (s.equals(oldMsg)) {
                if (twoTime - oneTime > duration) {
                    oneTime = System.currentTimeMillis();
                    toast.show();
                }
            } else {
                oldMsg = s;
                toast.setText(s);
                toast.show();
            }
        }
    }
}
