/*
 * Fills the presenter field of a MyFitnessCardFragment for Dagger. injectMembers asks the stored
 * provider for a presenter and passes it to injectPresenter, which writes the package-visible
 * field directly.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.fitness;

import com.qualevel.crmapp.presenter.MyFitnessCardFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFitnessCardFragment_MembersInjector
    implements MembersInjector<MyFitnessCardFragment> {
  private final Provider<MyFitnessCardFragmentPresenter> presenterProvider;

  public MyFitnessCardFragment_MembersInjector(
      Provider<MyFitnessCardFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFitnessCardFragment> create(
      Provider<MyFitnessCardFragmentPresenter> presenterProvider) {
    return new MyFitnessCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFitnessCardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller already holding a presenter can assign it without going through a
   * provider.
   */
  public static void injectPresenter(
      MyFitnessCardFragment instance, MyFitnessCardFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
