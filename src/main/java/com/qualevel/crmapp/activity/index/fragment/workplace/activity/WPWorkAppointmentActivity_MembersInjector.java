/*
 * Fills the activity's presenter field from a Provider. injectMembers asks the provider for an
 * instance on each call and passes it to the static injectPresenter, which assigns the
 * package-visible field directly. create is a factory that wraps the constructor.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import com.qualevel.crmapp.presenter.WPWorkAppointmentActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WPWorkAppointmentActivity_MembersInjector implements MembersInjector<WPWorkAppointmentActivity> {
    private final Provider<WPWorkAppointmentActivityPresenter> presenterProvider;

    public WPWorkAppointmentActivity_MembersInjector(
    		Provider<WPWorkAppointmentActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WPWorkAppointmentActivity> create(
    		Provider<WPWorkAppointmentActivityPresenter> presenterProvider) {
        return new WPWorkAppointmentActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WPWorkAppointmentActivity instance) {
        // Whether get returns a new or a shared instance depends on the scope behind the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter (
    		WPWorkAppointmentActivity instance,
    		WPWorkAppointmentActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
