/*
 * Supplies an AATagFragment with its presenter. Unlike the components that also need AppComponent,
 * its Builder takes only an AATagFragmentModule. After build(), each inject fetches an
 * AATagFragmentPresenter from a memoizing provider and sets it via AATagFragment_MembersInjector.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.fragment.AATagFragment;
import com.qualevel.crmapp.activity.index.fragment.index.activity.fragment.AATagFragment_MembersInjector;
import com.qualevel.crmapp.dagger.module.index.AATagFragmentModule;
import com.qualevel.crmapp.dagger.module.index.AATagFragmentModule_GetAATagFragmentPresenterFactory;
import com.qualevel.crmapp.presenter.AATagFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAATagFragmentComponent implements AATagFragmentComponent {
  /**
   * DoubleCheck keeps the first presenter returned, so all fragments injected by this component
   * instance share it.
   */
  private Provider<AATagFragmentPresenter> getAATagFragmentPresenterProvider;

  private DaggerAATagFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getAATagFragmentPresenterProvider =
        DoubleCheck.provider(
            AATagFragmentModule_GetAATagFragmentPresenterFactory.create(
                builder.aATagFragmentModule));
  }

  @Override
  public void inject(AATagFragment fragment) {
    injectAATagFragment(fragment);
  }

  private AATagFragment injectAATagFragment(AATagFragment instance) {
    AATagFragment_MembersInjector.injectPresenter(
        instance, getAATagFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AATagFragmentModule aATagFragmentModule;

    private Builder() {}

    /**
     * The module is the only required input; building without it throws IllegalStateException
     * naming the module class.
     */
    public AATagFragmentComponent build() {
      if (aATagFragmentModule == null) {
        throw new IllegalStateException(
            AATagFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAATagFragmentComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build's null check only catches a setter
     * that was never called.
     */
    public Builder aATagFragmentModule(AATagFragmentModule aATagFragmentModule) {
      this.aATagFragmentModule = Preconditions.checkNotNull(aATagFragmentModule);
      return this;
    }
  }
}
