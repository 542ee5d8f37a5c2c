/*
 * Declares an activity-scoped component, backed only by RegInfoActivity_Module, whose inject()
 * fills the injectable members of a RegInfoActivity_.
 */
package com.qualevel.crmapp.dagger.component;

import com.qualevel.crmapp.dagger.module.RegInfoActivity_Module;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.register.RegInfoActivity_;

import dagger.Component;

@PerActivity
@Component(modules = {RegInfoActivity_Module.class})
public interface RegInfoActivity_Component {
    void inject(RegInfoActivity_ regInfoActivity_);
}
