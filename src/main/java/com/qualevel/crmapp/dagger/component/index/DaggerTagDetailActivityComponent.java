/*
 * Builds a component that injects a TagDetailActivity with its presenter. The builder accepts one
 * module, and build() throws if it is absent. Construction wraps the module's presenter factory in
 * a caching provider. Each inject call reads from that provider, so activities injected through
 * one component instance share a presenter.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.TagDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.TagDetailActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.index.TagDetailActivityModule;
import com.qualevel.crmapp.dagger.module.index.TagDetailActivityModule_GetTagDetailActivityPresenterFactory;
import com.qualevel.crmapp.presenter.TagDetailActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTagDetailActivityComponent implements TagDetailActivityComponent {
    /**
     * Assigned once in initialize; its first get() runs the factory and later calls return the
     * cached presenter.
     */
    private Provider<TagDetailActivityPresenter> getTagDetailActivityPresenterProvider;

    private DaggerTagDetailActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck limits presenter creation to one per component instance, matching the
        // activity scope.
        this.getTagDetailActivityPresenterProvider = DoubleCheck.provider(TagDetailActivityModule_GetTagDetailActivityPresenterFactory.create(builder.tagDetailActivityModule));
    }

    @Override
    public void inject(TagDetailActivity tagDetailActivity) {
        injectTagDetailActivity(tagDetailActivity);
    }

    private TagDetailActivity injectTagDetailActivity(TagDetailActivity instance) {
        // The get() call here creates the presenter on first injection and reuses it afterwards.
        TagDetailActivity_MembersInjector.injectPresenter(instance, this.getTagDetailActivityPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private TagDetailActivityModule tagDetailActivityModule;

        private Builder() {
        }

        public TagDetailActivityComponent build() {
            // The only guard against a missing module; the setter below separately rejects null
            // with NullPointerException.
            if (this.tagDetailActivityModule == null) {
                throw new IllegalStateException(TagDetailActivityModule.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTagDetailActivityComponent(this);
            }
        }

        public Builder tagDetailActivityModule(TagDetailActivityModule tagDetailActivityModule) {
            this.tagDetailActivityModule = Preconditions.checkNotNull(tagDetailActivityModule);
            return this;
        }
    }
}
