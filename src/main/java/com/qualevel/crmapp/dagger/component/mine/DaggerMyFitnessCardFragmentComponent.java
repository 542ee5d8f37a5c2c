/*
 * Supplies MyFitnessCardFragment with a MyFitnessCardFragmentPresenter from
 * MyFitnessCardFragmentModule. A caller uses the Builder to set the module, builds, then injects
 * fragments. Because initialize wraps the module's factory in DoubleCheck, the presenter is
 * created on the first inject and shared by all later injects through this component. Each
 * separate build starts a fresh, empty cache.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCardFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCardFragment_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessCardFragmentModule;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessCardFragmentModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.MyFitnessCardFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyFitnessCardFragmentComponent implements MyFitnessCardFragmentComponent {
  /**
   * Set once during construction and read on every inject.
   */
  private Provider<MyFitnessCardFragmentPresenter> getPresenterProvider;

  private DaggerMyFitnessCardFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPresenterProvider = DoubleCheck.provider(MyFitnessCardFragmentModule_GetPresenterFactory.create(builder.myFitnessCardFragmentModule));
  }

  @Override
  public void inject(MyFitnessCardFragment myFitnessCardFragment) {
    injectMyFitnessCardFragment(myFitnessCardFragment);
  }

  private MyFitnessCardFragment injectMyFitnessCardFragment(MyFitnessCardFragment instance) {
    // Obtains the shared presenter, creating it on the first call, and writes it into the
    // fragment's field.
    MyFitnessCardFragment_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyFitnessCardFragmentModule myFitnessCardFragmentModule;

    private Builder() {
    }

    public MyFitnessCardFragmentComponent build() {
      // Guards construction: without a module the provider in initialize would have no source, so
      // build stops here with IllegalStateException.
      if (myFitnessCardFragmentModule == null) {
        throw new IllegalStateException(MyFitnessCardFragmentModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerMyFitnessCardFragmentComponent(this);
    }

    public Builder myFitnessCardFragmentModule(MyFitnessCardFragmentModule myFitnessCardFragmentModule) {
      this.myFitnessCardFragmentModule = Preconditions.checkNotNull(myFitnessCardFragmentModule);
      return this;
    }
  }
}
