/*
 * Copies the views of a WPContractDetailActivity layout into the activity's fields, wires four
 * click handlers, and undoes both in unbind. The constructor looks up each view under a root view.
 * It throws if a required id is missing or has the wrong type. It keeps each clickable view in its
 * own field so that unbind can detach its listener. Clicks on tv_buy_now, iv_location and
 * tv_book_meeting all go to onClickView with the tapped view, and ibBack goes to onBack. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ExpandableTextView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnRightBottomView;

public class WPContractDetailActivity_ViewBinding implements Unbinder {
  private WPContractDetailActivity target;

  /**
   * These four fields exist only so unbind can reach the clickable views and remove their
   * listeners; the activity holds just the cast tvBuyNow, and the other three views have no field
   * on the activity at all.
   */
  private View tvBuyNowView;

  private View ibBackView;

  private View ivLocationView;

  private View tvBookMeetingView;

  @UiThread
  public WPContractDetailActivity_ViewBinding(WPContractDetailActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // activity window; the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPContractDetailActivity_ViewBinding(final WPContractDetailActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerIndicatorOnRightBottomView.class);
    target.etvContent = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'etvContent'", ExpandableTextView.class);
    target.recyclerViewService = Utils.findRequiredViewAsType(source, R.id.recyclerView_service, "field 'recyclerViewService'", RecyclerView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.recyclerViewProblem = Utils.findRequiredViewAsType(source, R.id.recyclerView_problem, "field 'recyclerViewProblem'", RecyclerView.class);
    // findRequiredView throws with this description if the id is absent; the text names both the
    // field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClickView'");
    // The lookup and the type check are separate steps because the same view also needs a click
    // listener after it is stored in the field.
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    tvBuyNowView = view;
    // Every listener here is a DebouncingOnClickListener, and each captures the final target, so
    // the views reference the activity until unbind clears them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClickView'");
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_meeting, "method 'onClickView'");
    tvBookMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WPContractDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means any later call hits the guard above, even if
    // this call is still running.
    this.target = null;

    target.textViewTitle = null;
    target.viewpager = null;
    target.etvContent = null;
    target.recyclerViewService = null;
    target.tvPic = null;
    target.recyclerViewPic = null;
    target.recyclerViewProblem = null;
    target.tvBuyNow = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvPhone = null;
    target.llMore = null;
    target.tvBusinessHours = null;

    // Removing the listeners drops the views' references to the activity through the captured
    // target; the holder fields are then nulled as well.
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    tvBookMeetingView.setOnClickListener(null);
    tvBookMeetingView = null;
  }
}
