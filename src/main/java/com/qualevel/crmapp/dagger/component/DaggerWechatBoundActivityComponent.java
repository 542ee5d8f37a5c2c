/*
 * Builds the object graph that gives a WechatBoundActivity its presenter from a
 * WechatBoundActivityModule. A caller sets the module on the Builder and calls build(). build()
 * wraps the module's presenter factory in a caching provider. Each inject() call then sets the
 * activity's presenter from that provider, so one component instance always hands out the same
 * WechatBoundActivityPresenter.
 */
package com.qualevel.crmapp.dagger.component;

import com.qualevel.crmapp.dagger.module.WechatBoundActivityModule;
import com.qualevel.crmapp.dagger.module.WechatBoundActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.WechatBoundActivityPresenter;
import com.qualevel.crmapp.register.WechatBoundActivity;
import com.qualevel.crmapp.register.WechatBoundActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWechatBoundActivityComponent implements WechatBoundActivityComponent {
  /**
   * DoubleCheck makes the first get() create the presenter through the module and makes every
   * later get() return that cached object.
   */
  private Provider<WechatBoundActivityPresenter> getPresenterProvider;

  private DaggerWechatBoundActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module is non-null here, because build() refuses to construct the component without it.
    this.getPresenterProvider =
        DoubleCheck.provider(
            WechatBoundActivityModule_GetPresenterFactory.create(
                builder.wechatBoundActivityModule));
  }

  @Override
  public void inject(WechatBoundActivity wechatBoundActivity) {
    injectWechatBoundActivity(wechatBoundActivity);
  }

  /**
   * Sets the presenter field and returns the instance passed in.
   */
  private WechatBoundActivity injectWechatBoundActivity(WechatBoundActivity instance) {
    WechatBoundActivity_MembersInjector.injectPresenter(
        instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WechatBoundActivityModule wechatBoundActivityModule;

    private Builder() {}

    public WechatBoundActivityComponent build() {
      // Throws IllegalStateException when the module was never set; this is the only precondition
      // for building.
      if (wechatBoundActivityModule == null) {
        throw new IllegalStateException(
            WechatBoundActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWechatBoundActivityComponent(this);
    }

    public Builder wechatBoundActivityModule(
        WechatBoundActivityModule wechatBoundActivityModule) {
      // A null argument throws NullPointerException at once instead of being stored.
      this.wechatBoundActivityModule = Preconditions.checkNotNull(wechatBoundActivityModule);
      return this;
    }
  }
}
