/*
 * Assembles the fitness class fragment's dependencies: the Builder takes the module, build()
 * creates the component, and inject() writes a presenter into the fragment. The presenter is made
 * once per component and reused by every later inject() call, while a new component yields a new
 * presenter.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessClassFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessClassFragment_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessClassFragmentModule;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessClassFragmentModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.MyFitnessClassFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 我的课程类  DAG注解组装对象
 */
public final class DaggerMyFitnessClassFragmentComponent implements MyFitnessClassFragmentComponent {
    /**
     * Set only in initialize, which runs inside the constructor, so it is filled before any
     * inject() call can read it.
     */
    private Provider<MyFitnessClassFragmentPresenter> getPresenterProvider;

    private DaggerMyFitnessClassFragmentComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck runs the module's factory on the first get() only and returns the stored
        // presenter after that, also across threads; without the wrap each inject would receive a
        // fresh presenter.
        this.getPresenterProvider =
                DoubleCheck.provider(
                        MyFitnessClassFragmentModule_GetPresenterFactory.create(
                                builder.myFitnessClassFragmentModule));
    }

    /**
     * 注入fragment
     * @param myFitnessClassFragment
     */
    @Override
    public void inject(MyFitnessClassFragment myFitnessClassFragment) {

        injectMyFitnessClassFragment(myFitnessClassFragment);
    }

    /**
     * 注入presenter
     * @param instance
     * @return
     */
    private MyFitnessClassFragment injectMyFitnessClassFragment(MyFitnessClassFragment instance) {

        // Fetches the cached presenter and writes it into the fragment's injected field, so two
        // fragments injected by one component share it.
        MyFitnessClassFragment_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
        return instance;
    }

    /**
     * build构造器
     */
    public static final class Builder {
        private MyFitnessClassFragmentModule myFitnessClassFragmentModule;

        private Builder() {}

        public MyFitnessClassFragmentComponent build() {
            // Without the module set, build() throws IllegalStateException, so initialize never
            // hands a null module to the factory.
            if (myFitnessClassFragmentModule == null) {
                throw new IllegalStateException(
                        MyFitnessClassFragmentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyFitnessClassFragmentComponent(this);
        }

        public Builder myFitnessClassFragmentModule(
                MyFitnessClassFragmentModule myFitnessClassFragmentModule) {
            // Null is rejected at once with NullPointerException; returning this lets the call
            // chain straight into build().
            this.myFitnessClassFragmentModule = Preconditions.checkNotNull(myFitnessClassFragmentModule);
            return this;
        }
    }
}
