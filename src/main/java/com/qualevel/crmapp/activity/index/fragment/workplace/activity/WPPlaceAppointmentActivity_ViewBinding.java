/*
 * Binds the appointment screen's views from a view hierarchy into WPPlaceAppointmentActivity's
 * fields. It sends clicks on the phone, navigation, appointment and picture views to one handler,
 * onClickView, and clicks on the back button to onBack. The constructor does all lookups and
 * attaches all listeners in one pass. unbind reverses this by clearing the activity's view fields
 * and detaching every listener attached here. Each instance binds one activity once, and a second
 * unbind throws.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ExpandableTextView;
import com.qualevel.crmapp.view.RoundImageView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;

public class WPPlaceAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this fills; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private WPPlaceAppointmentActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners; ibBackView has no matching activity field at all.
   */
  private View tvPhoneView;

  private View tvNavView;

  private View tvAppointmentView;

  private View ivPicView;

  private View ibBackView;

  @UiThread
  public WPPlaceAppointmentActivity_ViewBinding(WPPlaceAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPPlaceAppointmentActivity_ViewBinding(final WPPlaceAppointmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // type; the quoted text names the field in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerIndicatorOnBottomView_.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerViewFieldUse = Utils.findRequiredViewAsType(source, R.id.recyclerView_field_use, "field 'recyclerViewFieldUse'", RecyclerView.class);
    target.etvContent = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'etvContent'", ExpandableTextView.class);
    target.recyclerViewService = Utils.findRequiredViewAsType(source, R.id.recyclerView_service, "field 'recyclerViewService'", RecyclerView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.etvHowToArrive = Utils.findRequiredViewAsType(source, R.id.etv_how_to_arrive, "field 'etvHowToArrive'", ExpandableTextView.class);
    // One view object serves both as the field and as the click source: it is found once, cast to
    // the field's type, stored for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClickView'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the pending
    // one, so a fast double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler with the clicked view, so onClickView has
        // to tell them apart by that argument.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav, "field 'tvNav' and method 'onClickView'");
    target.tvNav = Utils.castView(view, R.id.tv_nav, "field 'tvNav'", TextView.class);
    tvNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onClickView'");
    target.tvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    tvAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClickView'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", RoundImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    // The back button is bound only for its click; no activity field receives it.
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
    WPPlaceAppointmentActivity target = this.target;
    // This method clears target before anything else, so a second unbind finds it null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPrice = null;
    target.recyclerViewFieldUse = null;
    target.etvContent = null;
    target.recyclerViewService = null;
    target.recyclerViewPic = null;
    target.etvHowToArrive = null;
    target.tvPhone = null;
    target.tvNav = null;
    target.tvAppointment = null;
    target.ivPic = null;
    target.tvPic = null;

    // Each anonymous listener captures the final target, so removing them stops the views from
    // holding and calling into the activity after unbinding.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvNavView.setOnClickListener(null);
    tvNavView = null;
    tvAppointmentView.setOnClickListener(null);
    tvAppointmentView = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
