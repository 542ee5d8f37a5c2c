/*
 * Builds a component that injects a MyDynamicActivity with its presenter. The builder takes one
 * module, and build() fails if it was never set. The constructor wraps the module's presenter
 * factory in a caching provider that each inject call reads.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.dagger.module.index.MyDynamicActivityModule;
import com.qualevel.crmapp.dagger.module.index.MyDynamicActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.MyDynamicActivityPresenter;
import com.qualevel.crmapp.usercenter.MyDynamicActivity;
import com.qualevel.crmapp.usercenter.MyDynamicActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyDynamicActivityComponent implements MyDynamicActivityComponent {
    /**
     * Set in initialize; its first get() creates the presenter, and later calls return that same
     * presenter.
     */
    private Provider<MyDynamicActivityPresenter> getPresenterProvider;

    private DaggerMyDynamicActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck ensures the module's factory runs at most once for this component instance.
        this.getPresenterProvider = DoubleCheck.provider(MyDynamicActivityModule_GetPresenterFactory.create(builder.myDynamicActivityModule));
    }

    @Override
    public void inject(MyDynamicActivity myDynamicActivity) {
        injectMyDynamicActivity(myDynamicActivity);
    }

    private MyDynamicActivity injectMyDynamicActivity(MyDynamicActivity instance) {
        // Every activity injected here receives the same cached presenter instance.
        MyDynamicActivity_MembersInjector.injectPresenter(instance, this.getPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private MyDynamicActivityModule myDynamicActivityModule;

        private Builder() {
        }

        public MyDynamicActivityComponent build() {
            // build() fails fast with IllegalStateException rather than passing a null module to
            // the factory.
            if (this.myDynamicActivityModule == null) {
                throw new IllegalStateException(MyDynamicActivityModule.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerMyDynamicActivityComponent(this);
            }
        }

        public Builder myDynamicActivityModule(MyDynamicActivityModule myDynamicActivityModule) {
            this.myDynamicActivityModule = Preconditions.checkNotNull(myDynamicActivityModule);
            return this;
        }
    }
}
