/*
 * Builds a component that supplies an IndexMainFragment with its presenter. The builder needs both
 * the fragment module and the app component, and build() refuses to construct without either. The
 * constructor wraps the module's presenter factory in a caching provider. Each inject call then
 * hands the fragment the single presenter that provider holds.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexMainFragment;
import com.qualevel.crmapp.activity.index.fragment.index.IndexMainFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.index.IndexMainFragmentModule;
import com.qualevel.crmapp.dagger.module.index.IndexMainFragmentModule_GetIndexMainFragmentPresenterFactory;
import com.qualevel.crmapp.presenter.IndexMainFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIndexMainFragmentComponent implements IndexMainFragmentComponent {
    /**
     * Set once in initialize; holds the only presenter this component instance creates.
     */
    private Provider<IndexMainFragmentPresenter> getIndexMainFragmentPresenterProvider;

    private DaggerIndexMainFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck defers the factory call to the first get() and returns the cached presenter
        // on every later call.
        this.getIndexMainFragmentPresenterProvider = DoubleCheck.provider(IndexMainFragmentModule_GetIndexMainFragmentPresenterFactory.create(builder.indexMainFragmentModule));
    }

    @Override
    public void inject(IndexMainFragment indexMainFragment) {
        injectIndexMainFragment(indexMainFragment);
    }

    private IndexMainFragment injectIndexMainFragment(IndexMainFragment instance) {
        // Each inject reuses the same presenter, so fragments injected by one component share it.
        IndexMainFragment_MembersInjector.injectPresenter(instance, this.getIndexMainFragmentPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private IndexMainFragmentModule indexMainFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public IndexMainFragmentComponent build() {
            // The module is checked first, so if both values are missing the exception names the
            // module class.
            if (this.indexMainFragmentModule == null) {
                throw new IllegalStateException(IndexMainFragmentModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerIndexMainFragmentComponent(this);
            }
        }

        public Builder indexMainFragmentModule(IndexMainFragmentModule indexMainFragmentModule) {
            this.indexMainFragmentModule = Preconditions.checkNotNull(indexMainFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately; calling this again replaces the earlier app component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
