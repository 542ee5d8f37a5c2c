/*
 * Gives the second wallet activity its presenter. A Builder must receive the module before
 * build(); the resulting component creates the presenter on the first inject() and passes that
 * same object to every activity it injects later. Each call to builder() and build() starts with
 * its own cache, so presenters are not shared across components.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MySecondNewWalletActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MySecondNewWalletActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.MySecondNewWalletActivityModule;
import com.qualevel.crmapp.dagger.module.mine.MySecondNewWalletActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.MySecondNewWalletActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 第二个钱包 DaggerMySecondNewWalletActivityComponent
 */
public final class DaggerMySecondNewWalletActivityComponent
        implements MySecondNewWalletActivityComponent {
    /**
     * Holds the caching provider that every injection reads; set once while the component is
     * constructed.
     */
    private Provider<MySecondNewWalletActivityPresenter> getPresenterProvider;

    private DaggerMySecondNewWalletActivityComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck turns the module's factory into a lazy once-only source: first get() builds
        // and stores the presenter, later calls return the stored one, thread-safely.
        this.getPresenterProvider =
                DoubleCheck.provider(
                        MySecondNewWalletActivityModule_GetPresenterFactory.create(
                                builder.mySecondNewWalletActivityModule));
    }

    /**
     * Public entry point; it only delegates, so all injection steps live in
     * injectMySecondNewWalletActivity.
     */
    @Override
    public void inject(MySecondNewWalletActivity mySecondNewWalletActivity) {

        injectMySecondNewWalletActivity(mySecondNewWalletActivity);
    }

    private MySecondNewWalletActivity injectMySecondNewWalletActivity(
            MySecondNewWalletActivity instance) {

        // Sets the activity's presenter field from the cached provider; the first call here is
        // what actually creates the presenter.
        MySecondNewWalletActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
        return instance;
    }


    public static final class Builder {
        private MySecondNewWalletActivityModule mySecondNewWalletActivityModule;

        private Builder() {}

        public MySecondNewWalletActivityComponent build() {
            // Missing module means IllegalStateException here, before initialize could pass null
            // into the factory.
            if (mySecondNewWalletActivityModule == null) {
                throw new IllegalStateException(
                        MySecondNewWalletActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMySecondNewWalletActivityComponent(this);
        }

        public Builder mySecondNewWalletActivityModule(
                MySecondNewWalletActivityModule mySecondNewWalletActivityModule) {
            // Null throws NullPointerException immediately; the Builder is returned so build() can
            // follow in one chain.
            this.mySecondNewWalletActivityModule =
                    Preconditions.checkNotNull(mySecondNewWalletActivityModule);
            return this;
        }
    }
}
