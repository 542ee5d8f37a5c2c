/*
 * Binds CorporationCouponActivity's title button, view pager and tab layout, and wires two click
 * handlers. The title button calls switchContact with the clicked view, and the back button calls
 * onBack. Both clicked views are kept in fields so unbind can remove their listeners later.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class CorporationCouponActivity_ViewBinding implements Unbinder {
  private CorporationCouponActivity target;

  private View view7f0800ca;

  private View view7f0800ed;

  @UiThread
  public CorporationCouponActivity_ViewBinding(CorporationCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorporationCouponActivity_ViewBinding(final CorporationCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves as both the titleButton field, cast to TextView, and the
    // switchContact click source.
    view = Utils.findRequiredView(source, R.id.titleButton, "field 'titleButton' and method 'switchContact'");
    target.titleButton = Utils.castView(view, R.id.titleButton, "field 'titleButton'", TextView.class);
    view7f0800ca = view;
    // The anonymous listener captures the final target, so it keeps the activity referenced until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchContact(clicked);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.coupon_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTablayout'", TabLayout.class);
    // ibBack is looked up only to attach onBack, and no activity field holds it.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CorporationCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleButton = null;
    target.mViewPager = null;
    target.mTablayout = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // released.
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
  }
}
