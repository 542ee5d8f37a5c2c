/*
 * Injects MineVipDetailActivity with a MineVipDetailActivityPresenter. The required call order is
 * builder, mineVipDetailActivityModule, build, inject. The setter throws NullPointerException on
 * null, build throws IllegalStateException if the module was never supplied, and only after build
 * does a component exist. The component keeps a DoubleCheck-wrapped provider, so the presenter is
 * created on the first inject and the same instance goes to each activity injected afterwards
 * through that component.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineVipDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineVipDetailActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.MineVipDetailActivityModule;
import com.qualevel.crmapp.dagger.module.mine.MineVipDetailActivityModule_GetMineVipDetailActivityPresenterFactory;
import com.qualevel.crmapp.presenter.MineVipDetailActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineVipDetailActivityComponent implements MineVipDetailActivityComponent {
  private Provider<MineVipDetailActivityPresenter> getMineVipDetailActivityPresenterProvider;

  private DaggerMineVipDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The factory holds the module; DoubleCheck adds thread-safe single creation on top of it.
    this.getMineVipDetailActivityPresenterProvider = DoubleCheck.provider(MineVipDetailActivityModule_GetMineVipDetailActivityPresenterFactory.create(builder.mineVipDetailActivityModule));
  }

  @Override
  public void inject(MineVipDetailActivity mineVipDetailActivity) {
    injectMineVipDetailActivity(mineVipDetailActivity);
  }

  private MineVipDetailActivity injectMineVipDetailActivity(MineVipDetailActivity instance) {
    // For example, injecting two activities through one component creates the presenter once and
    // assigns it to both.
    MineVipDetailActivity_MembersInjector.injectPresenter(instance, getMineVipDetailActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineVipDetailActivityModule mineVipDetailActivityModule;

    private Builder() {
    }

    public MineVipDetailActivityComponent build() {
      if (mineVipDetailActivityModule == null) {
        throw new IllegalStateException(MineVipDetailActivityModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerMineVipDetailActivityComponent(this);
    }

    public Builder mineVipDetailActivityModule(MineVipDetailActivityModule mineVipDetailActivityModule) {
      this.mineVipDetailActivityModule = Preconditions.checkNotNull(mineVipDetailActivityModule);
      return this;
    }
  }
}
