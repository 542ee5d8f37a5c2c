/*
 * Adapts WorkPlaceNewFragmentModule to Dagger's Factory, so the class and proxy names follow the
 * module's getWorkPlaceFragmentPresenter method. get() calls that method on the stored module each
 * time, so nothing is cached here. create() wraps a module, and proxyGetWorkPlaceFragmentPresenter
 * makes the same null-checked call on a module passed in.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.presenter.WorkPlaceFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkPlaceNewFragmentModule_GetWorkPlaceFragmentPresenterFactory implements Factory<WorkPlaceFragmentPresenter> {
  private final WorkPlaceNewFragmentModule module;

  public WorkPlaceNewFragmentModule_GetWorkPlaceFragmentPresenterFactory(WorkPlaceNewFragmentModule module) {  
    this.module = module;
  }

  @Override
  public WorkPlaceFragmentPresenter get() {  
    // Null is rejected with NullPointerException and this message, so this path never injects
    // null.
    return Preconditions.checkNotNull(
        module.getWorkPlaceFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkPlaceNewFragmentModule_GetWorkPlaceFragmentPresenterFactory create(WorkPlaceNewFragmentModule module) {  
    return new WorkPlaceNewFragmentModule_GetWorkPlaceFragmentPresenterFactory(module);
  }

  /** Proxies {@link WorkPlaceNewFragmentModule#getWorkPlaceFragmentPresenter()}. */
  public static WorkPlaceFragmentPresenter proxyGetWorkPlaceFragmentPresenter(WorkPlaceNewFragmentModule instance) {  
    return Preconditions.checkNotNull(
        instance.getWorkPlaceFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
