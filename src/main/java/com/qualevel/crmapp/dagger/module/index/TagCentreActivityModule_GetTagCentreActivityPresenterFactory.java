/*
 * Dagger factory that builds TagCentreActivityPresenter through TagCentreActivityModule. get and
 * the static proxy both call the module's @Provides method and throw if it returns null.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.TagCentreActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for TagCentreActivityPresenter that calls the module on every get().
 */
public final class TagCentreActivityModule_GetTagCentreActivityPresenterFactory implements Factory<TagCentreActivityPresenter> {
  private final TagCentreActivityModule module;

  public TagCentreActivityModule_GetTagCentreActivityPresenterFactory(TagCentreActivityModule module) {
    this.module = module;
  }

  @Override
  public TagCentreActivityPresenter get() {
    // Any scoping to a single instance is left to whoever wraps this factory.
    return Preconditions.checkNotNull(module.getTagCentreActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TagCentreActivityModule_GetTagCentreActivityPresenterFactory create(TagCentreActivityModule module) {
    // create adds nothing over the constructor; it exists so callers build factories the same way
    // throughout.
    return new TagCentreActivityModule_GetTagCentreActivityPresenterFactory(module);
  }

  /**
   * Same as get, but for a module instance supplied by the caller.
   */
  public static TagCentreActivityPresenter proxyGetTagCentreActivityPresenter(TagCentreActivityModule instance) {
    return Preconditions.checkNotNull(instance.getTagCentreActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
