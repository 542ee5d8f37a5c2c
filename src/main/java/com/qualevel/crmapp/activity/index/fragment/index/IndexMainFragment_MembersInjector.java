/*
 * Dagger members injector that sets the fragment's presenter field: injectMembers takes a
 * presenter from the Provider on each call and hands it to the static injectPresenter, which can
 * also be called directly.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import com.qualevel.crmapp.presenter.IndexMainFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexMainFragment_MembersInjector implements MembersInjector<IndexMainFragment> {
    private final Provider<IndexMainFragmentPresenter> presenterProvider;

    public IndexMainFragment_MembersInjector(Provider<IndexMainFragmentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IndexMainFragment> create(Provider<IndexMainFragmentPresenter> presenterProvider) {
        return new IndexMainFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IndexMainFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so presenter must stay non-private and in this package.
     */
    public static void injectPresenter(IndexMainFragment instance, IndexMainFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
