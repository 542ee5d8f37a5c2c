/*
 * Builds the object graph that gives a ChatNoticeActivity its presenter, using a
 * ChatNoticeActivityModule as its only input. A caller sets the module on the Builder and calls
 * build(). build() runs initialize, which wraps the module's presenter factory in a caching
 * provider. Each inject() call then sets the activity's presenter from that provider, so all
 * injections through one component instance receive the same ChatNoticeActivityPresenter.
 */
package com.qualevel.crmapp.dagger.component.chat;

import com.qualevel.crmapp.activity.index.fragment.communication.ChatNoticeActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.ChatNoticeActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.chat.ChatNoticeActivityModule;
import com.qualevel.crmapp.dagger.module.chat.ChatNoticeActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.ChatNoticeActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatNoticeActivityComponent implements ChatNoticeActivityComponent {
  /**
   * DoubleCheck keeps the presenter from the first get() and returns that same object on every
   * later call.
   */
  private Provider<ChatNoticeActivityPresenter> getPresenterProvider;

  private DaggerChatNoticeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module is non-null here because build() checks it before the constructor runs.
    this.getPresenterProvider =
        DoubleCheck.provider(
            ChatNoticeActivityModule_GetPresenterFactory.create(
                builder.chatNoticeActivityModule));
  }

  @Override
  public void inject(ChatNoticeActivity chatNoticeActivity) {
    injectChatNoticeActivity(chatNoticeActivity);
  }

  /**
   * Sets the presenter field and returns the instance it received.
   */
  private ChatNoticeActivity injectChatNoticeActivity(ChatNoticeActivity instance) {
    ChatNoticeActivity_MembersInjector.injectPresenter(
        instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChatNoticeActivityModule chatNoticeActivityModule;

    private Builder() {}

    public ChatNoticeActivityComponent build() {
      // Building without first calling the module setter throws IllegalStateException.
      if (chatNoticeActivityModule == null) {
        throw new IllegalStateException(
            ChatNoticeActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatNoticeActivityComponent(this);
    }

    public Builder chatNoticeActivityModule(
        ChatNoticeActivityModule chatNoticeActivityModule) {
      // A null argument throws NullPointerException immediately instead of being stored.
      this.chatNoticeActivityModule = Preconditions.checkNotNull(chatNoticeActivityModule);
      return this;
    }
  }
}
