/*
 * Lets the injection graph get the new-detail presenter by calling the module's getPresenter();
 * both get() and the static proxy reject a null result instead of injecting it.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.ActivityNewDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityNewDetailActivityModule_GetPresenterFactory implements Factory<ActivityNewDetailActivityPresenter> {
  private final ActivityNewDetailActivityModule module;

  public ActivityNewDetailActivityModule_GetPresenterFactory(ActivityNewDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityNewDetailActivityPresenter get() {
    // Calls the module again on each use; this factory keeps no cache, so any reuse of one
    // presenter comes from the scope.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityNewDetailActivityModule_GetPresenterFactory create(ActivityNewDetailActivityModule module) {
    return new ActivityNewDetailActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link ActivityNewDetailActivityModule#getPresenter()}. */
  public static ActivityNewDetailActivityPresenter proxyGetPresenter(ActivityNewDetailActivityModule instance) {
    // Runs the same null check as get(), on a module passed in, so no factory object is needed.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
