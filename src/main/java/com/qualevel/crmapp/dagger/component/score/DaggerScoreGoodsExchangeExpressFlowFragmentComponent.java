/*
 * Fills a ScoreGoodsExchangeExpressFlowFragment with a presenter from its module. Unlike the
 * activity components in this package, it wraps the module's factory in a caching provider that is
 * created once, when the component is constructed. As a result, every fragment injected through
 * one component instance shares a single presenter. The builder requires both the module and an
 * AppComponent before build() succeeds, and it checks them in that order.
 */
package com.qualevel.crmapp.dagger.component.score;

import com.qualevel.crmapp.activity.score.fragment.ScoreGoodsExchangeExpressFlowFragment;
import com.qualevel.crmapp.activity.score.fragment.ScoreGoodsExchangeExpressFlowFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsExchangeExpressFlowFragmentModule;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsExchangeExpressFlowFragmentModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.ScoreGoodsExchangeExpressFlowFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScoreGoodsExchangeExpressFlowFragmentComponent
    implements ScoreGoodsExchangeExpressFlowFragmentComponent {
  /**
   * This is a memoizing provider. The first get() obtains a presenter through the module's
   * factory, and every later get() returns that same object.
   */
  private Provider<ScoreGoodsExchangeExpressFlowFragmentPresenter> getPresenterProvider;

  private DaggerScoreGoodsExchangeExpressFlowFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck defers the call to the wrapped factory until the first get(), so the module is
    // not asked for a presenter during construction.
    this.getPresenterProvider =
        DoubleCheck.provider(
            ScoreGoodsExchangeExpressFlowFragmentModule_GetPresenterFactory.create(
                builder.scoreGoodsExchangeExpressFlowFragmentModule));
  }

  @Override
  public void inject(ScoreGoodsExchangeExpressFlowFragment fragment) {
    injectScoreGoodsExchangeExpressFlowFragment(fragment);
  }

  private ScoreGoodsExchangeExpressFlowFragment injectScoreGoodsExchangeExpressFlowFragment(
      ScoreGoodsExchangeExpressFlowFragment instance) {
    // For example, injecting two fragments through the same component gives both the same
    // presenter object. To get a fresh presenter, build a new component.
    ScoreGoodsExchangeExpressFlowFragment_MembersInjector.injectPresenter(
        instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ScoreGoodsExchangeExpressFlowFragmentModule
        scoreGoodsExchangeExpressFlowFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public ScoreGoodsExchangeExpressFlowFragmentComponent build() {
      // If both values are missing, the exception names the module, because it is checked first.
      if (scoreGoodsExchangeExpressFlowFragmentModule == null) {
        throw new IllegalStateException(
            ScoreGoodsExchangeExpressFlowFragmentModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScoreGoodsExchangeExpressFlowFragmentComponent(this);
    }

    public Builder scoreGoodsExchangeExpressFlowFragmentModule(
        ScoreGoodsExchangeExpressFlowFragmentModule
            scoreGoodsExchangeExpressFlowFragmentModule) {
      // Null fails here rather than later; returning this lets the setter be chained before
      // build().
      this.scoreGoodsExchangeExpressFlowFragmentModule =
          Preconditions.checkNotNull(scoreGoodsExchangeExpressFlowFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
