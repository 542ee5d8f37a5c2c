/*
 * Injects MineVipDetailActivity's sibling screen, MineFriendsActivity, with a
 * MineFriendsActivityPresenter taken from MineFriendsActivityModule. Use follows a fixed order:
 * builder, mineFriendsActivityModule with a non-null module, build, then inject. The constructor
 * is private, so a component exists only through build, which guarantees the module is present
 * before the DoubleCheck-wrapped provider is created. The provider then yields one presenter
 * instance shared by every inject on that component.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineFriendsActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineFriendsActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.MineFriendsActivityModule;
import com.qualevel.crmapp.dagger.module.mine.MineFriendsActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.MineFriendsActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineFriendsActivityComponent implements MineFriendsActivityComponent {
  private Provider<MineFriendsActivityPresenter> getPresenterProvider;

  private DaggerMineFriendsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wrapping the factory in DoubleCheck makes the first get create the presenter and later gets
    // reuse it.
    this.getPresenterProvider = DoubleCheck.provider(MineFriendsActivityModule_GetPresenterFactory.create(builder.mineFriendsActivityModule));
  }

  @Override
  public void inject(MineFriendsActivity mineFriendsActivity) {
    injectMineFriendsActivity(mineFriendsActivity);
  }

  private MineFriendsActivity injectMineFriendsActivity(MineFriendsActivity instance) {
    MineFriendsActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineFriendsActivityModule mineFriendsActivityModule;

    private Builder() {
    }

    public MineFriendsActivityComponent build() {
      if (mineFriendsActivityModule == null) {
        throw new IllegalStateException(MineFriendsActivityModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerMineFriendsActivityComponent(this);
    }

    public Builder mineFriendsActivityModule(MineFriendsActivityModule mineFriendsActivityModule) {
      // A null argument throws NullPointerException here; calling again replaces the earlier
      // module.
      this.mineFriendsActivityModule = Preconditions.checkNotNull(mineFriendsActivityModule);
      return this;
    }
  }
}
