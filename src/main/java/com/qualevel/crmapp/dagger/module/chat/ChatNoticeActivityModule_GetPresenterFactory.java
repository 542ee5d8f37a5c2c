/*
 * Factory over ChatNoticeActivityModule: get() calls getPresenter on every request and throws
 * NullPointerException if it returns null; create wraps a module, and proxyGetPresenter does the
 * same checked call on a module passed in.
 */
package com.qualevel.crmapp.dagger.module.chat;

import com.qualevel.crmapp.presenter.ChatNoticeActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatNoticeActivityModule_GetPresenterFactory
    implements Factory<ChatNoticeActivityPresenter> {
  private final ChatNoticeActivityModule module;

  public ChatNoticeActivityModule_GetPresenterFactory(ChatNoticeActivityModule module) {
    this.module = module;
  }

  @Override
  public ChatNoticeActivityPresenter get() {
    // Nothing is stored, so two get() calls give two separate presenters.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatNoticeActivityModule_GetPresenterFactory create(ChatNoticeActivityModule module) {
    return new ChatNoticeActivityModule_GetPresenterFactory(module);
  }

  public static ChatNoticeActivityPresenter proxyGetPresenter(ChatNoticeActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
