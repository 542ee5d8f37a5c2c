/*
 * Supplies the wallet activity with its presenter. Callers chain builder(), the module setter and
 * build(), then call inject() with the activity; the presenter comes from the module's factory on
 * first use and the same instance is handed out on each later injection through this component.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MyNewWalletActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MyNewWalletActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.MyNewWalletActivityModule;
import com.qualevel.crmapp.dagger.module.mine.MyNewWalletActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.MyNewWalletActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 钱包 DaggerMyNewWalletActivityComponent
 */
public final class DaggerMyNewWalletActivityComponent implements MyNewWalletActivityComponent {
    /**
     * Read by injectMyNewWalletActivity; assigned once from the constructor, so it is never null
     * after build().
     */
    private Provider<MyNewWalletActivityPresenter> getPresenterProvider;

    private DaggerMyNewWalletActivityComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck keeps the presenter produced by the first get() and returns it afterwards,
        // so one component never creates two presenters.
        this.getPresenterProvider =
                DoubleCheck.provider(
                        MyNewWalletActivityModule_GetPresenterFactory.create(
                                builder.myNewWalletActivityModule));
    }

    /**
     * 注入->activity
     * @param myNewWalletActivity
     */
    @Override
    public void inject(MyNewWalletActivity myNewWalletActivity) {

        injectMyNewWalletActivity(myNewWalletActivity);
    }

    /**
     * 注入->presenter
     * @param instance
     * @return
     */
    private MyNewWalletActivity injectMyNewWalletActivity(MyNewWalletActivity instance) {

        // Pulls the cached presenter and stores it in the activity's injected field; returning the
        // instance allows chaining but inject() ignores it.
        MyNewWalletActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
        return instance;
    }


    public static final class Builder {
        private MyNewWalletActivityModule myNewWalletActivityModule;

        private Builder() {}

        public MyNewWalletActivityComponent build() {
            // build() refuses to proceed without the module, throwing IllegalStateException naming
            // the module class.
            if (myNewWalletActivityModule == null) {
                throw new IllegalStateException(
                        MyNewWalletActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyNewWalletActivityComponent(this);
        }

        public Builder myNewWalletActivityModule(
                MyNewWalletActivityModule myNewWalletActivityModule) {
            // NullPointerException on null keeps the unset check in build() the only way a missing
            // module can surface.
            this.myNewWalletActivityModule = Preconditions.checkNotNull(myNewWalletActivityModule);
            return this;
        }
    }
}
