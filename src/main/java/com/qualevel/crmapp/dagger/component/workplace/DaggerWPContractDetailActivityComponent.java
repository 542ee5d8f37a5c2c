/*
 * Gives WPContractDetailActivity its presenter, taken from WPContractDetailActivityModule. A
 * caller goes through builder(), sets the module, calls build(), and then calls inject(activity)
 * for each activity to fill. The only field is the module. Injection asks the module's factory on
 * every call with no memoizing provider, so this component holds no presenter of its own between
 * calls.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractDetailActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.workplace.WPContractDetailActivityModule;
import com.qualevel.crmapp.dagger.module.workplace.WPContractDetailActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerWPContractDetailActivityComponent implements WPContractDetailActivityComponent {
  /**
   * Taken from the builder during construction; build() refuses to proceed while it is null, so it
   * is always set here.
   */
  private WPContractDetailActivityModule wPContractDetailActivityModule;

  private DaggerWPContractDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.wPContractDetailActivityModule = builder.wPContractDetailActivityModule;
  }

  @Override
  public void inject(WPContractDetailActivity activity) {
    injectWPContractDetailActivity(activity);
  }

  /**
   * Uses the stored module to get a presenter from the factory, places it in the activity, then
   * returns the activity unchanged otherwise.
   */
  private WPContractDetailActivity injectWPContractDetailActivity(
      WPContractDetailActivity instance) {
    WPContractDetailActivity_MembersInjector.injectPresenter(
        instance,
        WPContractDetailActivityModule_GetPresenterFactory.proxyGetPresenter(
            wPContractDetailActivityModule));
    return instance;
  }

  public static final class Builder {
    private WPContractDetailActivityModule wPContractDetailActivityModule;

    private Builder() {}

    /**
     * Guards against a builder whose module setter was skipped, throwing IllegalStateException
     * with the module's canonical name.
     */
    public WPContractDetailActivityComponent build() {
      if (wPContractDetailActivityModule == null) {
        throw new IllegalStateException(
            WPContractDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWPContractDetailActivityComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail here instead of later during injection.
     */
    public Builder wPContractDetailActivityModule(
        WPContractDetailActivityModule wPContractDetailActivityModule) {
      this.wPContractDetailActivityModule =
          Preconditions.checkNotNull(wPContractDetailActivityModule);
      return this;
    }
  }
}
