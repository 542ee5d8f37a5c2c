package com.qualevel.crmapp.util;

import com.liaoinstan.springview.widget.SpringView;

/**
 * Shared helpers for list screens.
 */
public class GetCommonObjectUtils {

    private GetCommonObjectUtils() {
    }

    /**
     * Ends both the pull-to-refresh and the load-more animation; a screen already torn down
     * (null view) is skipped.
     */
    public static void onFinishFreshAndLoad(SpringView springView) {
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
    }
}
