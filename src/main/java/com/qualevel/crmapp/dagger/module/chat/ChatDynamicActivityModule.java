/*
 * Dagger module that holds the ChatDynamicActivity passed to its constructor and provides a
 * ChatDynamicActivityPresenter built on it, marked @PerActivity so that a component of that scope
 * reuses one instance.
 */
package com.qualevel.crmapp.dagger.module.chat;

import com.qualevel.crmapp.activity.index.fragment.communication.ChatDynamicActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.ChatDynamicActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * fragment 对应 module
 */
@Module
public class ChatDynamicActivityModule {
    ChatDynamicActivity fragment;

    public ChatDynamicActivityModule(ChatDynamicActivity fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public ChatDynamicActivityPresenter getPresenter(){
        // Each call constructs a new presenter around the stored activity.
        return new ChatDynamicActivityPresenter(fragment);
    }

}
