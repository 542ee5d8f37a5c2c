/*
 * Wires the personal coach fragment to its presenter: builder() gives a Builder, the module must
 * be set on it, build() creates the component, and inject() fills the fragment. The presenter is
 * built lazily on the first inject() and reused for each later call on the same component;
 * separate components keep separate presenters.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCoachFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCoachFragment_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessCoachFragmentModule;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessCoachFragmentModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.MyFitnessCoachFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 私人教练 DaggerMyFitnessCoachFragmentComponent
 */
public final class DaggerMyFitnessCoachFragmentComponent  implements MyFitnessCoachFragmentComponent{
    /**
     * Shared by every inject() call; assigned once during construction and never replaced.
     */
    private Provider<MyFitnessCoachFragmentPresenter> getPresenterProvider;

    private DaggerMyFitnessCoachFragmentComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Wrapping the module factory in DoubleCheck caches the first presenter it returns, making
        // this provider a per-component singleton even under concurrent get() calls.
        this.getPresenterProvider =
                DoubleCheck.provider(
                        MyFitnessCoachFragmentModule_GetPresenterFactory.create(
                                builder.myFitnessCoachFragmentModule));
    }

    /**
     * 注入fragment
     * @param myFitnessCoachFragment
     */
    @Override
    public void inject(MyFitnessCoachFragment myFitnessCoachFragment) {

        injectMyFitnessCoachFragment(myFitnessCoachFragment);
    }

    /**
     * 注入presenter
     * @param instance
     * @return
     */
    private MyFitnessCoachFragment injectMyFitnessCoachFragment(MyFitnessCoachFragment instance) {

        // The get() here triggers presenter creation on first use; later calls only read the
        // cached value before setting the fragment's presenter field.
        MyFitnessCoachFragment_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
        return instance;
    }

    /**
     * build构造器
     */
    public static final class Builder {
        private MyFitnessCoachFragmentModule myFitnessCoachFragmentModule;

        private Builder() {}

        public MyFitnessCoachFragmentComponent build() {
            // A missing module is caught here with IllegalStateException rather than later as a
            // failure inside the factory.
            if (myFitnessCoachFragmentModule == null) {
                throw new IllegalStateException(
                        MyFitnessCoachFragmentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyFitnessCoachFragmentComponent(this);
        }

        public Builder myFitnessCoachFragmentModule(
                MyFitnessCoachFragmentModule myFitnessCoachFragmentModule) {
            // checkNotNull throws NullPointerException on null, so the field is either unset or
            // holds a real module; the Builder is returned for chaining.
            this.myFitnessCoachFragmentModule = Preconditions.checkNotNull(myFitnessCoachFragmentModule);
            return this;
        }
    }
}
