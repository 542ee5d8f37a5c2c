/*
 * Sets the presenter field of ActivityNewDetailActivity from a Dagger Provider. create and the
 * constructor only store the provider. Each injectMembers call gets one presenter from it and
 * writes it through injectPresenter, which assigns the package-private field directly.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import com.qualevel.crmapp.presenter.ActivityNewDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityNewDetailActivity_MembersInjector implements MembersInjector<ActivityNewDetailActivity> {
  private final Provider<ActivityNewDetailActivityPresenter> presenterProvider;

  public ActivityNewDetailActivity_MembersInjector(Provider<ActivityNewDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityNewDetailActivity> create(Provider<ActivityNewDetailActivityPresenter> presenterProvider) {
    return new ActivityNewDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityNewDetailActivity instance) {
    // The provider is asked once per call, so whether instances are shared depends on its scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActivityNewDetailActivity instance, ActivityNewDetailActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
