/*
 * Declares an activity-scoped component, backed only by WechatBoundActivityModule, whose inject()
 * fills the injectable members of a WechatBoundActivity.
 */
package com.qualevel.crmapp.dagger.component;

import com.qualevel.crmapp.dagger.module.WechatBoundActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.register.WechatBoundActivity;

import dagger.Component;

@PerActivity
@Component(modules = WechatBoundActivityModule.class)
public interface WechatBoundActivityComponent {
    void inject(WechatBoundActivity wechatBoundActivity);
}
