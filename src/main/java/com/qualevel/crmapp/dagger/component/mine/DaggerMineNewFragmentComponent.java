/*
 * Provides MineNewFragment with a MineNewFragmentPresenter. The Builder must receive both a
 * MineNewFragmentModule and an AppComponent before build succeeds. Each setter rejects null
 * immediately, and build rejects any input that was never set, testing the module first.
 * Construction wraps the module's presenter factory in DoubleCheck, so the first inject creates
 * the presenter and all later injects through this component receive the same instance.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.mine.MineNewFragmentModule;
import com.qualevel.crmapp.dagger.module.mine.MineNewFragmentModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.MineNewFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineNewFragmentComponent implements MineNewFragmentComponent {
  private Provider<MineNewFragmentPresenter> getPresenterProvider;

  private DaggerMineNewFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created once during construction; the factory captures the module reference taken from the
    // builder at build time.
    this.getPresenterProvider = DoubleCheck.provider(MineNewFragmentModule_GetPresenterFactory.create(builder.mineNewFragmentModule));
  }

  @Override
  public void inject(MineNewFragment mineNewFragment) {
    injectMineNewFragment(mineNewFragment);
  }

  private MineNewFragment injectMineNewFragment(MineNewFragment instance) {
    // Calls get on the memoized provider, then assigns the result into the fragment's field.
    MineNewFragment_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineNewFragmentModule mineNewFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MineNewFragmentComponent build() {
      if (mineNewFragmentModule == null) {
        throw new IllegalStateException(MineNewFragmentModule.class.getCanonicalName() + " must be set");
      }
      // Reached only once the module is set; an unset AppComponent fails here even though the
      // module passed.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineNewFragmentComponent(this);
    }

    public Builder mineNewFragmentModule(MineNewFragmentModule mineNewFragmentModule) {
      this.mineNewFragmentModule = Preconditions.checkNotNull(mineNewFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
