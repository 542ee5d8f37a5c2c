/*
 * Fills the fragment's presenter field from a provider. injectMembers takes one instance from the
 * provider on each call and assigns it through injectPresenter, which writes the field directly.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace;

import com.qualevel.crmapp.presenter.WorkPlaceFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkPlaceNewFragment_MembersInjector implements MembersInjector<WorkPlaceNewFragment> {
  private final Provider<WorkPlaceFragmentPresenter> presenterProvider;

  public WorkPlaceNewFragment_MembersInjector(Provider<WorkPlaceFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkPlaceNewFragment> create(
      Provider<WorkPlaceFragmentPresenter> presenterProvider) {
    return new WorkPlaceNewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkPlaceNewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Needs the same package as the fragment because the presenter field has package access.
   */
  public static void injectPresenter(WorkPlaceNewFragment instance,
      WorkPlaceFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
