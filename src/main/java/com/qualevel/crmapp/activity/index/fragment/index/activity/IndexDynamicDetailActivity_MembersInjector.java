/*
 * Fills the presenter field of an IndexDynamicDetailActivity from a Provider. create and the
 * constructor keep the provider, and each injectMembers call takes one presenter from it and
 * assigns it through injectPresenter. injectPresenter can also be called on its own with a
 * presenter that is already built.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import com.qualevel.crmapp.presenter.IndexDynamicDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexDynamicDetailActivity_MembersInjector implements MembersInjector<IndexDynamicDetailActivity> {
  /**
   * Queried once per injectMembers call; the provider's binding decides whether the presenter is
   * new or shared.
   */
  private final Provider<IndexDynamicDetailActivityPresenter> presenterProvider;

  public IndexDynamicDetailActivity_MembersInjector(
      Provider<IndexDynamicDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexDynamicDetailActivity> create(
      Provider<IndexDynamicDetailActivityPresenter> presenterProvider) {
    return new IndexDynamicDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexDynamicDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IndexDynamicDetailActivity instance,
      IndexDynamicDetailActivityPresenter presenter) {
    // Writes the package-visible field directly, so the field cannot be private.
    instance.presenter = presenter;
  }
}
