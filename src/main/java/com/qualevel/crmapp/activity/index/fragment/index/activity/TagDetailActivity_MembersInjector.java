/*
 * Puts a TagDetailActivityPresenter into a TagDetailActivity's presenter field. create wraps a
 * provider, and injectMembers takes one presenter per call and passes it to the static
 * injectPresenter, the only method shown that writes the field.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import com.qualevel.crmapp.presenter.TagDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagDetailActivity_MembersInjector implements MembersInjector<TagDetailActivity> {
  private final Provider<TagDetailActivityPresenter> presenterProvider;

  public TagDetailActivity_MembersInjector(
      Provider<TagDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagDetailActivity> create(
      Provider<TagDetailActivityPresenter> presenterProvider) {
    return new TagDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagDetailActivity instance) {
    // Calling this again on the same activity overwrites the field with whatever the provider
    // returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TagDetailActivity instance, TagDetailActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
