/*
 * Dagger module that keeps the AddressAreaSelectActivity passed to its constructor and provides an
 * AddressAreaSelectActivityPresenter built around it.
 */
package com.qualevel.crmapp.dagger.module.common;

import com.qualevel.crmapp.commonactivity.AddressAreaSelectActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.AddressAreaSelectActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressAreaSelectActivityModule {
    AddressAreaSelectActivity mActivity;

    public AddressAreaSelectActivityModule(AddressAreaSelectActivity activity) {
        mActivity = activity;
    }

    @PerActivity
    @Provides
    public AddressAreaSelectActivityPresenter getAddressAreaSelectActivityPresenter() {
        AddressAreaSelectActivityPresenter presenter = new AddressAreaSelectActivityPresenter(mActivity);
        return presenter;
    }
}
