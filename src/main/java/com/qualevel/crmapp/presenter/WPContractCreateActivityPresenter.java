/*
 * Only keeps a reference to the contract-create activity; it sends no requests and has no other
 * behavior.
 */
package com.qualevel.crmapp.presenter;

import com.qualevel.crmapp.activity.index.fragment.workplace.WPContractCreateActivity;

public class WPContractCreateActivityPresenter {
    WPContractCreateActivity activity;

    public WPContractCreateActivityPresenter(WPContractCreateActivity createActivity) {
        this.activity = createActivity;
    }
}
