package com.qualevel.crmapp.util;

import android.content.Context;

/**
 * Custom analytics events. The analytics service (Tencent MTA) is not part of this build, so an
 * event is accepted and nothing is recorded or sent.
 */
public class MTAUtils {

    private MTAUtils() {
    }

    public static void trackCustomEvent(Context context, String eventId) {
        // No analytics service: nothing to record.
    }
}
