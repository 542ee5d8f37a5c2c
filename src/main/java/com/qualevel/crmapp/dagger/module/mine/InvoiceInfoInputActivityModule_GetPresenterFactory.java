/*
 * Adapts the invoice module's getPresenter() into a Factory the injection graph can call; the
 * instance path and the static path share one null check.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.InvoiceInfoInputActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceInfoInputActivityModule_GetPresenterFactory implements Factory<InvoiceInfoInputActivityPresenter> {
  private final InvoiceInfoInputActivityModule module;

  public InvoiceInfoInputActivityModule_GetPresenterFactory(InvoiceInfoInputActivityModule module) {
    this.module = module;
  }

  @Override
  public InvoiceInfoInputActivityPresenter get() {
    // Because the module binding is unscoped, each get() yields a new presenter; a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor: it wraps the given module and builds nothing until get()
   * runs.
   */
  public static InvoiceInfoInputActivityModule_GetPresenterFactory create(InvoiceInfoInputActivityModule module) {
    return new InvoiceInfoInputActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link InvoiceInfoInputActivityModule#getPresenter()}. */
  public static InvoiceInfoInputActivityPresenter proxyGetPresenter(InvoiceInfoInputActivityModule instance) {
    // Calls the passed module directly without a factory instance, with the same null rejection as
    // get().
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
