/*
 * Puts a MyBookListFragmentPresenter into MyBookListFragment's presenter field. injectMembers asks
 * the held provider for a presenter on each call and passes it to the static injectPresenter,
 * which does the plain assignment. create is a factory that does the same as the constructor.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import com.qualevel.crmapp.presenter.MyBookListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookListFragment_MembersInjector implements MembersInjector<MyBookListFragment> {
  private final Provider<MyBookListFragmentPresenter> presenterProvider;

  public MyBookListFragment_MembersInjector(Provider<MyBookListFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBookListFragment> create(
      Provider<MyBookListFragmentPresenter> presenterProvider) {
    return new MyBookListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBookListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyBookListFragment instance, MyBookListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
