/*
 * Implements KitchenVerificationActivityComponent by connecting KitchenVerificationActivityModule
 * to a KitchenVerificationActivity through one cached presenter provider. The Builder is the only
 * way in, because both constructors are private. build() refuses to proceed without the module,
 * and the constructor's initialize call then wraps the module's factory in DoubleCheck. Each
 * inject call fetches from that provider, so every activity injected by this component instance
 * gets the same presenter.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.living.KitchenVerificationActivityModule;
import com.qualevel.crmapp.dagger.module.living.KitchenVerificationActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.KitchenVerificationActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKitchenVerificationActivityComponent implements KitchenVerificationActivityComponent {
  /**
   * Only initialize writes this field. Later reads go through get(), which creates the presenter
   * on first use.
   */
  private Provider<KitchenVerificationActivityPresenter> getPresenterProvider;

  private DaggerKitchenVerificationActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The order matters: the module must already be validated by build(), because the factory is
    // created from it here.
    this.getPresenterProvider =
        DoubleCheck.provider(
            KitchenVerificationActivityModule_GetPresenterFactory.create(
                builder.kitchenVerificationActivityModule));
  }

  @Override
  public void inject(KitchenVerificationActivity in) {
    injectKitchenVerificationActivity(in);
  }

  private KitchenVerificationActivity injectKitchenVerificationActivity(KitchenVerificationActivity
      instance) {
    // Two inject calls on the same component pass an identical presenter. A second component built
    // from the same builder would create its own.
    KitchenVerificationActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private KitchenVerificationActivityModule kitchenVerificationActivityModule;

    private Builder() {}

    public KitchenVerificationActivityComponent build() {
      // Example: builder().build() throws IllegalStateException ending in " must be set", and no
      // component is created.
      if (kitchenVerificationActivityModule == null) {
        throw new IllegalStateException(
            KitchenVerificationActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerKitchenVerificationActivityComponent(this);
    }

    public Builder kitchenVerificationActivityModule(
        KitchenVerificationActivityModule kitchenVerificationActivityModule) {
      // Preconditions.checkNotNull rejects null with NullPointerException before anything is
      // stored.
      this.kitchenVerificationActivityModule = Preconditions.checkNotNull(kitchenVerificationActivityModule);
      return this;
    }
  }
}
