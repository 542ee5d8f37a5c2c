/*
 * Dagger members injector that fills SportFragment's package-visible presenter field with whatever
 * instance presenterProvider returns each time injectMembers runs. injectPresenter is static, so a
 * presenter can also be set without a provider.
 */
package com.qualevel.crmapp.activity.index.fragment.sport;

import com.qualevel.crmapp.presenter.SportFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportFragment_MembersInjector implements MembersInjector<SportFragment> {
  private final Provider<SportFragmentPresenter> presenterProvider;

  public SportFragment_MembersInjector(Provider<SportFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SportFragment> create(
      Provider<SportFragmentPresenter> presenterProvider) {
    return new SportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SportFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SportFragment instance, SportFragmentPresenter presenter) {
    // The field is assigned directly, which is why presenter in SportFragment cannot be private.
    instance.presenter = presenter;
  }
}
