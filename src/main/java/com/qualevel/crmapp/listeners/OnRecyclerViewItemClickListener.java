/*
 * Single-method callback that hands the implementer an int position.
 */
package com.qualevel.crmapp.listeners;

public interface OnRecyclerViewItemClickListener {

    void onItemClick(int position);
}
