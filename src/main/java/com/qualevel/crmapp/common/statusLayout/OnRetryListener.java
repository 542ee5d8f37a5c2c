package com.qualevel.crmapp.common.statusLayout;

import android.view.View;

/**
 * Called when the user taps a retry target of a StatusLayoutImpl: the error view's button, the
 * empty view, or the centre name of the "no such business" view.
 */
public abstract class OnRetryListener {

    /**
     * @param v    the view that was tapped
     * @param flag the id of that view, e.g. R.id.tv_name for the centre offered by showNoneBiz
     */
    public abstract void onRetry(View v, int flag);
}
