/*
 * Implements IndexActivityComponent without any providers. Building needs only an AppComponent,
 * and the activity module, if given, is discarded.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.index.IndexActivityModule;

import dagger.internal.Preconditions;

public final class DaggerIndexActivityComponent implements IndexActivityComponent {
  private DaggerIndexActivityComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Empty body: this component sets no fields on the activity, so calling inject leaves it
   * unchanged.
   */
  @Override
  public void inject(IndexActivity indexActivity) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public IndexActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndexActivityComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder indexActivityModule(IndexActivityModule indexActivityModule) {
      // The argument is only null-checked and then dropped, so build succeeds whether or not this
      // setter is called.
      Preconditions.checkNotNull(indexActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
