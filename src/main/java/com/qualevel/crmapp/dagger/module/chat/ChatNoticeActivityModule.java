/*
 * Dagger module that holds the ChatNoticeActivity passed to its constructor and provides a
 * ChatNoticeActivityPresenter built on it, marked @PerActivity so that a component of that scope
 * reuses one instance.
 */
package com.qualevel.crmapp.dagger.module.chat;

import com.qualevel.crmapp.activity.index.fragment.communication.ChatNoticeActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.ChatNoticeActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * fragment 对应 module
 */
@Module
public class ChatNoticeActivityModule {
    ChatNoticeActivity fragment;


//构造函数初始化对应的 fragment

    public ChatNoticeActivityModule(ChatNoticeActivity fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public ChatNoticeActivityPresenter getPresenter(){
        // Each call constructs a new presenter around the stored activity.
        return new ChatNoticeActivityPresenter(fragment);
    }
}
