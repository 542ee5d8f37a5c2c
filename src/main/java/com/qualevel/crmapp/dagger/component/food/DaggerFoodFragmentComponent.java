/*
 * Supplies a FoodFragment with its presenter. Callers obtain a Builder, set both
 * FoodFragmentModule and AppComponent, and call build(). inject reads a FoodFragmentPresenter from
 * a DoubleCheck-wrapped provider and assigns it through FoodFragment_MembersInjector, so every
 * fragment injected by one component shares the single presenter that was made on the first call.
 */
package com.qualevel.crmapp.dagger.component.food;

import com.qualevel.crmapp.activity.index.fragment.food.FoodFragment;
import com.qualevel.crmapp.activity.index.fragment.food.FoodFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.food.FoodFragmentModule;
import com.qualevel.crmapp.dagger.module.food.FoodFragmentModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.FoodFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFoodFragmentComponent implements FoodFragmentComponent {
  /**
   * Memoized by DoubleCheck: the module's presenter method runs once per component instance.
   */
  private Provider<FoodFragmentPresenter> getPresenterProvider;

  private DaggerFoodFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPresenterProvider =
        DoubleCheck.provider(
            FoodFragmentModule_GetPresenterFactory.create(builder.foodFragmentModule));
  }

  @Override
  public void inject(FoodFragment foodFragment) {
    injectFoodFragment(foodFragment);
  }

  private FoodFragment injectFoodFragment(FoodFragment instance) {
    // The first call here triggers the presenter's creation; later calls return the cached
    // instance.
    FoodFragment_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FoodFragmentModule foodFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if the module or the AppComponent was never set, checking
     * the module first.
     */
    public FoodFragmentComponent build() {
      if (foodFragmentModule == null) {
        throw new IllegalStateException(FoodFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoodFragmentComponent(this);
    }

    public Builder foodFragmentModule(FoodFragmentModule foodFragmentModule) {
      this.foodFragmentModule = Preconditions.checkNotNull(foodFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
