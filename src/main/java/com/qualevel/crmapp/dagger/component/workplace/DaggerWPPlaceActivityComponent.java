/*
 * Gives WPPlaceActivity its presenter through WPPlaceActivityModule. The call order is builder(),
 * wPPlaceActivityModule(...), build(), inject(activity). The component holds only the module and
 * fetches a presenter from the module's factory on every injection, keeping no cached instance.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.workplace.WPPlaceActivityModule;
import com.qualevel.crmapp.dagger.module.workplace.WPPlaceActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerWPPlaceActivityComponent implements WPPlaceActivityComponent {
  /**
   * Filled from the builder in initialize; a successful build() means it is non-null.
   */
  private WPPlaceActivityModule wPPlaceActivityModule;

  private DaggerWPPlaceActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.wPPlaceActivityModule = builder.wPPlaceActivityModule;
  }

  @Override
  public void inject(WPPlaceActivity activity) {
    injectWPPlaceActivity(activity);
  }

  /**
   * Gets a presenter via proxyGetPresenter on the stored module and writes it into the activity
   * before returning it.
   */
  private WPPlaceActivity injectWPPlaceActivity(WPPlaceActivity instance) {
    WPPlaceActivity_MembersInjector.injectPresenter(
        instance,
        WPPlaceActivityModule_GetPresenterFactory.proxyGetPresenter(wPPlaceActivityModule));
    return instance;
  }

  public static final class Builder {
    private WPPlaceActivityModule wPPlaceActivityModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming WPPlaceActivityModule when the setter was never called.
     */
    public WPPlaceActivityComponent build() {
      if (wPPlaceActivityModule == null) {
        throw new IllegalStateException(
            WPPlaceActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWPPlaceActivityComponent(this);
    }

    /**
     * Null fails immediately through checkNotNull.
     */
    public Builder wPPlaceActivityModule(WPPlaceActivityModule wPPlaceActivityModule) {
      this.wPPlaceActivityModule = Preconditions.checkNotNull(wPPlaceActivityModule);
      return this;
    }
  }
}
