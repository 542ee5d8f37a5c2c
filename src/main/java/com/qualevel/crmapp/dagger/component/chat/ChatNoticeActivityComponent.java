/*
 * Declares an activity-scoped component that takes its bindings from ChatNoticeActivityModule and
 * fills a ChatNoticeActivity's injectable members through inject().
 */
package com.qualevel.crmapp.dagger.component.chat;

import com.qualevel.crmapp.activity.index.fragment.communication.ChatNoticeActivity;
import com.qualevel.crmapp.dagger.module.chat.ChatNoticeActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = ChatNoticeActivityModule.class)
public interface ChatNoticeActivityComponent {

    void inject(ChatNoticeActivity chatNoticeActivity);

}
