/*
 * Copies the views of a WPContractListActivity layout into the activity's fields and wires three
 * click handlers, then undoes both in unbind. Clicks on ll_more and tv_name both go to onClickView
 * with the tapped view, which tells them apart by id, and ibBack goes to onBack. unbind works
 * once; a second call throws.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ViewPagerIndicatorCardView;

public class WPContractListActivity_ViewBinding implements Unbinder {
  private WPContractListActivity target;

  /**
   * These holders keep the clickable views so unbind can detach their listeners; ibBack has no
   * activity field, so this is its only reference here.
   */
  private View llMoreView;

  private View tvNameView;

  private View ibBackView;

  @UiThread
  public WPContractListActivity_ViewBinding(WPContractListActivity target) {
    // Searches the whole window from its decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPContractListActivity_ViewBinding(final WPContractListActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tvMoreCity = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvMoreCity'", TextView.class);
    // ll_more is both a field and a click source; it is looked up once, then cast and stored, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClickView'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The tvText view is stored as tvMoreCity, and frameLayout_background as fbBackgound.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerIndicatorCardView.class);
    target.fbBackgound = Utils.findRequiredViewAsType(source, R.id.frameLayout_background, "field 'fbBackgound'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClickView'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rlNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'rlNone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WPContractListActivity target = this.target;
    // Clearing target before the fields means a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.tvMoreCity = null;
    target.llMore = null;
    target.viewpager = null;
    target.fbBackgound = null;
    target.tvName = null;
    target.rlNone = null;

    // Removing the listeners drops the captured target from the views before the holder fields are
    // cleared.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
