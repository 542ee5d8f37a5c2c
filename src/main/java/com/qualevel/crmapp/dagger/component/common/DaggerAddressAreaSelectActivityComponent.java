/*
 * Supplies an AddressAreaSelectActivity with its presenter. A Builder from builder() must receive
 * both the AddressAreaSelectActivityModule and the AppComponent before build() returns a
 * component. inject then asks a memoizing provider for an AddressAreaSelectActivityPresenter and
 * passes it to AddressAreaSelectActivity_MembersInjector. The presenter is built lazily on the
 * first inject and the same instance is reused for every later inject on this component.
 */
package com.qualevel.crmapp.dagger.component.common;

import com.qualevel.crmapp.commonactivity.AddressAreaSelectActivity;
import com.qualevel.crmapp.commonactivity.AddressAreaSelectActivity_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.common.AddressAreaSelectActivityModule;
import com.qualevel.crmapp.dagger.module.common.AddressAreaSelectActivityModule_GetAddressAreaSelectActivityPresenterFactory;
import com.qualevel.crmapp.presenter.AddressAreaSelectActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressAreaSelectActivityComponent
    implements AddressAreaSelectActivityComponent {
  /**
   * DoubleCheck caches the first presenter the module returns, so each component instance yields
   * one presenter no matter how many activities it injects.
   */
  private Provider<AddressAreaSelectActivityPresenter>
      getAddressAreaSelectActivityPresenterProvider;

  private DaggerAddressAreaSelectActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once during construction; build has already rejected a null module, so the factory always
   * wraps a real module.
   */
  private void initialize(final Builder builder) {
    this.getAddressAreaSelectActivityPresenterProvider =
        DoubleCheck.provider(
            AddressAreaSelectActivityModule_GetAddressAreaSelectActivityPresenterFactory.create(
                builder.addressAreaSelectActivityModule));
  }

  @Override
  public void inject(AddressAreaSelectActivity addressAreaSelectActivity) {
    injectAddressAreaSelectActivity(addressAreaSelectActivity);
  }

  private AddressAreaSelectActivity injectAddressAreaSelectActivity(
      AddressAreaSelectActivity instance) {
    // The provider is queried here, so the presenter is created on the first inject rather than at
    // build time.
    AddressAreaSelectActivity_MembersInjector.injectPresenter(
        instance, getAddressAreaSelectActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddressAreaSelectActivityModule addressAreaSelectActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent, so when both are missing the error names
     * the module.
     */
    public AddressAreaSelectActivityComponent build() {
      if (addressAreaSelectActivityModule == null) {
        throw new IllegalStateException(
            AddressAreaSelectActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressAreaSelectActivityComponent(this);
    }

    public Builder addressAreaSelectActivityModule(
        AddressAreaSelectActivityModule addressAreaSelectActivityModule) {
      // A null argument throws NullPointerException immediately instead of being stored.
      this.addressAreaSelectActivityModule =
          Preconditions.checkNotNull(addressAreaSelectActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
