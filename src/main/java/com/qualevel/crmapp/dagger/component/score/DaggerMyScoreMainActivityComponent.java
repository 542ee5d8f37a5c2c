/*
 * Fills a MyScoreMainActivity with a presenter obtained from the module held by this component.
 * Its builder needs only that module, with no AppComponent. build() throws IllegalStateException
 * if the module was never set.
 */
package com.qualevel.crmapp.dagger.component.score;

import com.qualevel.crmapp.activity.score.MyScoreMainActivity;
import com.qualevel.crmapp.activity.score.MyScoreMainActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.score.MyScoreMainActivityModule;
import com.qualevel.crmapp.dagger.module.score.MyScoreMainActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerMyScoreMainActivityComponent implements MyScoreMainActivityComponent {
  private MyScoreMainActivityModule myScoreMainActivityModule;

  private DaggerMyScoreMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Copies the module out of the builder so the component no longer reads from the builder after
    // construction.
    this.myScoreMainActivityModule = builder.myScoreMainActivityModule;
  }

  @Override
  public void inject(MyScoreMainActivity myScoreMainActivity) {
    injectMyScoreMainActivity(myScoreMainActivity);
  }

  private MyScoreMainActivity injectMyScoreMainActivity(MyScoreMainActivity instance) {
    // The module's factory is called on every inject, so each activity gets its own request for a
    // presenter.
    MyScoreMainActivity_MembersInjector.injectPresenter(
        instance, MyScoreMainActivityModule_GetPresenterFactory.proxyGetPresenter(myScoreMainActivityModule));
    return instance;
  }

  public static final class Builder {
    private MyScoreMainActivityModule myScoreMainActivityModule;

    private Builder() {}

    /**
     * The module is the only required input. Omitting it fails here with the module's class name
     * in the message.
     */
    public MyScoreMainActivityComponent build() {
      if (myScoreMainActivityModule == null) {
        throw new IllegalStateException(MyScoreMainActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyScoreMainActivityComponent(this);
    }

    /**
     * Null fails at once; the builder is returned so the call can be chained before build().
     */
    public Builder myScoreMainActivityModule(MyScoreMainActivityModule myScoreMainActivityModule) {
      this.myScoreMainActivityModule = Preconditions.checkNotNull(myScoreMainActivityModule);
      return this;
    }
  }
}
