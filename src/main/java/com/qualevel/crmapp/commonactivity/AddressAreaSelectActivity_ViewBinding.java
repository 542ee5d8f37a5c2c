/*
 * Wires AddressAreaSelectActivity to its layout. The constructor finds the tab layout, pager and
 * letter bar under source, which by default is the window's decor view, and puts a debounced click
 * listener on the close view that calls onBackClick. unbind reverses this by nulling the three
 * fields and removing the listener from the kept view.
 */
package com.qualevel.crmapp.commonactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.widget.CustomLetterNavigationView;

public class AddressAreaSelectActivity_ViewBinding implements Unbinder {
  private AddressAreaSelectActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View view2131296732;

  @UiThread
  public AddressAreaSelectActivity_ViewBinding(AddressAreaSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAreaSelectActivity_ViewBinding(final AddressAreaSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_letter, "field 'navigationView'", CustomLetterNavigationView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onBackClick'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAreaSelectActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.navigationView = null;

    view2131296732.setOnClickListener(null);
    view2131296732 = null;
  }
}
