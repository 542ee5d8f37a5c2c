/*
 * Gives SportFragment its presenter from SportFragmentModule and holds that presenter in a
 * DoubleCheck provider. The builder needs both the module and an AppComponent before build()
 * succeeds, and initialize builds the provider from the module alone. The memoizing provider is
 * created once per component, so every inject() on one component instance hands out the same
 * SportFragmentPresenter. A component built separately gets its own provider and therefore its own
 * presenter.
 */
package com.qualevel.crmapp.dagger.component.sport;

import com.qualevel.crmapp.activity.index.fragment.sport.SportFragment;
import com.qualevel.crmapp.activity.index.fragment.sport.SportFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.sport.SportFragmentModule;
import com.qualevel.crmapp.dagger.module.sport.SportFragmentModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.SportFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSportFragmentComponent implements SportFragmentComponent {
  /**
   * DoubleCheck wrapper: the first get() calls the module factory, and later get() calls return
   * that cached presenter under a thread-safe double check.
   */
  private Provider<SportFragmentPresenter> getPresenterProvider;

  private DaggerSportFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getPresenterProvider =
        DoubleCheck.provider(
            SportFragmentModule_GetPresenterFactory.create(builder.sportFragmentModule));
  }

  @Override
  public void inject(SportFragment fragment) {
    injectSportFragment(fragment);
  }

  /**
   * Reads from the memoized provider, so two fragments injected by this one component end up
   * holding the same presenter object.
   */
  private SportFragment injectSportFragment(SportFragment instance) {
    SportFragment_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SportFragmentModule sportFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and AppComponent second, so with neither set the
     * IllegalStateException names SportFragmentModule.
     */
    public SportFragmentComponent build() {
      if (sportFragmentModule == null) {
        throw new IllegalStateException(
            SportFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSportFragmentComponent(this);
    }

    public Builder sportFragmentModule(SportFragmentModule sportFragmentModule) {
      this.sportFragmentModule = Preconditions.checkNotNull(sportFragmentModule);
      return this;
    }

    /**
     * Null is refused here by checkNotNull; a later call overwrites the stored AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
