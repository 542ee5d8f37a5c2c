/*
 * Builds the object graph that gives a RecordLoginActivity its presenter. A caller gets an empty
 * Builder from builder(), supplies both a RecordLoginActivityModule and an AppComponent, and calls
 * build(). build() runs initialize, which wraps the module's presenter factory in a caching
 * provider. Each inject() call then sets the activity's presenter from that provider, so every
 * injection through one component instance receives the same presenter object.
 */
package com.qualevel.crmapp.dagger.component;

import com.qualevel.crmapp.dagger.module.RecordLoginActivityModule;
import com.qualevel.crmapp.dagger.module.RecordLoginActivityModule_GetRecordLoginActivityPresenterFactory;
import com.qualevel.crmapp.presenter.RecordLoginActivityPresenter;
import com.qualevel.crmapp.register.RecordLoginActivity;
import com.qualevel.crmapp.register.RecordLoginActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecordLoginActivityComponent implements RecordLoginActivityComponent {
  /**
   * DoubleCheck wraps this provider, so the module's factory runs at most once per component and
   * every later get() returns the cached presenter.
   */
  private Provider<RecordLoginActivityPresenter>
      getRecordLoginActivityPresenterProvider;

  private DaggerRecordLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the module stored in the builder. build() has already rejected a missing module, so
    // the factory is never created with null here.
    this.getRecordLoginActivityPresenterProvider =
        DoubleCheck.provider(
            RecordLoginActivityModule_GetRecordLoginActivityPresenterFactory.create(
                builder.recordLoginActivityModule));
  }

  @Override
  public void inject(RecordLoginActivity recordLoginActivity) {
    injectRecordLoginActivity(recordLoginActivity);
  }

  /**
   * Sets the presenter field on the given instance and returns that same instance.
   */
  private RecordLoginActivity injectRecordLoginActivity(RecordLoginActivity instance) {
    RecordLoginActivity_MembersInjector.injectPresenter(
        instance, getRecordLoginActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RecordLoginActivityModule recordLoginActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither value was set the exception names the module. A
     * missing value of either kind throws IllegalStateException, and no component is created.
     */
    public RecordLoginActivityComponent build() {
      if (recordLoginActivityModule == null) {
        throw new IllegalStateException(
            RecordLoginActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordLoginActivityComponent(this);
    }

    public Builder recordLoginActivityModule(
        RecordLoginActivityModule recordLoginActivityModule) {
      // checkNotNull throws NullPointerException at once on null, so a null module fails here
      // rather than later in build().
      this.recordLoginActivityModule = Preconditions.checkNotNull(recordLoginActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null in the same way; build() still throws if this setter is never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
