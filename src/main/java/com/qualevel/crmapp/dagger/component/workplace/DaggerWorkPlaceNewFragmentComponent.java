/*
 * Gives WorkPlaceNewFragment a WorkPlaceFragmentPresenter from WorkPlaceNewFragmentModule, cached
 * in a DoubleCheck provider. The builder requires both the module and an AppComponent, and build()
 * fails on whichever is missing first. initialize uses only the module to create the provider.
 * Because the provider is made once per component, every fragment injected by that component
 * receives the same presenter. A freshly built component starts with a new provider and so a new
 * presenter.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.WorkPlaceNewFragment;
import com.qualevel.crmapp.activity.index.fragment.workplace.WorkPlaceNewFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.workplace.WorkPlaceNewFragmentModule;
import com.qualevel.crmapp.dagger.module.workplace.WorkPlaceNewFragmentModule_GetWorkPlaceFragmentPresenterFactory;
import com.qualevel.crmapp.presenter.WorkPlaceFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWorkPlaceNewFragmentComponent implements WorkPlaceNewFragmentComponent {
  /**
   * Memoizing provider: its first get() runs the module's presenter factory, and every later get()
   * returns that same presenter.
   */
  private Provider<WorkPlaceFragmentPresenter> getWorkPlaceFragmentPresenterProvider;

  private DaggerWorkPlaceNewFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getWorkPlaceFragmentPresenterProvider =
        DoubleCheck.provider(
            WorkPlaceNewFragmentModule_GetWorkPlaceFragmentPresenterFactory.create(
                builder.workPlaceNewFragmentModule));
  }

  @Override
  public void inject(WorkPlaceNewFragment fragment) {
    injectWorkPlaceNewFragment(fragment);
  }

  /**
   * Fetches from the shared provider and sets the presenter on the fragment, returning the
   * fragment itself.
   */
  private WorkPlaceNewFragment injectWorkPlaceNewFragment(WorkPlaceNewFragment instance) {
    WorkPlaceNewFragment_MembersInjector.injectPresenter(
        instance, getWorkPlaceFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WorkPlaceNewFragmentModule workPlaceNewFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before AppComponent; for example, with neither set, the
     * IllegalStateException names WorkPlaceNewFragmentModule, and with only the module set, it
     * names AppComponent.
     */
    public WorkPlaceNewFragmentComponent build() {
      if (workPlaceNewFragmentModule == null) {
        throw new IllegalStateException(
            WorkPlaceNewFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkPlaceNewFragmentComponent(this);
    }

    /**
     * checkNotNull rejects a null module here rather than at injection.
     */
    public Builder workPlaceNewFragmentModule(
        WorkPlaceNewFragmentModule workPlaceNewFragmentModule) {
      this.workPlaceNewFragmentModule = Preconditions.checkNotNull(workPlaceNewFragmentModule);
      return this;
    }

    /**
     * Also guarded by checkNotNull; build() still fails if this is never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
