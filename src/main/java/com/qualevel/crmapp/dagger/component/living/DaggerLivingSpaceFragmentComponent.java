/*
 * Implements LivingSpaceFragmentComponent, which injects a LivingSpaceFragment with a presenter
 * taken from LivingSpaceFragmentModule's GetIndexFragmentPresenterFactory. Unlike the sibling
 * components, its Builder requires two inputs, the module and an AppComponent, and build() fails
 * unless both are set. After those checks, the constructor's initialize call wraps the factory in
 * DoubleCheck. inject then draws one cached presenter for every fragment this component instance
 * serves.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.LivingSpaceFragment;
import com.qualevel.crmapp.activity.index.fragment.livingspace.LivingSpaceFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.living.LivingSpaceFragmentModule;
import com.qualevel.crmapp.dagger.module.living.LivingSpaceFragmentModule_GetIndexFragmentPresenterFactory;
import com.qualevel.crmapp.presenter.LivingSpaceFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLivingSpaceFragmentComponent implements LivingSpaceFragmentComponent {
  /**
   * The field name refers to an index fragment, but the provider yields a
   * LivingSpaceFragmentPresenter. It caches that presenter after the first get().
   */
  private Provider<LivingSpaceFragmentPresenter> getIndexFragmentPresenterProvider;

  private DaggerLivingSpaceFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only the module feeds this provider. Its factory receives the module held by the builder at
    // construction time.
    this.getIndexFragmentPresenterProvider =
        DoubleCheck.provider(
            LivingSpaceFragmentModule_GetIndexFragmentPresenterFactory.create(
                builder.livingSpaceFragmentModule));
  }

  @Override
  public void inject(LivingSpaceFragment in) {
    injectLivingSpaceFragment(in);
  }

  private LivingSpaceFragment injectLivingSpaceFragment(LivingSpaceFragment instance) {
    // The first inject creates the presenter. Later ones reuse it.
    LivingSpaceFragment_MembersInjector.injectPresenter(
        instance, getIndexFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LivingSpaceFragmentModule livingSpaceFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public LivingSpaceFragmentComponent build() {
      // The module is checked before the AppComponent. If neither was set, the exception names
      // LivingSpaceFragmentModule.
      if (livingSpaceFragmentModule == null) {
        throw new IllegalStateException(
            LivingSpaceFragmentModule.class.getCanonicalName() + " must be set");
      }
      // A builder that has the module but no AppComponent still fails here, so both setters must
      // be called before build().
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLivingSpaceFragmentComponent(this);
    }

    public Builder livingSpaceFragmentModule(LivingSpaceFragmentModule livingSpaceFragmentModule) {
      this.livingSpaceFragmentModule = Preconditions.checkNotNull(livingSpaceFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull rejects null immediately with NullPointerException. The setter
      // returns the builder for chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
