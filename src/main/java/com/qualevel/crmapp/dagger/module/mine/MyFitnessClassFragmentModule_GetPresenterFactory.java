/*
 * Wraps the fitness class module as a Factory so the graph can ask it for the presenter; every
 * path goes through the module and a null check before returning.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MyFitnessClassFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFitnessClassFragmentModule_GetPresenterFactory implements Factory<MyFitnessClassFragmentPresenter> {
  private final MyFitnessClassFragmentModule module;

  public MyFitnessClassFragmentModule_GetPresenterFactory(MyFitnessClassFragmentModule module) {
    this.module = module;
  }

  @Override
  public MyFitnessClassFragmentPresenter get() {
    // Calls the module again on each use; a null presenter throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works like the constructor and builds nothing until get() runs.
   */
  public static MyFitnessClassFragmentModule_GetPresenterFactory create(MyFitnessClassFragmentModule module) {
    return new MyFitnessClassFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link MyFitnessClassFragmentModule#getPresenter()}. */
  public static MyFitnessClassFragmentPresenter proxyGetPresenter(MyFitnessClassFragmentModule instance) {
    // Static form of get() for callers holding a module but no factory instance.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
