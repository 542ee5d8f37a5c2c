/*
 * Fills a ScoreGoodsDetailActivity with a presenter taken from the ScoreGoodsDetailActivityModule
 * passed to the builder. The flow runs builder(), then the module setter, then build(); without
 * the module, build() throws IllegalStateException. The component keeps just the module and asks
 * it for a presenter each time inject is called.
 */
package com.qualevel.crmapp.dagger.component.score;

import com.qualevel.crmapp.activity.score.ScoreGoodsDetailActivity;
import com.qualevel.crmapp.activity.score.ScoreGoodsDetailActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsDetailActivityModule;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsDetailActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerScoreGoodsDetailActivityComponent
    implements ScoreGoodsDetailActivityComponent {
  private ScoreGoodsDetailActivityModule scoreGoodsDetailActivityModule;

  private DaggerScoreGoodsDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // After build() this field is never null, because build() checks it first.
    this.scoreGoodsDetailActivityModule = builder.scoreGoodsDetailActivityModule;
  }

  @Override
  public void inject(ScoreGoodsDetailActivity scoreGoodsDetailActivity) {
    injectScoreGoodsDetailActivity(scoreGoodsDetailActivity);
  }

  private ScoreGoodsDetailActivity injectScoreGoodsDetailActivity(
      ScoreGoodsDetailActivity instance) {
    // No presenter is stored in the component. Injecting two activities makes two separate
    // requests to the module.
    ScoreGoodsDetailActivity_MembersInjector.injectPresenter(
        instance,
        ScoreGoodsDetailActivityModule_GetPresenterFactory.proxyGetPresenter(
            scoreGoodsDetailActivityModule));
    return instance;
  }

  public static final class Builder {
    private ScoreGoodsDetailActivityModule scoreGoodsDetailActivityModule;

    private Builder() {}

    /**
     * The module is the sole required value; no AppComponent is involved in this builder.
     */
    public ScoreGoodsDetailActivityComponent build() {
      if (scoreGoodsDetailActivityModule == null) {
        throw new IllegalStateException(
            ScoreGoodsDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerScoreGoodsDetailActivityComponent(this);
    }

    public Builder scoreGoodsDetailActivityModule(
        ScoreGoodsDetailActivityModule scoreGoodsDetailActivityModule) {
      // Null is rejected immediately, and returning this allows chaining into build().
      this.scoreGoodsDetailActivityModule = Preconditions.checkNotNull(scoreGoodsDetailActivityModule);
      return this;
    }
  }
}
