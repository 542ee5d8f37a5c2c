/*
 * Gives WPContractCreateActivity its presenter from WPContractCreateActivityModule. The required
 * order is builder(), then wPContractCreateActivityModule(...), then build(), then
 * inject(activity). The component only remembers the module. Each injection takes the presenter
 * straight from the module's factory rather than from a cached provider.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.WPContractCreateActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.WPContractCreateActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.workplace.WPContractCreateActivityModule;
import com.qualevel.crmapp.dagger.module.workplace.WPContractCreateActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerWPContractCreateActivityComponent implements WPContractCreateActivityComponent {
  /**
   * Set in initialize from the builder and never null after a successful build().
   */
  private WPContractCreateActivityModule wPContractCreateActivityModule;

  private DaggerWPContractCreateActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.wPContractCreateActivityModule = builder.wPContractCreateActivityModule;
  }

  @Override
  public void inject(WPContractCreateActivity activity) {
    injectWPContractCreateActivity(activity);
  }

  /**
   * Calls proxyGetPresenter with the stored module, assigns the result to the activity's presenter
   * member and returns the same activity.
   */
  private WPContractCreateActivity injectWPContractCreateActivity(
      WPContractCreateActivity instance) {
    WPContractCreateActivity_MembersInjector.injectPresenter(
        instance,
        WPContractCreateActivityModule_GetPresenterFactory.proxyGetPresenter(
            wPContractCreateActivityModule));
    return instance;
  }

  public static final class Builder {
    private WPContractCreateActivityModule wPContractCreateActivityModule;

    private Builder() {}

    /**
     * With no module supplied this throws IllegalStateException whose message is the module's
     * canonical name followed by " must be set".
     */
    public WPContractCreateActivityComponent build() {
      if (wPContractCreateActivityModule == null) {
        throw new IllegalStateException(
            WPContractCreateActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWPContractCreateActivityComponent(this);
    }

    /**
     * Null is refused here through checkNotNull; calling again overwrites the earlier module.
     */
    public Builder wPContractCreateActivityModule(
        WPContractCreateActivityModule wPContractCreateActivityModule) {
      this.wPContractCreateActivityModule =
          Preconditions.checkNotNull(wPContractCreateActivityModule);
      return this;
    }
  }
}
