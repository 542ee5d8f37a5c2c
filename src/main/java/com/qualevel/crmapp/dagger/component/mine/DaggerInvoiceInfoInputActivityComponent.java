/*
 * Builds the InvoiceInfoInputActivity component and fills the activity's presenter. It keeps only
 * the module reference and asks the module for a presenter directly on every inject call, with no
 * cache in between. Whether two injections share a presenter therefore depends entirely on the
 * module's method. Callers set the module on the Builder, call build, then inject.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.activity.InvoiceInfoInputActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.InvoiceInfoInputActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.InvoiceInfoInputActivityModule;
import com.qualevel.crmapp.dagger.module.mine.InvoiceInfoInputActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerInvoiceInfoInputActivityComponent implements InvoiceInfoInputActivityComponent {
  /**
   * Copied from the builder in initialize; never null because build rejects a missing module.
   */
  private InvoiceInfoInputActivityModule invoiceInfoInputActivityModule;

  private DaggerInvoiceInfoInputActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.invoiceInfoInputActivityModule = builder.invoiceInfoInputActivityModule;
  }

  @Override
  public void inject(InvoiceInfoInputActivity invoiceInfoInputActivity) {
    injectInvoiceInfoInputActivity(invoiceInfoInputActivity);
  }

  private InvoiceInfoInputActivity injectInvoiceInfoInputActivity(InvoiceInfoInputActivity instance) {
    // No provider caching here: proxyGetPresenter invokes the module method afresh for each
    // inject. For example, two activities injected through one component trigger two calls.
    InvoiceInfoInputActivity_MembersInjector.injectPresenter(instance, InvoiceInfoInputActivityModule_GetPresenterFactory.proxyGetPresenter(invoiceInfoInputActivityModule));
    return instance;
  }

  public static final class Builder {
    private InvoiceInfoInputActivityModule invoiceInfoInputActivityModule;

    private Builder() {
    }

    public InvoiceInfoInputActivityComponent build() {
      if (invoiceInfoInputActivityModule == null) {
        throw new IllegalStateException(InvoiceInfoInputActivityModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerInvoiceInfoInputActivityComponent(this);
    }

    public Builder invoiceInfoInputActivityModule(InvoiceInfoInputActivityModule invoiceInfoInputActivityModule) {
      this.invoiceInfoInputActivityModule = Preconditions.checkNotNull(invoiceInfoInputActivityModule);
      return this;
    }
  }
}
