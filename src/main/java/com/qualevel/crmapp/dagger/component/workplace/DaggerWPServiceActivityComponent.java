/*
 * Gives WPServiceActivity its presenter from WPServiceActivityModule, holding the presenter in a
 * DoubleCheck provider. Only the module must be set before build(); no AppComponent is involved.
 * Because the memoizing provider is made once in initialize, all inject() calls on one component
 * share a single WPServiceActivityPresenter.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPServiceActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPServiceActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.workplace.WPServiceActivityModule;
import com.qualevel.crmapp.dagger.module.workplace.WPServiceActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.WPServiceActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWPServiceActivityComponent implements WPServiceActivityComponent {
  /**
   * The first get() creates the presenter through the module factory and caches it; every later
   * get() on this component returns that cached object.
   */
  private Provider<WPServiceActivityPresenter> getPresenterProvider;

  private DaggerWPServiceActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getPresenterProvider =
        DoubleCheck.provider(
            WPServiceActivityModule_GetPresenterFactory.create(builder.wPServiceActivityModule));
  }

  @Override
  public void inject(WPServiceActivity activity) {
    injectWPServiceActivity(activity);
  }

  /**
   * Pulls from the memoized provider, so injecting two activities with the same component gives
   * both the same presenter.
   */
  private WPServiceActivity injectWPServiceActivity(WPServiceActivity instance) {
    WPServiceActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WPServiceActivityModule wPServiceActivityModule;

    private Builder() {}

    /**
     * IllegalStateException naming WPServiceActivityModule if no module was given.
     */
    public WPServiceActivityComponent build() {
      if (wPServiceActivityModule == null) {
        throw new IllegalStateException(
            WPServiceActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWPServiceActivityComponent(this);
    }

    /**
     * checkNotNull refuses null; the last module set is the one used by build().
     */
    public Builder wPServiceActivityModule(WPServiceActivityModule wPServiceActivityModule) {
      this.wPServiceActivityModule = Preconditions.checkNotNull(wPServiceActivityModule);
      return this;
    }
  }
}
