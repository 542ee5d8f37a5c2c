/*
 * Declares the injector contract for LivingSpaceFragment, marked PerActivity. It depends on
 * AppComponent and uses LivingSpaceFragmentModule.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.LivingSpaceFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.living.LivingSpaceFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

/**
 * The AppComponent dependency is why this component's builder demands an AppComponent before
 * build() succeeds.
 */
@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = {LivingSpaceFragmentModule.class})
public interface LivingSpaceFragmentComponent {

    // Receives the fragment whose presenter is to be filled in.
    void inject(LivingSpaceFragment indexFragment);
}
