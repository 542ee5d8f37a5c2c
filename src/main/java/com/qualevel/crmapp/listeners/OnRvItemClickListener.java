/*
 * Single-method callback that hands the implementer the View involved.
 */
package com.qualevel.crmapp.listeners;

import android.view.View;

public interface OnRvItemClickListener {
    void onItemViewClick(View view);
}
