/*
 * Supplies MineFragment with its presenter. The Builder requires two inputs, a MineFragmentModule
 * and an AppComponent. build throws IllegalStateException naming whichever is missing, checking
 * the module before the AppComponent. The presenter provider is created from the module and
 * wrapped in DoubleCheck, so one component instance hands the same presenter to every fragment it
 * injects.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.MineFragment_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.mine.MineFragmentModule;
import com.qualevel.crmapp.dagger.module.mine.MineFragmentModule_GetMineFragmentPresenterFactory;
import com.qualevel.crmapp.presenter.MineFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineFragmentComponent implements MineFragmentComponent {
  private Provider<MineFragmentPresenter> getMineFragmentPresenterProvider;

  private DaggerMineFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The memoizing wrapper means the module's getMineFragmentPresenter runs once per component,
    // on the first inject.
    this.getMineFragmentPresenterProvider = DoubleCheck.provider(MineFragmentModule_GetMineFragmentPresenterFactory.create(builder.mineFragmentModule));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // Fetches the cached presenter and assigns it to the fragment's field.
    MineFragment_MembersInjector.injectPresenter(instance, getMineFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineFragmentModule mineFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MineFragmentComponent build() {
      // The checks run in order, so with both inputs missing the error names MineFragmentModule.
      if (mineFragmentModule == null) {
        throw new IllegalStateException(MineFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFragmentComponent(this);
    }

    public Builder mineFragmentModule(MineFragmentModule mineFragmentModule) {
      this.mineFragmentModule = Preconditions.checkNotNull(mineFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
