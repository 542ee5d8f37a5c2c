/*
 * Supplies an IndexAllFragment with its presenter. Callers get a Builder, set both the
 * IndexAllFragmentModule and the AppComponent, then call build(). inject obtains an
 * IndexAllFragmentPresenter from a DoubleCheck-wrapped provider and hands it to
 * IndexAllFragment_MembersInjector, so the presenter is created when the first fragment is
 * injected and shared with every fragment injected afterwards by the same component.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexAllFragment;
import com.qualevel.crmapp.activity.index.fragment.index.IndexAllFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.index.IndexAllFragmentModule;
import com.qualevel.crmapp.dagger.module.index.IndexAllFragmentModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.IndexAllFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIndexAllFragmentComponent implements IndexAllFragmentComponent {
  /**
   * DoubleCheck memoizes the module's presenter, giving one instance per component.
   */
  private Provider<IndexAllFragmentPresenter> getPresenterProvider;

  private DaggerIndexAllFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs only from the constructor, after build has verified the module is non-null.
   */
  private void initialize(final Builder builder) {
    this.getPresenterProvider =
        DoubleCheck.provider(
            IndexAllFragmentModule_GetPresenterFactory.create(builder.indexAllFragmentModule));
  }

  @Override
  public void inject(IndexAllFragment indexAllFragment) {
    injectIndexAllFragment(indexAllFragment);
  }

  private IndexAllFragment injectIndexAllFragment(IndexAllFragment instance) {
    // The first call creates the presenter; later calls return the cached one.
    IndexAllFragment_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IndexAllFragmentModule indexAllFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module, then the AppComponent; the first missing input is named in the
     * IllegalStateException.
     */
    public IndexAllFragmentComponent build() {
      if (indexAllFragmentModule == null) {
        throw new IllegalStateException(
            IndexAllFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndexAllFragmentComponent(this);
    }

    public Builder indexAllFragmentModule(IndexAllFragmentModule indexAllFragmentModule) {
      this.indexAllFragmentModule = Preconditions.checkNotNull(indexAllFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
