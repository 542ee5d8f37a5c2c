/*
 * Single no-argument callback that implementers receive through onChanged.
 */
package com.qualevel.crmapp.listeners;

public interface OnNumberChangeListener {
    void onChanged();
}
