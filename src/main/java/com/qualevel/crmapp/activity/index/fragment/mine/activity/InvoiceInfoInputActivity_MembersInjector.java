/*
 * Fills InvoiceInfoInputActivity's presenter field from a Provider. injectMembers takes one
 * presenter from the provider per call and assigns it through the static injectPresenter, which
 * can also be called directly with a presenter built elsewhere.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import com.qualevel.crmapp.presenter.InvoiceInfoInputActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceInfoInputActivity_MembersInjector implements MembersInjector<InvoiceInfoInputActivity> {
    private final Provider<InvoiceInfoInputActivityPresenter> presenterProvider;

    public InvoiceInfoInputActivity_MembersInjector(Provider<InvoiceInfoInputActivityPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InvoiceInfoInputActivity> create(Provider<InvoiceInfoInputActivityPresenter> presenterProvider) {
        return new InvoiceInfoInputActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InvoiceInfoInputActivity instance) {
        // Whether each call yields a new presenter depends on how the provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(InvoiceInfoInputActivity instance, InvoiceInfoInputActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
