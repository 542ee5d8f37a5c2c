/*
 * Implements KitchenAddressActivityComponent by wiring a presenter, obtained through the supplied
 * KitchenAddressActivityModule, into a KitchenAddressActivity. The Builder gathers the module,
 * build() rejects a missing one, and the constructor calls initialize to create a single cached
 * provider. Each inject call then reads from that provider, so one component serves one shared
 * presenter to all activities it injects.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenAddressActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenAddressActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.living.KitchenAddressActivityModule;
import com.qualevel.crmapp.dagger.module.living.KitchenAddressActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.KitchenAddressActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKitchenAddressActivityComponent implements KitchenAddressActivityComponent {
  /**
   * Wrapped by DoubleCheck, so the factory behind it is asked for a presenter at most once per
   * component instance.
   */
  private Provider<KitchenAddressActivityPresenter> getPresenterProvider;

  private DaggerKitchenAddressActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider =
        DoubleCheck.provider(
            KitchenAddressActivityModule_GetPresenterFactory.create(
                builder.kitchenAddressActivityModule));
  }

  @Override
  public void inject(KitchenAddressActivity in) {
    injectKitchenAddressActivity(in);
  }

  private KitchenAddressActivity injectKitchenAddressActivity(KitchenAddressActivity instance) {
    // Passes the cached presenter to the activity's members injector. The activity is returned
    // only so the helper can be chained; inject ignores the result.
    KitchenAddressActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private KitchenAddressActivityModule kitchenAddressActivityModule;

    private Builder() {}

    public KitchenAddressActivityComponent build() {
      // Example: builder().build() with no module call throws IllegalStateException with the
      // module's canonical name followed by " must be set".
      if (kitchenAddressActivityModule == null) {
        throw new IllegalStateException(
            KitchenAddressActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerKitchenAddressActivityComponent(this);
    }

    public Builder kitchenAddressActivityModule(
        KitchenAddressActivityModule kitchenAddressActivityModule) {
      // Preconditions.checkNotNull throws NullPointerException at once for null, so a null module
      // is caught at the setter rather than in build().
      this.kitchenAddressActivityModule = Preconditions.checkNotNull(kitchenAddressActivityModule);
      return this;
    }
  }
}
