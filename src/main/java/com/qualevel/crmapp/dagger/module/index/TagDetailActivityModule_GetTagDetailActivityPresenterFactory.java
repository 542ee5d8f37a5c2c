/*
 * Dagger factory that builds TagDetailActivityPresenter through TagDetailActivityModule. get and
 * the static proxy both call the module's @Provides method and throw if it returns null.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.TagDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for TagDetailActivityPresenter that calls the module on every get().
 */
public final class TagDetailActivityModule_GetTagDetailActivityPresenterFactory implements Factory<TagDetailActivityPresenter> {
  private final TagDetailActivityModule module;

  public TagDetailActivityModule_GetTagDetailActivityPresenterFactory(TagDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public TagDetailActivityPresenter get() {
    // Any scoping to a single instance is left to whoever wraps this factory.
    return Preconditions.checkNotNull(module.getTagDetailActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TagDetailActivityModule_GetTagDetailActivityPresenterFactory create(TagDetailActivityModule module) {
    // create adds nothing over the constructor; it gives callers one uniform way to build
    // factories.
    return new TagDetailActivityModule_GetTagDetailActivityPresenterFactory(module);
  }

  /**
   * Same as get, but for a module instance supplied by the caller.
   */
  public static TagDetailActivityPresenter proxyGetTagDetailActivityPresenter(TagDetailActivityModule instance) {
    return Preconditions.checkNotNull(instance.getTagDetailActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
