/*
 * Supplies MineVipActivity with a MineVipActivityPresenter built by MineVipActivityModule. The
 * module must be set on the Builder before build, which is the only path to a component since the
 * constructor is private. initialize wraps the module's factory in DoubleCheck. The presenter is
 * then made lazily on the first inject and reused for every later inject through the same
 * component, while a second build gives an independent cache.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineVipActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineVipActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.MineVipActivityModule;
import com.qualevel.crmapp.dagger.module.mine.MineVipActivityModule_GetMineVipActivityPresenterFactory;
import com.qualevel.crmapp.presenter.MineVipActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineVipActivityComponent implements MineVipActivityComponent {
  /**
   * Holds the memoized presenter source for the component's lifetime.
   */
  private Provider<MineVipActivityPresenter> getMineVipActivityPresenterProvider;

  private DaggerMineVipActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getMineVipActivityPresenterProvider = DoubleCheck.provider(MineVipActivityModule_GetMineVipActivityPresenterFactory.create(builder.mineVipActivityModule));
  }

  @Override
  public void inject(MineVipActivity mineVipActivity) {
    injectMineVipActivity(mineVipActivity);
  }

  private MineVipActivity injectMineVipActivity(MineVipActivity instance) {
    // The returned instance is discarded by inject; the effect that matters is the presenter
    // stored in the activity's field.
    MineVipActivity_MembersInjector.injectPresenter(instance, getMineVipActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineVipActivityModule mineVipActivityModule;

    private Builder() {
    }

    public MineVipActivityComponent build() {
      if (mineVipActivityModule == null) {
        throw new IllegalStateException(MineVipActivityModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerMineVipActivityComponent(this);
    }

    public Builder mineVipActivityModule(MineVipActivityModule mineVipActivityModule) {
      this.mineVipActivityModule = Preconditions.checkNotNull(mineVipActivityModule);
      return this;
    }
  }
}
