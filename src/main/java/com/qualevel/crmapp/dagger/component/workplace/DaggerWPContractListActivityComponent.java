/*
 * Gives WPContractListActivity its presenter from WPContractListActivityModule. The builder must
 * receive the module before build(), and inject(activity) is valid only on the built component.
 * Apart from the module reference there is no state. Each injection calls the module's factory
 * anew, because the factory is not wrapped in DoubleCheck.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractListActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractListActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.workplace.WPContractListActivityModule;
import com.qualevel.crmapp.dagger.module.workplace.WPContractListActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerWPContractListActivityComponent implements WPContractListActivityComponent {
  /**
   * Module reference handed over by the builder; non-null because build() checks it.
   */
  private WPContractListActivityModule wPContractListActivityModule;

  private DaggerWPContractListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.wPContractListActivityModule = builder.wPContractListActivityModule;
  }

  @Override
  public void inject(WPContractListActivity activity) {
    injectWPContractListActivity(activity);
  }

  /**
   * Fetches a presenter from the module through proxyGetPresenter and injects it into the given
   * activity, returning that activity.
   */
  private WPContractListActivity injectWPContractListActivity(
      WPContractListActivity instance) {
    WPContractListActivity_MembersInjector.injectPresenter(
        instance,
        WPContractListActivityModule_GetPresenterFactory.proxyGetPresenter(
            wPContractListActivityModule));
    return instance;
  }

  public static final class Builder {
    private WPContractListActivityModule wPContractListActivityModule;

    private Builder() {}

    /**
     * The module is mandatory: if it is missing, IllegalStateException reports the module's
     * canonical name plus " must be set".
     */
    public WPContractListActivityComponent build() {
      if (wPContractListActivityModule == null) {
        throw new IllegalStateException(
            WPContractListActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWPContractListActivityComponent(this);
    }

    /**
     * Stores the module after checkNotNull; a repeated call keeps only the last module given.
     */
    public Builder wPContractListActivityModule(
        WPContractListActivityModule wPContractListActivityModule) {
      this.wPContractListActivityModule = Preconditions.checkNotNull(wPContractListActivityModule);
      return this;
    }
  }
}
