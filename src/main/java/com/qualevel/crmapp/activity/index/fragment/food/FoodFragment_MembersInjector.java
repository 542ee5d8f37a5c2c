/*
 * Sets a FoodFragment's presenter from a Provider: create wraps the provider, and each
 * injectMembers call takes one instance from it and passes it to injectPresenter, which writes the
 * package-visible field directly.
 */
package com.qualevel.crmapp.activity.index.fragment.food;

import com.qualevel.crmapp.presenter.FoodFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodFragment_MembersInjector implements MembersInjector<FoodFragment> {

    private final Provider<FoodFragmentPresenter> presenterProvider;

    public FoodFragment_MembersInjector(Provider<FoodFragmentPresenter> presenterProvider){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FoodFragment> create(Provider<FoodFragmentPresenter> presenterProvider){
        return new FoodFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FoodFragment instance) {
        injectPresenter(instance,presenterProvider.get());
    }

    /**
     * Static, so it can also be called on its own with an existing presenter.
     */
    public static void injectPresenter(FoodFragment instance, FoodFragmentPresenter presenter){
        instance.presenter = presenter;
    }
}
