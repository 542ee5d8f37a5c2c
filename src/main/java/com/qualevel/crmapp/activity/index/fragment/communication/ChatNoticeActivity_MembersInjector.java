/*
 * Fills the activity's presenter field from a Provider. The constructor or create stores the
 * provider, injectMembers takes one presenter from it on each call, and the static injectPresenter
 * only assigns that presenter to the field.
 */
package com.qualevel.crmapp.activity.index.fragment.communication;

import com.qualevel.crmapp.presenter.ChatNoticeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatNoticeActivity_MembersInjector implements MembersInjector<ChatNoticeActivity> {
  private final Provider<ChatNoticeActivityPresenter> presenterProvider;

  public ChatNoticeActivity_MembersInjector(Provider<ChatNoticeActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatNoticeActivity> create(
      Provider<ChatNoticeActivityPresenter> presenterProvider) {
    return new ChatNoticeActivity_MembersInjector(presenterProvider);
  
  }

  @Override
  public void injectMembers(ChatNoticeActivity instance) {
    // get runs on every injection, so whether instances share one presenter depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChatNoticeActivity instance, ChatNoticeActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
