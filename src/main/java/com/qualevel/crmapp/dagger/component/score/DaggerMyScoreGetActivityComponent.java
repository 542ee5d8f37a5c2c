/*
 * Fills a MyScoreGetActivity with a presenter obtained from the MyScoreGetActivityModule given to
 * the builder. Building needs both that module and an AppComponent, but the component stores only
 * the module. Each time inject runs, it calls the module's presenter factory and writes the result
 * into the activity.
 */
package com.qualevel.crmapp.dagger.component.score;

import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.score.MyScoreGetActivityModule;
import com.qualevel.crmapp.dagger.module.score.MyScoreGetActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.usercenter.MyScoreGetActivity;
import com.qualevel.crmapp.usercenter.MyScoreGetActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyScoreGetActivityComponent implements MyScoreGetActivityComponent {
  /**
   * Non-null after construction, because build() refuses to run without it.
   */
  private MyScoreGetActivityModule myScoreGetActivityModule;

  private DaggerMyScoreGetActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.myScoreGetActivityModule = builder.myScoreGetActivityModule;
  }

  @Override
  public void inject(MyScoreGetActivity activity) {
    injectMyScoreGetActivity(activity);
  }

  private MyScoreGetActivity injectMyScoreGetActivity(MyScoreGetActivity instance) {
    // There is no caching, so each inject call makes a new request to the module. Two activities
    // injected through one component each receive whatever the module returns for their own call.
    MyScoreGetActivity_MembersInjector.injectPresenter(
        instance,
        MyScoreGetActivityModule_GetPresenterFactory.proxyGetPresenter(myScoreGetActivityModule));
    return instance;
  }

  public static final class Builder {
    private MyScoreGetActivityModule myScoreGetActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public MyScoreGetActivityComponent build() {
      if (myScoreGetActivityModule == null) {
        throw new IllegalStateException(MyScoreGetActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyScoreGetActivityComponent(this);
    }

    /**
     * Rejects null immediately rather than in build(), and returns the same builder so calls can
     * be chained.
     */
    public Builder myScoreGetActivityModule(MyScoreGetActivityModule myScoreGetActivityModule) {
      this.myScoreGetActivityModule = Preconditions.checkNotNull(myScoreGetActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
