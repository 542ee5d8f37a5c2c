/*
 * Dagger module that keeps the AddressAreaFragment given to its constructor and provides an
 * AddressAreaFragmentPresenter constructed around that fragment.
 */
package com.qualevel.crmapp.dagger.module.common;

import com.qualevel.crmapp.common.fragment.AddressAreaFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.AddressAreaFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressAreaFragmentModule {
    AddressAreaFragment mFragment;

    public AddressAreaFragmentModule(AddressAreaFragment fragment) {
        mFragment = fragment;
    }

    @PerActivity
    @Provides
    public AddressAreaFragmentPresenter getPresenter() {
        AddressAreaFragmentPresenter presenter = new AddressAreaFragmentPresenter(mFragment);
        return presenter;
    }

}
