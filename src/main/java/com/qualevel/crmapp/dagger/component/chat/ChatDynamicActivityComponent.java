/*
 * Declares an activity-scoped component that takes its bindings from ChatDynamicActivityModule and
 * fills a ChatDynamicActivity's injectable members through inject().
 */
package com.qualevel.crmapp.dagger.component.chat;

import com.qualevel.crmapp.activity.index.fragment.communication.ChatDynamicActivity;
import com.qualevel.crmapp.dagger.module.chat.ChatDynamicActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = ChatDynamicActivityModule.class)
public interface ChatDynamicActivityComponent {

    void inject(ChatDynamicActivity chatDynamicActivity);

}
