package com.qualevel.crmapp.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Builds, shows and closes the app's progress and result HUDs.
 */
public class KProgressHUDUtils {

    private KProgressHUDUtils() {
    }

    /**
     * A spinning HUD, not shown yet; the back key closes it unless setCancellable(false).
     */
    public static KProgressHUD getKProgressHUD(Context context) {
        KProgressHUD hud = KProgressHUD.create(context);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setDimAmount(0.5f);
        return hud;
    }

    /**
     * A HUD showing the image resource instead of the spinner (e.g. a success or failure icon),
     * not shown yet.
     */
    public static KProgressHUD getKProgressHUDWithImage(Context context, int imageRes) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageRes);
        KProgressHUD hud = KProgressHUD.create(context);
        hud.setCustomView(imageView);
        hud.setCancellable(true);
        hud.setDimAmount(0.5f);
        return hud;
    }

    /**
     * Shows a spinning HUD with the label (none when empty) and returns it for dismiss().
     */
    public static KProgressHUD showLoading(Context context, String label) {
        KProgressHUD hud = getKProgressHUD(context);
        showLoading(hud, context, label);
        return hud;
    }

    /**
     * Shows the HUD with the label (none when empty), unless the activity is already finishing.
     */
    public static void showLoading(KProgressHUD hud, Context context, String label) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(label)) {
            hud.setLabel(label);
        }
        hud.show();
    }

    /**
     * Closes the HUD after delayMillis on the main thread, if it is still showing then.
     */
    public static void dismissLoading(Context context, final KProgressHUD hud, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hud != null && hud.isShowing()) {
                    hud.dismiss();
                }
            }
        }, delayMillis);
    }
}
