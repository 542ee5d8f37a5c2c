/*
 * Supplies a CityCenterActivity with its presenter. The Builder needs only a
 * CityCenterActivityModule, with no AppComponent. Once built, inject takes a
 * CityCenterActivityPresenter from a DoubleCheck provider and passes it to
 * CityCenterActivity_MembersInjector, so one component gives out one presenter, created on first
 * use.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.index.CityCenterActivityModule;
import com.qualevel.crmapp.dagger.module.index.CityCenterActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.CityCenterActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCityCenterActivityComponent implements CityCenterActivityComponent {
  /**
   * Caches the module's result, so the presenter factory runs at most once for this component
   * instance.
   */
  private Provider<CityCenterActivityPresenter> getPresenterProvider;

  private DaggerCityCenterActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPresenterProvider =
        DoubleCheck.provider(
            CityCenterActivityModule_GetPresenterFactory.create(
                builder.cityCenterActivityModule));
  }

  @Override
  public void inject(CityCenterActivity cityCenterActivity) {
    injectCityCenterActivity(cityCenterActivity);
  }

  private CityCenterActivity injectCityCenterActivity(CityCenterActivity instance) {
    // Retrieving from the provider here delays presenter creation until the first activity is
    // injected.
    CityCenterActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CityCenterActivityModule cityCenterActivityModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module was never supplied; no other input is checked.
     */
    public CityCenterActivityComponent build() {
      if (cityCenterActivityModule == null) {
        throw new IllegalStateException(
            CityCenterActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCityCenterActivityComponent(this);
    }

    public Builder cityCenterActivityModule(CityCenterActivityModule cityCenterActivityModule) {
      this.cityCenterActivityModule = Preconditions.checkNotNull(cityCenterActivityModule);
      return this;
    }
  }
}
