/*
 * Dagger component for the application, built only through Builder, which insists that an
 * AppModule be set. initialize wraps the module's context factory in DoubleCheck. As a result,
 * provideContext runs at most once per component, and getContext returns that same Context on
 * every call.
 */
package com.qualevel.crmapp.dagger.component;

import android.content.Context;

import com.qualevel.crmapp.dagger.module.AppModule;
import com.qualevel.crmapp.dagger.module.AppModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the Application. The context is provided once per component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so repeated getContext calls do not call the module
    // again.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        // build refuses to create a component without an AppModule, because the context provider
        // would have nothing to call.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
