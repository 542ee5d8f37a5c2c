/*
 * Factory over ChatDynamicActivityModule: get() calls getPresenter on every request and throws
 * NullPointerException for a null result; create wraps a module, and proxyGetPresenter does the
 * same checked call on a module passed in.
 */
package com.qualevel.crmapp.dagger.module.chat;

import com.qualevel.crmapp.presenter.ChatDynamicActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatDynamicActivityModule_GetPresenterFactory
    implements Factory<ChatDynamicActivityPresenter> {
  private final ChatDynamicActivityModule module;

  public ChatDynamicActivityModule_GetPresenterFactory(ChatDynamicActivityModule module) {
    this.module = module;
  }

  @Override
  public ChatDynamicActivityPresenter get() {
    // Nothing is stored, so two get() calls give two separate presenters.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatDynamicActivityModule_GetPresenterFactory create(
      ChatDynamicActivityModule module) {
    return new ChatDynamicActivityModule_GetPresenterFactory(module);
  }

  public static ChatDynamicActivityPresenter proxyGetPresenter(ChatDynamicActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
