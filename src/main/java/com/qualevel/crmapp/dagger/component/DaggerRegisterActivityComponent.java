/*
 * Builds the object graph that gives a RegisterActivity its presenter. Through the Builder, the
 * caller must supply a RegisterActivityModule and an AppComponent before build() succeeds.
 * initialize then wraps the module's presenter factory in a caching provider. Each inject() call
 * sets the activity's presenter from that provider, so all activities injected by one component
 * instance receive the same RegisterActivityPresenter.
 */
package com.qualevel.crmapp.dagger.component;

import com.qualevel.crmapp.dagger.module.RegisterActivityModule;
import com.qualevel.crmapp.dagger.module.RegisterActivityModule_GetIndexFragmentPresenterFactory;
import com.qualevel.crmapp.presenter.RegisterActivityPresenter;
import com.qualevel.crmapp.register.RegisterActivity;
import com.qualevel.crmapp.register.RegisterActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterActivityComponent implements RegisterActivityComponent {
  /**
   * Supplies RegisterActivityPresenter values; DoubleCheck keeps the first one created and returns
   * it on each later get().
   */
  private Provider<RegisterActivityPresenter> getIndexFragmentPresenterProvider;

  private DaggerRegisterActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Uses the builder's module, which build() has already checked for null.
    this.getIndexFragmentPresenterProvider =
        DoubleCheck.provider(
            RegisterActivityModule_GetIndexFragmentPresenterFactory.create(
                builder.registerActivityModule));
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  /**
   * Fills the presenter field and hands back the same instance it was given.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectPresenter(
        instance, getIndexFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterActivityModule registerActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so if both are missing the message names the
     * module; either gap throws IllegalStateException.
     */
    public RegisterActivityComponent build() {
      if (registerActivityModule == null) {
        throw new IllegalStateException(
            RegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterActivityComponent(this);
    }

    public Builder registerActivityModule(RegisterActivityModule registerActivityModule) {
      // checkNotNull throws NullPointerException on null, so a null module never reaches build().
      this.registerActivityModule = Preconditions.checkNotNull(registerActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null the same way; leaving this unset makes build() throw.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
