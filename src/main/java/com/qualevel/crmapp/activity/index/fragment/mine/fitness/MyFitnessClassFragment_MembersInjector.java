/*
 * Fills the presenter field of a MyFitnessClassFragment for Dagger. injectMembers fetches a
 * presenter from the provider held since construction and hands it to injectPresenter, which
 * assigns the package-visible field directly.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.fitness;

import com.qualevel.crmapp.presenter.MyFitnessClassFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFitnessClassFragment_MembersInjector
    implements MembersInjector<MyFitnessClassFragment> {
  private final Provider<MyFitnessClassFragmentPresenter> presenterProvider;

  public MyFitnessClassFragment_MembersInjector(
      Provider<MyFitnessClassFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFitnessClassFragment> create(
      Provider<MyFitnessClassFragmentPresenter> presenterProvider) {
    return new MyFitnessClassFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFitnessClassFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component that already holds a presenter can set it without a provider.
   */
  public static void injectPresenter(
      MyFitnessClassFragment instance,
      MyFitnessClassFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
