/*
 * Declares a PerActivity-scoped component whose inject() fills the step activity's injected
 * members using bindings from MineStepActivityModule.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineStepActivity;
import com.qualevel.crmapp.dagger.module.mine.MineStepActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = MineStepActivityModule.class)
public interface MineStepActivityComponent {
    void inject(MineStepActivity activity);
}
