/*
 * Builds a component that supplies an IndexFragment with its presenter. The builder must receive
 * both the fragment module and the app component before build() succeeds. Construction then wraps
 * the module's presenter factory in a caching provider. Each inject call passes that provider's
 * single presenter into the fragment.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexFragment;
import com.qualevel.crmapp.activity.index.fragment.index.IndexFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.index.IndexFragmentModule;
import com.qualevel.crmapp.dagger.module.index.IndexFragmentModule_GetIndexFragmentPresenterFactory;
import com.qualevel.crmapp.presenter.IndexFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIndexFragmentComponent implements IndexFragmentComponent {
    /**
     * Filled in by initialize; holds the one presenter this component ever creates.
     */
    private Provider<IndexFragmentPresenter> getIndexFragmentPresenterProvider;

    private DaggerIndexFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck makes the first get() run the module factory and every later get() return
        // the cached presenter.
        this.getIndexFragmentPresenterProvider = DoubleCheck.provider(IndexFragmentModule_GetIndexFragmentPresenterFactory.create(builder.indexFragmentModule));
    }

    @Override
    public void inject(IndexFragment indexFragment) {
        injectIndexFragment(indexFragment);
    }

    private IndexFragment injectIndexFragment(IndexFragment instance) {
        // Each inject reuses the same presenter, so two fragments injected by one component share
        // it.
        IndexFragment_MembersInjector.injectPresenter(instance, this.getIndexFragmentPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private IndexFragmentModule indexFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public IndexFragmentComponent build() {
            // The module is checked before the app component, so when both are missing the
            // exception message names the module class.
            if (this.indexFragmentModule == null) {
                throw new IllegalStateException(IndexFragmentModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerIndexFragmentComponent(this);
            }
        }

        public Builder indexFragmentModule(IndexFragmentModule indexFragmentModule) {
            // checkNotNull throws NullPointerException right away on null, so a null never reaches
            // build().
            this.indexFragmentModule = Preconditions.checkNotNull(indexFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
