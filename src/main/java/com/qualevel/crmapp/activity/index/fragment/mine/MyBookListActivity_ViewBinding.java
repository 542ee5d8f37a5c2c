/*
 * Connects MyBookListActivity's fields to the views in its layout and routes back-button clicks to
 * onBack. The constructor looks up each required view by id, failing with the field or method name
 * if one is absent. It keeps the back-button view so unbind can remove its listener. unbind nulls
 * every bound field and the kept view, and a second call throws because target is already null.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyBookListActivity_ViewBinding implements Unbinder {
  private MyBookListActivity target;

  /**
   * Holds the back-button view so unbind can detach the click listener set on it.
   */
  private View view2131296618;

  @UiThread
  public MyBookListActivity_ViewBinding(MyBookListActivity target) {
    // Searches the whole window, so the title bar views are found as well as the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBookListActivity_ViewBinding(final MyBookListActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.ibHome = Utils.findRequiredViewAsType(source, R.id.ibHome, "field 'ibHome'", ImageButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    view2131296618 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a rapid double tap reaches onBack once.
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
    MyBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.ibHome = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
