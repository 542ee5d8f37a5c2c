package com.qualevel.crmapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission checks for BasePermissionStatusActivity. A denial is remembered so that a
 * permission the user has blocked for good ("don't ask again") is not requested again in vain:
 * the screen shows a hint to open it in the settings instead.
 */
public class PermissionUtils {

    private static final String KEY_DENIED = "permission_denied_";

    private PermissionUtils() {
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A permission may be requested when it was never denied, or when the system still shows its
     * dialog (it offers a rationale after a plain denial). Denied before and no rationale means
     * the user chose "don't ask again": the system would refuse without asking.
     */
    public static boolean isValidToRequestPermission(Context context, String permission) {
        if (!SpUtil.getBoolean(context, KEY_DENIED + permission, false)) {
            return true;
        }
        return context instanceof Activity
                && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
    }

    public static void putPermissionDeniedRecord(Context context, String permission) {
        SpUtil.putBoolean(context, KEY_DENIED + permission, true);
    }
}
