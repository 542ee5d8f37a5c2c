/*
 * Supplies an IndexCommunityFragment with its presenter. A Builder from builder() must be given
 * both the IndexCommunityFragmentModule and the AppComponent before build() will return a
 * component. Each inject call pulls an IndexCommunityFragmentPresenter from a memoizing provider
 * and assigns it through IndexCommunityFragment_MembersInjector. Because that provider caches its
 * first result, a single component instance hands the same presenter to every fragment it injects,
 * and the presenter is only created on the first inject.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexCommunityFragment;
import com.qualevel.crmapp.activity.index.fragment.index.IndexCommunityFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.index.IndexCommunityFragmentModule;
import com.qualevel.crmapp.dagger.module.index.IndexCommunityFragmentModule_GetIndexCommunityFragmentPresenterFactory;
import com.qualevel.crmapp.presenter.IndexCommunityFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIndexCommunityFragmentComponent implements IndexCommunityFragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the module's presenter method runs once per component instance.
   */
  private Provider<IndexCommunityFragmentPresenter> getIndexCommunityFragmentPresenterProvider;

  private DaggerIndexCommunityFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only by the constructor; build has already rejected a missing module, so the factory
   * wraps a real one.
   */
  private void initialize(final Builder builder) {
    this.getIndexCommunityFragmentPresenterProvider =
        DoubleCheck.provider(
            IndexCommunityFragmentModule_GetIndexCommunityFragmentPresenterFactory.create(
                builder.indexCommunityFragmentModule));
  }

  @Override
  public void inject(IndexCommunityFragment indexCommunityFragment) {
    injectIndexCommunityFragment(indexCommunityFragment);
  }

  private IndexCommunityFragment injectIndexCommunityFragment(IndexCommunityFragment instance) {
    // Creation of the presenter is deferred until this first fetch.
    IndexCommunityFragment_MembersInjector.injectPresenter(
        instance, getIndexCommunityFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IndexCommunityFragmentModule indexCommunityFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; when both are absent, the error names the module because it is
     * checked first.
     */
    public IndexCommunityFragmentComponent build() {
      if (indexCommunityFragmentModule == null) {
        throw new IllegalStateException(
            IndexCommunityFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndexCommunityFragmentComponent(this);
    }

    public Builder indexCommunityFragmentModule(
        IndexCommunityFragmentModule indexCommunityFragmentModule) {
      this.indexCommunityFragmentModule = Preconditions.checkNotNull(indexCommunityFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
