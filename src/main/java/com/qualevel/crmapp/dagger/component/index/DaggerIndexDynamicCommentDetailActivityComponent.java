/*
 * Supplies an IndexDynamicCommentDetailActivity with its presenter. The Builder takes only an
 * IndexDynamicCommentDetailActivityModule, with no AppComponent. After build(), inject fetches an
 * IndexDynamicCommentDetailActivityPresenter from a DoubleCheck provider and passes it to
 * IndexDynamicCommentDetailActivity_MembersInjector. The presenter is made on the first inject and
 * then reused for each later activity injected by this component instance.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicCommentDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicCommentDetailActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.index.IndexDynamicCommentDetailActivityModule;
import com.qualevel.crmapp.dagger.module.index.IndexDynamicCommentDetailActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.IndexDynamicCommentDetailActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIndexDynamicCommentDetailActivityComponent
    implements IndexDynamicCommentDetailActivityComponent {
  /**
   * Memoized, so at most one presenter exists per component instance.
   */
  private Provider<IndexDynamicCommentDetailActivityPresenter> getPresenterProvider;

  private DaggerIndexDynamicCommentDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, after the module has passed build's null check.
   */
  private void initialize(final Builder builder) {
    this.getPresenterProvider =
        DoubleCheck.provider(
            IndexDynamicCommentDetailActivityModule_GetPresenterFactory.create(
                builder.indexDynamicCommentDetailActivityModule));
  }

  @Override
  public void inject(IndexDynamicCommentDetailActivity indexDynamicCommentDetailActivity) {
    injectIndexDynamicCommentDetailActivity(indexDynamicCommentDetailActivity);
  }

  private IndexDynamicCommentDetailActivity injectIndexDynamicCommentDetailActivity(
      IndexDynamicCommentDetailActivity instance) {
    // The provider is read here, so the presenter comes into being only when an activity is first
    // injected.
    IndexDynamicCommentDetailActivity_MembersInjector.injectPresenter(
        instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IndexDynamicCommentDetailActivityModule indexDynamicCommentDetailActivityModule;

    private Builder() {}

    /**
     * The module is the sole required input; without it build throws IllegalStateException naming
     * the module class.
     */
    public IndexDynamicCommentDetailActivityComponent build() {
      if (indexDynamicCommentDetailActivityModule == null) {
        throw new IllegalStateException(
            IndexDynamicCommentDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndexDynamicCommentDetailActivityComponent(this);
    }

    public Builder indexDynamicCommentDetailActivityModule(
        IndexDynamicCommentDetailActivityModule indexDynamicCommentDetailActivityModule) {
      // A null argument throws NullPointerException here rather than surfacing later in build.
      this.indexDynamicCommentDetailActivityModule =
          Preconditions.checkNotNull(indexDynamicCommentDetailActivityModule);
      return this;
    }
  }
}
