/*
 * Factory over RegInfoActivity_Module: get() calls getRegInfoActivity_Presenter each time and
 * throws NullPointerException if it returns null; create wraps a module in a factory, and the
 * static proxy method makes the same checked call on a module given directly.
 */
package com.qualevel.crmapp.dagger.module;

import com.qualevel.crmapp.presenter.RegInfoActivity_Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegInfoActivity_Module_GetRegInfoActivity_PresenterFactory
    implements Factory<RegInfoActivity_Presenter> {
  private final RegInfoActivity_Module module;

  public RegInfoActivity_Module_GetRegInfoActivity_PresenterFactory(
      RegInfoActivity_Module module) {
    this.module = module;
  }

  @Override
  public RegInfoActivity_Presenter get() {
    // No result is stored, so repeated get() calls each return a new presenter.
    return Preconditions.checkNotNull(
        module.getRegInfoActivity_Presenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegInfoActivity_Module_GetRegInfoActivity_PresenterFactory create(
      RegInfoActivity_Module module) {
    return new RegInfoActivity_Module_GetRegInfoActivity_PresenterFactory(module);
  }

  public static RegInfoActivity_Presenter proxyGetRegInfoActivity_Presenter(
      RegInfoActivity_Module instance) {
    return Preconditions.checkNotNull(
        instance.getRegInfoActivity_Presenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
