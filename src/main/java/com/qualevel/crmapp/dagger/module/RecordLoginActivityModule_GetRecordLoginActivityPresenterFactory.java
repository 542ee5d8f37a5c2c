/*
 * Factory around RecordLoginActivityModule: get() asks the module for a
 * RecordLoginActivityPresenter on every call and rejects a null result with a
 * NullPointerException, while the static create and proxy methods let callers build the factory or
 * make the same checked call on a module directly.
 */
package com.qualevel.crmapp.dagger.module;

import com.qualevel.crmapp.presenter.RecordLoginActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordLoginActivityModule_GetRecordLoginActivityPresenterFactory
    implements Factory<RecordLoginActivityPresenter> {
  private final RecordLoginActivityModule module;

  public RecordLoginActivityModule_GetRecordLoginActivityPresenterFactory(
      RecordLoginActivityModule module) {
    this.module = module;
  }

  @Override
  public RecordLoginActivityPresenter get() {
    // Nothing is cached here, so two get() calls yield two separate presenters.
    return Preconditions.checkNotNull(
        module.getRecordLoginActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecordLoginActivityModule_GetRecordLoginActivityPresenterFactory create(
      RecordLoginActivityModule module) {
    return new RecordLoginActivityModule_GetRecordLoginActivityPresenterFactory(module);
  }

  public static RecordLoginActivityPresenter proxyGetRecordLoginActivityPresenter(
      RecordLoginActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getRecordLoginActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
