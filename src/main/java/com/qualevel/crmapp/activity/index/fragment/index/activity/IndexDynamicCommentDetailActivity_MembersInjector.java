/*
 * Fills the presenter field of an IndexDynamicCommentDetailActivity from a Provider. create and
 * the constructor keep the provider, and each injectMembers call takes one presenter from it and
 * assigns it through injectPresenter. The activity triggers this from initData through its Dagger
 * component, before it first uses the presenter.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import com.qualevel.crmapp.presenter.IndexDynamicCommentDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexDynamicCommentDetailActivity_MembersInjector implements MembersInjector<IndexDynamicCommentDetailActivity> {
  /**
   * Queried once per injectMembers call; whether each call gets a new presenter or a shared one
   * depends on how the provider is bound.
   */
  private final Provider<IndexDynamicCommentDetailActivityPresenter> presenterProvider;

  public IndexDynamicCommentDetailActivity_MembersInjector(
      Provider<IndexDynamicCommentDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexDynamicCommentDetailActivity> create(
      Provider<IndexDynamicCommentDetailActivityPresenter> presenterProvider) {
    return new IndexDynamicCommentDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexDynamicCommentDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IndexDynamicCommentDetailActivity instance,
      IndexDynamicCommentDetailActivityPresenter presenter) {
    // Writes the package-visible field directly, so the field cannot be private.
    instance.presenter = presenter;
  }
}
