/*
 * Dagger's members injector for ChatDynamicActivity: injectMembers takes a presenter from the
 * provider and writes it into the activity's package-visible presenter field.
 */
package com.qualevel.crmapp.activity.index.fragment.communication;

import com.qualevel.crmapp.presenter.ChatDynamicActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDynamicActivity_MembersInjector implements MembersInjector<ChatDynamicActivity> {
  private final Provider<ChatDynamicActivityPresenter> presenterProvider;

  public ChatDynamicActivity_MembersInjector(Provider<ChatDynamicActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatDynamicActivity> create(
      Provider<ChatDynamicActivityPresenter> presenterProvider) {
    return new ChatDynamicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatDynamicActivity instance) {
    // Calls get on each injection; whether that yields a new presenter depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChatDynamicActivity instance, ChatDynamicActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
