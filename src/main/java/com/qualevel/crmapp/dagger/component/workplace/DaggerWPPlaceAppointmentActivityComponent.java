/*
 * Gives WPPlaceAppointmentActivity its presenter from WPPlaceAppointmentActivityModule.
 * Construction goes builder(), module setter, build(), and only the built component can inject.
 * The module is the component's sole state. The presenter is obtained from the module's factory on
 * each injection, with no DoubleCheck provider, so no single presenter is held for reuse across
 * injections.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceAppointmentActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceAppointmentActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.workplace.WPPlaceAppointmentActivityModule;
import com.qualevel.crmapp.dagger.module.workplace.WPPlaceAppointmentActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerWPPlaceAppointmentActivityComponent implements WPPlaceAppointmentActivityComponent {
  /**
   * Carried over from the builder; build() rejects a null module, so it is always present here.
   */
  private WPPlaceAppointmentActivityModule wPPlaceAppointmentActivityModule;

  private DaggerWPPlaceAppointmentActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.wPPlaceAppointmentActivityModule = builder.wPPlaceAppointmentActivityModule;
  }

  @Override
  public void inject(WPPlaceAppointmentActivity activity) {
    injectWPPlaceAppointmentActivity(activity);
  }

  /**
   * Calls proxyGetPresenter with the stored module, assigns the presenter to the activity's
   * injected member and returns the activity.
   */
  private WPPlaceAppointmentActivity injectWPPlaceAppointmentActivity(
      WPPlaceAppointmentActivity instance) {
    WPPlaceAppointmentActivity_MembersInjector.injectPresenter(
        instance,
        WPPlaceAppointmentActivityModule_GetPresenterFactory.proxyGetPresenter(
            wPPlaceAppointmentActivityModule));
    return instance;
  }

  public static final class Builder {
    private WPPlaceAppointmentActivityModule wPPlaceAppointmentActivityModule;

    private Builder() {}

    /**
     * Without a module this stops with IllegalStateException, whose message is the module's
     * canonical name followed by " must be set".
     */
    public WPPlaceAppointmentActivityComponent build() {
      if (wPPlaceAppointmentActivityModule == null) {
        throw new IllegalStateException(
            WPPlaceAppointmentActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWPPlaceAppointmentActivityComponent(this);
    }

    /**
     * checkNotNull rejects null here; a second call replaces the module already held.
     */
    public Builder wPPlaceAppointmentActivityModule(
        WPPlaceAppointmentActivityModule wPPlaceAppointmentActivityModule) {
      this.wPPlaceAppointmentActivityModule =
          Preconditions.checkNotNull(wPPlaceAppointmentActivityModule);
      return this;
    }
  }
}
