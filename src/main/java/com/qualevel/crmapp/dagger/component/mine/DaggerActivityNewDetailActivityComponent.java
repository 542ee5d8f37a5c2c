/*
 * Implements the ActivityNewDetailActivity component. A caller obtains a Builder, supplies the
 * module, calls build, then calls inject on each activity. At construction the module's presenter
 * factory is wrapped in a DoubleCheck provider. The first inject therefore creates the presenter,
 * and every later inject through the same component instance receives that same object. Separate
 * build calls produce separate components, each with its own cached presenter.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.ActivityNewDetailActivityModule;
import com.qualevel.crmapp.dagger.module.mine.ActivityNewDetailActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.ActivityNewDetailActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityNewDetailActivityComponent implements ActivityNewDetailActivityComponent {
  /**
   * Memoizing provider set once in initialize; it holds at most one presenter for this component's
   * lifetime.
   */
  private Provider<ActivityNewDetailActivityPresenter> getPresenterProvider;

  private DaggerActivityNewDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck wraps the factory so the module method runs only on the first get.
    this.getPresenterProvider = DoubleCheck.provider(ActivityNewDetailActivityModule_GetPresenterFactory.create(builder.activityNewDetailActivityModule));
  }

  @Override
  public void inject(ActivityNewDetailActivity activityNewDetailActivity) {
    injectActivityNewDetailActivity(activityNewDetailActivity);
  }

  private ActivityNewDetailActivity injectActivityNewDetailActivity(ActivityNewDetailActivity instance) {
    // Resolves the presenter from the cached provider and stores it into the activity's field.
    ActivityNewDetailActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityNewDetailActivityModule activityNewDetailActivityModule;

    private Builder() {
    }

    public ActivityNewDetailActivityComponent build() {
      if (activityNewDetailActivityModule == null) {
        throw new IllegalStateException(ActivityNewDetailActivityModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerActivityNewDetailActivityComponent(this);
    }

    public Builder activityNewDetailActivityModule(ActivityNewDetailActivityModule activityNewDetailActivityModule) {
      this.activityNewDetailActivityModule = Preconditions.checkNotNull(activityNewDetailActivityModule);
      return this;
    }
  }
}
