/*
 * Fills a ScoreGoodsExchangeDetailActivity with a presenter from the
 * ScoreGoodsExchangeDetailActivityModule handed to the builder. A caller must set the module
 * before build(), or build() throws IllegalStateException naming the module class. The built
 * component holds only that module reference. On every inject call it asks the module's factory
 * for a presenter and stores the result in the activity.
 */
package com.qualevel.crmapp.dagger.component.score;

import com.qualevel.crmapp.activity.score.ScoreGoodsExchangeDetailActivity;
import com.qualevel.crmapp.activity.score.ScoreGoodsExchangeDetailActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsExchangeDetailActivityModule;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsExchangeDetailActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerScoreGoodsExchangeDetailActivityComponent
    implements ScoreGoodsExchangeDetailActivityComponent {
  /**
   * Copied from the builder during construction; build() guarantees it is set.
   */
  private ScoreGoodsExchangeDetailActivityModule scoreGoodsExchangeDetailActivityModule;

  private DaggerScoreGoodsExchangeDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // After this copy the builder can be discarded, since nothing else is read from it.
    this.scoreGoodsExchangeDetailActivityModule =
        builder.scoreGoodsExchangeDetailActivityModule;
  }

  @Override
  public void inject(ScoreGoodsExchangeDetailActivity activity) {
    injectScoreGoodsExchangeDetailActivity(activity);
  }

  private ScoreGoodsExchangeDetailActivity injectScoreGoodsExchangeDetailActivity(
      ScoreGoodsExchangeDetailActivity instance) {
    // This does not cache, so injecting the same or another activity again triggers another
    // request to the module.
    ScoreGoodsExchangeDetailActivity_MembersInjector.injectPresenter(
        instance,
        ScoreGoodsExchangeDetailActivityModule_GetPresenterFactory.proxyGetPresenter(
            scoreGoodsExchangeDetailActivityModule));
    return instance;
  }

  public static final class Builder {
    private ScoreGoodsExchangeDetailActivityModule scoreGoodsExchangeDetailActivityModule;

    private Builder() {}

    public ScoreGoodsExchangeDetailActivityComponent build() {
      // This is the only check, because this builder has no other required input.
      if (scoreGoodsExchangeDetailActivityModule == null) {
        throw new IllegalStateException(
            ScoreGoodsExchangeDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerScoreGoodsExchangeDetailActivityComponent(this);
    }

    public Builder scoreGoodsExchangeDetailActivityModule(
        ScoreGoodsExchangeDetailActivityModule
            scoreGoodsExchangeDetailActivityModule) {
      // A null module fails here immediately, so an unset value is the only way build() can fail.
      this.scoreGoodsExchangeDetailActivityModule =
          Preconditions.checkNotNull(scoreGoodsExchangeDetailActivityModule);
      return this;
    }
  }
}
