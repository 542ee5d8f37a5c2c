/*
 * Implements KitchenScanActivityComponent by building, from the supplied
 * KitchenScanActivityModule, a provider that creates a presenter once and reuses it. A caller
 * obtains a Builder, sets the module, and calls build(). The constructor's initialize step creates
 * the provider. inject then hands the cached presenter to the given KitchenScanActivity through
 * its members injector.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenScanActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenScanActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.living.KitchenScanActivityModule;
import com.qualevel.crmapp.dagger.module.living.KitchenScanActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.KitchenScanActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKitchenScanActivityComponent implements KitchenScanActivityComponent {
  /**
   * Holds a DoubleCheck-wrapped factory. Concurrent first calls still produce a single presenter.
   */
  private Provider<KitchenScanActivityPresenter> getPresenterProvider;

  private DaggerKitchenScanActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider =
        DoubleCheck.provider(
            KitchenScanActivityModule_GetPresenterFactory.create(builder.kitchenScanActivityModule));
  }

  @Override
  public void inject(KitchenScanActivity in) {
    injectKitchenScanActivity(in);
  }

  private KitchenScanActivity injectKitchenScanActivity(KitchenScanActivity instance) {
    // The presenter is fetched here, so no presenter exists until the first activity is injected.
    KitchenScanActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private KitchenScanActivityModule kitchenScanActivityModule;

    private Builder() {}

    public KitchenScanActivityComponent build() {
      // Checked before construction because initialize reads the module directly from the builder.
      if (kitchenScanActivityModule == null) {
        throw new IllegalStateException(
            KitchenScanActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerKitchenScanActivityComponent(this);
    }

    public Builder kitchenScanActivityModule(
        KitchenScanActivityModule kitchenScanActivityModule) {
      // Returns the builder so the setter and build() can be chained, for example
      // builder().kitchenScanActivityModule(m).build().
      this.kitchenScanActivityModule = Preconditions.checkNotNull(kitchenScanActivityModule);
      return this;
    }
  }
}
