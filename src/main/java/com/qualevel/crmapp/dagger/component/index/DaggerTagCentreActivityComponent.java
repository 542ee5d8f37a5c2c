/*
 * Builds a component that injects a TagCentreActivity with its presenter. The builder accepts one
 * module, and build() throws if it is absent. Construction wraps the module's presenter factory in
 * a caching provider. Each inject call reads from that provider, so activities injected through
 * one component instance share a presenter.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.TagCentreActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.TagCentreActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.index.TagCentreActivityModule;
import com.qualevel.crmapp.dagger.module.index.TagCentreActivityModule_GetTagCentreActivityPresenterFactory;
import com.qualevel.crmapp.presenter.TagCentreActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTagCentreActivityComponent implements TagCentreActivityComponent {
    /**
     * Assigned once in initialize; its first get() runs the factory and later calls return the
     * cached presenter.
     */
    private Provider<TagCentreActivityPresenter> getTagCentreActivityPresenterProvider;

    private DaggerTagCentreActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck limits presenter creation to one per component instance, matching the
        // activity scope.
        this.getTagCentreActivityPresenterProvider = DoubleCheck.provider(TagCentreActivityModule_GetTagCentreActivityPresenterFactory.create(builder.tagCentreActivityModule));
    }

    @Override
    public void inject(TagCentreActivity tagCentreActivity) {
        injectTagCentreActivity(tagCentreActivity);
    }

    private TagCentreActivity injectTagCentreActivity(TagCentreActivity instance) {
        // The get() call here creates the presenter on first injection and reuses it afterwards.
        TagCentreActivity_MembersInjector.injectPresenter(instance, this.getTagCentreActivityPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private TagCentreActivityModule tagCentreActivityModule;

        private Builder() {
        }

        public TagCentreActivityComponent build() {
            // The only guard against a missing module; the setter below separately rejects null
            // with NullPointerException.
            if (this.tagCentreActivityModule == null) {
                throw new IllegalStateException(TagCentreActivityModule.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerTagCentreActivityComponent(this);
            }
        }

        public Builder tagCentreActivityModule(TagCentreActivityModule tagCentreActivityModule) {
            this.tagCentreActivityModule = Preconditions.checkNotNull(tagCentreActivityModule);
            return this;
        }
    }
}
