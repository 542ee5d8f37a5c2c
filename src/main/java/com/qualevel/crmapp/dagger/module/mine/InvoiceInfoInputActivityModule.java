/*
 * Supplies the invoice input activity's presenter to the injection graph, built from the activity
 * captured at construction.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.activity.InvoiceInfoInputActivity;
import com.qualevel.crmapp.presenter.InvoiceInfoInputActivityPresenter;

import dagger.Provides;

@dagger.Module
public class InvoiceInfoInputActivityModule {
   InvoiceInfoInputActivity mActivity;

    public InvoiceInfoInputActivityModule(InvoiceInfoInputActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * No scope annotation, so each request builds a fresh presenter for the same activity.
     */
    @Provides
    public InvoiceInfoInputActivityPresenter getPresenter(){
        return new InvoiceInfoInputActivityPresenter(mActivity);
    }
}
