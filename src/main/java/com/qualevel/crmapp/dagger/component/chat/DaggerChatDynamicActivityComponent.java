/*
 * Builds the object graph that gives a ChatDynamicActivity its presenter, using a
 * ChatDynamicActivityModule as its only input. builder() returns an empty Builder. After the
 * module is set, build() creates the component, and initialize wraps the module's presenter
 * factory in a caching provider. Each inject() call then sets the activity's presenter from that
 * provider, so repeated injections through one component share a single
 * ChatDynamicActivityPresenter.
 */
package com.qualevel.crmapp.dagger.component.chat;

import com.qualevel.crmapp.activity.index.fragment.communication.ChatDynamicActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.ChatDynamicActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.chat.ChatDynamicActivityModule;
import com.qualevel.crmapp.dagger.module.chat.ChatDynamicActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.ChatDynamicActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatDynamicActivityComponent implements ChatDynamicActivityComponent {
  /**
   * Wrapped by DoubleCheck: the module's factory is asked only on the first get(), and that
   * presenter is returned on every later call.
   */
  private Provider<ChatDynamicActivityPresenter> getPresenterProvider;

  private DaggerChatDynamicActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the builder's module, which build() has already verified is set.
    this.getPresenterProvider =
        DoubleCheck.provider(
            ChatDynamicActivityModule_GetPresenterFactory.create(
                builder.chatDynamicActivityModule));
  }

  @Override
  public void inject(ChatDynamicActivity chatDynamicActivity) {
    injectChatDynamicActivity(chatDynamicActivity);
  }

  /**
   * Fills the presenter field on the given instance and returns that same instance.
   */
  private ChatDynamicActivity injectChatDynamicActivity(ChatDynamicActivity instance) {
    ChatDynamicActivity_MembersInjector.injectPresenter(
        instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChatDynamicActivityModule chatDynamicActivityModule;

    private Builder() {}

    public ChatDynamicActivityComponent build() {
      // Throws IllegalStateException if the module setter was never called, so no component exists
      // without a module.
      if (chatDynamicActivityModule == null) {
        throw new IllegalStateException(
            ChatDynamicActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatDynamicActivityComponent(this);
    }

    public Builder chatDynamicActivityModule(
        ChatDynamicActivityModule chatDynamicActivityModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here rather than
      // being stored.
      this.chatDynamicActivityModule = Preconditions.checkNotNull(chatDynamicActivityModule);
      return this;
    }
  }
}
