/*
 * Declares a Dagger component scoped with PerActivity whose only binding source is
 * CityCenterActivityModule, with no component dependency.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.dagger.module.index.CityCenterActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = CityCenterActivityModule.class)
public interface CityCenterActivityComponent {
    void inject(CityCenterActivity cityCenterActivity);
}
