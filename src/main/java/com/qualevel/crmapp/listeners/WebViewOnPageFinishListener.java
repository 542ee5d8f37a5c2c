/*
 * Single no-argument callback that implementers receive through onPageFinish.
 */
package com.qualevel.crmapp.listeners;

public interface WebViewOnPageFinishListener {
    void onPageFinish();
}
