package com.qualevel.crmapp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.widget.PermissionShowDialog;

/**
 * Asks the user to turn on the app's notifications. isShowEnable says whether the ask is needed
 * (notifications are off); showNotificationAccess shows the picture dialog, whose "open" region
 * goes to the system's notification settings and reports ok, and whose close region reports
 * cancel.
 */
public class PermissionShowUtil {

    private final Context context;
    private final OnPermissionResultListener listener;

    /**
     * @param listener told which way the user left the dialog; may be null
     */
    public PermissionShowUtil(Context context, OnPermissionResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * True while the app's notifications are turned off.
     */
    public static boolean isShowEnable(Context context) {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void showNotificationAccess() {
        new PermissionShowDialog(context, R.style.MyDialogStyle)
                .setOnOKListener(new PermissionShowDialog.OnBtnClickListener() {
                    @Override
                    public void onPositiveClicked() {
                        showSettings(context);
                        if (listener != null) {
                            listener.ok();
                        }
                    }

                    @Override
                    public void onNegativeClicked() {
                        if (listener != null) {
                            listener.cancel();
                        }
                    }
                })
                .show();
    }

    /**
     * Opens the system page of this app's notifications (the app's details page before Android 8).
     */
    public void showSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public interface OnPermissionResultListener {

        void ok();

        void cancel();
    }
}
