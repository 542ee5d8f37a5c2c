/*
 * Single-method callback that hands the implementer an int position.
 */
package com.qualevel.crmapp.listeners;

public interface OnRVItemClickedListener {
    public void onClick(int position);
}
