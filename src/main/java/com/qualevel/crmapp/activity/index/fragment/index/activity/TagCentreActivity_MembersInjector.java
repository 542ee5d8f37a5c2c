/*
 * Sets the presenter field on a TagCentreActivity. injectMembers takes one presenter from the
 * provider on each call and hands it to the static injectPresenter, which callers can also use
 * directly with a presenter they already hold.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import com.qualevel.crmapp.presenter.TagCentreActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagCentreActivity_MembersInjector implements MembersInjector<TagCentreActivity> {
  private final Provider<TagCentreActivityPresenter> presenterProvider;

  public TagCentreActivity_MembersInjector(
      Provider<TagCentreActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagCentreActivity> create(
      Provider<TagCentreActivityPresenter> presenterProvider) {
    return new TagCentreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagCentreActivity instance) {
    // This calls get once per injection; whether the provider returns a new presenter or a shared
    // one depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TagCentreActivity instance, TagCentreActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
