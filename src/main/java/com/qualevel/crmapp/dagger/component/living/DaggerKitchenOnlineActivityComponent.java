/*
 * Implements KitchenOnlineActivityComponent, supplying a KitchenOnlineActivity with a presenter
 * made by the module's GetKitchenOnlineActivityPresenterFactory. The Builder holds the module
 * until build() checks it and calls the private constructor, whose initialize step wraps the
 * factory in DoubleCheck. inject then reads the provider, so the presenter is built on first use
 * and reused afterwards. Calling build() twice yields two components with two separate presenters.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOnlineActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOnlineActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.living.KitchenOnlineActivityModule;
import com.qualevel.crmapp.dagger.module.living.KitchenOnlineActivityModule_GetKitchenOnlineActivityPresenterFactory;
import com.qualevel.crmapp.presenter.KitchenOnlineActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKitchenOnlineActivityComponent implements KitchenOnlineActivityComponent {
  /**
   * Named after the module method behind the factory. It holds the cached provider that inject
   * draws on.
   */
  private Provider<KitchenOnlineActivityPresenter> getKitchenOnlineActivityPresenterProvider;

  private DaggerKitchenOnlineActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module reference is captured here at construction. Setting a different module on the
    // builder after build() does not affect this component.
    this.getKitchenOnlineActivityPresenterProvider =
        DoubleCheck.provider(
            KitchenOnlineActivityModule_GetKitchenOnlineActivityPresenterFactory.create(
                builder.kitchenOnlineActivityModule));
  }

  @Override
  public void inject(KitchenOnlineActivity in) {
    injectKitchenOnlineActivity(in);
  }

  private KitchenOnlineActivity injectKitchenOnlineActivity(KitchenOnlineActivity instance) {
    // The first call triggers presenter creation. Later calls hand over the same instance.
    KitchenOnlineActivity_MembersInjector.injectPresenter(
        instance, getKitchenOnlineActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private KitchenOnlineActivityModule kitchenOnlineActivityModule;

    private Builder() {}

    public KitchenOnlineActivityComponent build() {
      // Guards against a builder used without its module. The exception message names the module
      // class.
      if (kitchenOnlineActivityModule == null) {
        throw new IllegalStateException(
            KitchenOnlineActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerKitchenOnlineActivityComponent(this);
    }

    public Builder kitchenOnlineActivityModule(
        KitchenOnlineActivityModule kitchenOnlineActivityModule) {
      // Each call replaces the previously stored module. Only the value present when build() runs
      // is used.
      this.kitchenOnlineActivityModule = Preconditions.checkNotNull(kitchenOnlineActivityModule);
      return this;
    }
  }
}
