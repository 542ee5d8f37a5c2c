/*
 * Fills MyBookListFragment's presenter from MyBookListFragmentModule. The component stores only
 * the module and, on each inject, asks it for a presenter through the static proxyGetPresenter
 * call, with no provider cache in between. The number of presenter instances therefore depends on
 * what the module method returns, not on this component.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MyBookListFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.MyBookListFragment_MembersInjector;
import com.qualevel.crmapp.dagger.module.mine.MyBookListFragmentModule;
import com.qualevel.crmapp.dagger.module.mine.MyBookListFragmentModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerMyBookListFragmentComponent implements MyBookListFragmentComponent {
  /**
   * Non-null after construction because build refuses an unset module and the setter refuses null.
   */
  private MyBookListFragmentModule myBookListFragmentModule;

  private DaggerMyBookListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.myBookListFragmentModule = builder.myBookListFragmentModule;
  }

  @Override
  public void inject(MyBookListFragment myBookListFragment) {
    injectMyBookListFragment(myBookListFragment);
  }

  private MyBookListFragment injectMyBookListFragment(MyBookListFragment instance) {
    // Each inject calls the module method once; injecting three fragments means three calls.
    MyBookListFragment_MembersInjector.injectPresenter(instance, MyBookListFragmentModule_GetPresenterFactory.proxyGetPresenter(myBookListFragmentModule));
    return instance;
  }

  public static final class Builder {
    private MyBookListFragmentModule myBookListFragmentModule;

    private Builder() {
    }

    public MyBookListFragmentComponent build() {
      if (myBookListFragmentModule == null) {
        throw new IllegalStateException(MyBookListFragmentModule.class.getCanonicalName()
            + " must be set");
      }
      // Hands the builder to the private constructor, which copies the module across.
      return new DaggerMyBookListFragmentComponent(this);
    }

    public Builder myBookListFragmentModule(MyBookListFragmentModule myBookListFragmentModule) {
      this.myBookListFragmentModule = Preconditions.checkNotNull(myBookListFragmentModule);
      return this;
    }
  }
}
