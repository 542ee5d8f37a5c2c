package com.qualevel.crmapp.util;

import android.content.Context;

/**
 * The unread count on the launcher icon. Launcher badges are a device maker's feature (each
 * launcher has its own private broadcast or provider) and none is present on this host, so the
 * count is accepted and not shown; the in-app unread counts come from UserNotificationUtil.
 */
public class BadgeUtil {

    private BadgeUtil() {
    }

    public static void setBadgeCount(Context context, int count) {
        // No launcher badge on this host.
    }
}
