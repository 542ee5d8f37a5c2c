/*
 * Declares a PerActivity-scoped component whose inject() fills the friends activity's injected
 * members from MineFriendsActivityModule; scoped bindings live once per component.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineFriendsActivity;
import com.qualevel.crmapp.dagger.module.mine.MineFriendsActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = MineFriendsActivityModule.class)
public interface MineFriendsActivityComponent {
    void inject(MineFriendsActivity activity);
}
