/*
 * Fills the presenter field of a MyFitnessCoachFragment for Dagger. injectMembers takes a
 * presenter from the provider given at construction and passes it to injectPresenter, which writes
 * the package-visible field directly.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.fitness;

import com.qualevel.crmapp.presenter.MyFitnessCoachFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFitnessCoachFragment_MembersInjector
    implements MembersInjector<MyFitnessCoachFragment> {
  private final Provider<MyFitnessCoachFragmentPresenter> presenterProvider;

  public MyFitnessCoachFragment_MembersInjector(
      Provider<MyFitnessCoachFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFitnessCoachFragment> create(
      Provider<MyFitnessCoachFragmentPresenter> presenterProvider) {
    return new MyFitnessCoachFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFitnessCoachFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter already in hand can be assigned without a provider.
   */
  public static void injectPresenter(
      MyFitnessCoachFragment instance, MyFitnessCoachFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
