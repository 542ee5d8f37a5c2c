/*
 * Supplies an AddressAreaFragment with its presenter. Callers get a Builder from builder(), set
 * both the AddressAreaFragmentModule and the AppComponent, and call build(). Each inject call then
 * takes an AddressAreaFragmentPresenter from one cached provider and hands it to
 * AddressAreaFragment_MembersInjector, so the presenter is made on the first inject and reused
 * afterwards.
 */
package com.qualevel.crmapp.dagger.component.common;

import com.qualevel.crmapp.common.fragment.AddressAreaFragment;
import com.qualevel.crmapp.common.fragment.AddressAreaFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.common.AddressAreaFragmentModule;
import com.qualevel.crmapp.dagger.module.common.AddressAreaFragmentModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.AddressAreaFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressAreaFragmentComponent implements AddressAreaFragmentComponent {
  /**
   * DoubleCheck makes the module's factory run at most once per component instance, so two
   * fragments injected by one component receive the same presenter object.
   */
  private Provider<AddressAreaFragmentPresenter> getPresenterProvider;

  private DaggerAddressAreaFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor, after build has confirmed the module is set, so the factory
   * is never given a null module.
   */
  private void initialize(final Builder builder) {
    this.getPresenterProvider =
        DoubleCheck.provider(
            AddressAreaFragmentModule_GetPresenterFactory.create(builder.addressAreaFragmentModule));
  }

  @Override
  public void inject(AddressAreaFragment addressAreaFragment) {
    injectAddressAreaFragment(addressAreaFragment);
  }

  private AddressAreaFragment injectAddressAreaFragment(AddressAreaFragment instance) {
    AddressAreaFragment_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddressAreaFragmentModule addressAreaFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one fails here with
     * IllegalStateException naming its class, not later during inject.
     */
    public AddressAreaFragmentComponent build() {
      if (addressAreaFragmentModule == null) {
        throw new IllegalStateException(
            AddressAreaFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressAreaFragmentComponent(this);
    }

    public Builder addressAreaFragmentModule(AddressAreaFragmentModule addressAreaFragmentModule) {
      this.addressAreaFragmentModule = Preconditions.checkNotNull(addressAreaFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
