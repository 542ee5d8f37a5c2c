/*
 * Builds a component that hands an IndexDynamicDetailActivity its presenter. The builder collects
 * the module, and build() rejects a missing one. The constructor then wraps the module's presenter
 * factory once. Every later inject call reads from that same cached provider, so all activities
 * injected by one component instance share one presenter.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicDetailActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.index.IndexDynamicDetailActivityModule;
import com.qualevel.crmapp.dagger.module.index.IndexDynamicDetailActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.IndexDynamicDetailActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIndexDynamicDetailActivityComponent implements IndexDynamicDetailActivityComponent {
    /**
     * Memoizing provider set once in initialize. Its first get() calls the module factory, and
     * later calls return that same presenter.
     */
    private Provider<IndexDynamicDetailActivityPresenter> getPresenterProvider;

    private DaggerIndexDynamicDetailActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck wraps the factory so the presenter is created at most once per component
        // instance, matching the activity scope.
        this.getPresenterProvider = DoubleCheck.provider(IndexDynamicDetailActivityModule_GetPresenterFactory.create(builder.indexDynamicDetailActivityModule));
    }

    @Override
    public void inject(IndexDynamicDetailActivity indexDynamicDetailActivity) {
        injectIndexDynamicDetailActivity(indexDynamicDetailActivity);
    }

    private IndexDynamicDetailActivity injectIndexDynamicDetailActivity(IndexDynamicDetailActivity instance) {
        // Calling get() here is what triggers presenter creation on the first injection.
        IndexDynamicDetailActivity_MembersInjector.injectPresenter(instance, this.getPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private IndexDynamicDetailActivityModule indexDynamicDetailActivityModule;

        private Builder() {
        }

        public IndexDynamicDetailActivityComponent build() {
            // This is the only check that the module was supplied; without it initialize would
            // hand a null module to the factory.
            if (this.indexDynamicDetailActivityModule == null) {
                throw new IllegalStateException(IndexDynamicDetailActivityModule.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerIndexDynamicDetailActivityComponent(this);
            }
        }

        public Builder indexDynamicDetailActivityModule(IndexDynamicDetailActivityModule indexDynamicDetailActivityModule) {
            this.indexDynamicDetailActivityModule = Preconditions.checkNotNull(indexDynamicDetailActivityModule);
            return this;
        }
    }
}
