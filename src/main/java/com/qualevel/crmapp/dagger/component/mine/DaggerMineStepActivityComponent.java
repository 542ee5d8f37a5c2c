/*
 * Wires MineStepActivity to its presenter. A caller creates a Builder, passes a non-null
 * MineStepActivityModule, and calls build, which fails with IllegalStateException if that step was
 * skipped. The resulting component then serves inject calls. The presenter is obtained through a
 * DoubleCheck provider, so one component yields one presenter no matter how many activities it
 * injects.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineStepActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineStepActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.MineStepActivityModule;
import com.qualevel.crmapp.dagger.module.mine.MineStepActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.MineStepActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineStepActivityComponent implements MineStepActivityComponent {
  /**
   * Assigned in initialize before the component is returned, so inject never sees it null.
   */
  private Provider<MineStepActivityPresenter> getPresenterProvider;

  private DaggerMineStepActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPresenterProvider = DoubleCheck.provider(MineStepActivityModule_GetPresenterFactory.create(builder.mineStepActivityModule));
  }

  @Override
  public void inject(MineStepActivity mineStepActivity) {
    injectMineStepActivity(mineStepActivity);
  }

  private MineStepActivity injectMineStepActivity(MineStepActivity instance) {
    // The first call here triggers the module's getPresenter; subsequent calls return the cached
    // object.
    MineStepActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineStepActivityModule mineStepActivityModule;

    private Builder() {
    }

    public MineStepActivityComponent build() {
      if (mineStepActivityModule == null) {
        throw new IllegalStateException(MineStepActivityModule.class.getCanonicalName()
            + " must be set");
      }
      // Passes the builder itself so initialize can read the stored module.
      return new DaggerMineStepActivityComponent(this);
    }

    public Builder mineStepActivityModule(MineStepActivityModule mineStepActivityModule) {
      this.mineStepActivityModule = Preconditions.checkNotNull(mineStepActivityModule);
      return this;
    }
  }
}
