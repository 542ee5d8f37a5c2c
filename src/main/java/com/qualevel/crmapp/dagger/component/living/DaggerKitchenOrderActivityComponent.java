/*
 * Implements KitchenOrderActivityComponent so that a KitchenOrderActivity receives a presenter
 * produced from KitchenOrderActivityModule. Control runs builder() to the module setter to
 * build(), which checks the module and constructs the component. initialize then stores one
 * DoubleCheck provider, and inject pulls the presenter from it. Because of that caching, all
 * activities injected by one component share one presenter.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOrderActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOrderActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.living.KitchenOrderActivityModule;
import com.qualevel.crmapp.dagger.module.living.KitchenOrderActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.KitchenOrderActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKitchenOrderActivityComponent implements KitchenOrderActivityComponent {
  /**
   * Lazily filled on the first get() and never reassigned after initialize.
   */
  private Provider<KitchenOrderActivityPresenter> getPresenterProvider;

  private DaggerKitchenOrderActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory receives the builder's module as it stands now. build() has already ensured it
    // is non-null.
    this.getPresenterProvider =
        DoubleCheck.provider(
            KitchenOrderActivityModule_GetPresenterFactory.create(
                builder.kitchenOrderActivityModule));
  }

  @Override
  public void inject(KitchenOrderActivity in) {
    injectKitchenOrderActivity(in);
  }

  private KitchenOrderActivity injectKitchenOrderActivity(KitchenOrderActivity instance) {
    // Example: injecting activities A and B through one component gives both the presenter that
    // was created during A's injection.
    KitchenOrderActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private KitchenOrderActivityModule kitchenOrderActivityModule;

    private Builder() {}

    public KitchenOrderActivityComponent build() {
      // Without this check, the constructor would run with a null module.
      if (kitchenOrderActivityModule == null) {
        throw new IllegalStateException(
            KitchenOrderActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerKitchenOrderActivityComponent(this);
    }

    public Builder kitchenOrderActivityModule(
        KitchenOrderActivityModule kitchenOrderActivityModule) {
      // A null argument fails immediately with NullPointerException through
      // Preconditions.checkNotNull.
      this.kitchenOrderActivityModule = Preconditions.checkNotNull(kitchenOrderActivityModule);
      return this;
    }
  }
}
