/*
 * Declares a Dagger component scoped with PerActivity built only from AATagFragmentModule, with no
 * component dependency.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.fragment.AATagFragment;
import com.qualevel.crmapp.dagger.module.index.AATagFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = AATagFragmentModule.class)
public interface AATagFragmentComponent {
    void inject(AATagFragment fragment);
}
