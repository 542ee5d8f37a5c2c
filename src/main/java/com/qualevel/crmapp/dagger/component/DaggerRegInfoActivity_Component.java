/*
 * Builds the object graph that gives a RegInfoActivity_ its presenter, and it needs only a
 * RegInfoActivity_Module. builder() returns an empty Builder. Once the module setter has been
 * called, build() creates the component, and its initialize step wraps the module's presenter
 * factory in a caching provider. Each inject() call then sets the activity's presenter from that
 * provider, so repeated injections through one component share one presenter.
 */
package com.qualevel.crmapp.dagger.component;

import com.qualevel.crmapp.dagger.module.RegInfoActivity_Module;
import com.qualevel.crmapp.dagger.module.RegInfoActivity_Module_GetRegInfoActivity_PresenterFactory;
import com.qualevel.crmapp.presenter.RegInfoActivity_Presenter;
import com.qualevel.crmapp.register.RegInfoActivity_;
import com.qualevel.crmapp.register.RegInfoActivity__MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegInfoActivity_Component implements RegInfoActivity_Component {
  /**
   * Memoized: the first get() asks the module for a presenter, and later calls return that same
   * object.
   */
  private Provider<RegInfoActivity_Presenter> getRegInfoActivity_PresenterProvider;

  private DaggerRegInfoActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module is known to be non-null here because build() checks it before calling the
    // constructor.
    this.getRegInfoActivity_PresenterProvider =
        DoubleCheck.provider(
            RegInfoActivity_Module_GetRegInfoActivity_PresenterFactory.create(
                builder.regInfoActivity_Module));
  }

  @Override
  public void inject(RegInfoActivity_ regInfoActivity_) {
    injectRegInfoActivity_(regInfoActivity_);
  }

  /**
   * Returns the instance it received after filling its presenter field.
   */
  private RegInfoActivity_ injectRegInfoActivity_(RegInfoActivity_ instance) {
    RegInfoActivity__MembersInjector.injectPresenter(
        instance, getRegInfoActivity_PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegInfoActivity_Module regInfoActivity_Module;

    private Builder() {}

    public RegInfoActivity_Component build() {
      // Throws IllegalStateException if the module setter was never called; the module is the only
      // required input.
      if (regInfoActivity_Module == null) {
        throw new IllegalStateException(
            RegInfoActivity_Module.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegInfoActivity_Component(this);
    }

    public Builder regInfoActivity_Module(RegInfoActivity_Module regInfoActivity_Module) {
      // A null argument throws NullPointerException immediately instead of being stored.
      this.regInfoActivity_Module = Preconditions.checkNotNull(regInfoActivity_Module);
      return this;
    }
  }
}
