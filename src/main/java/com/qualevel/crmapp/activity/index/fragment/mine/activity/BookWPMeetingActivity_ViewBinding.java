/*
 * Created by ButterKnife.bind for BookWPMeetingActivity, it wires the activity's annotated views
 * and its back-button click. The constructor looks up every annotated view under one root view,
 * assigns the activity's fields and hooks the back button to onBack. unbind nulls those fields and
 * detaches the click listener, and it may run only once per binding.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class BookWPMeetingActivity_ViewBinding implements Unbinder {
  private BookWPMeetingActivity target;

  private View ibBackView;

  @UiThread
  public BookWPMeetingActivity_ViewBinding(BookWPMeetingActivity target) {
    // The decor view is used as the root, so lookups search the whole window, including any title
    // bar the base class adds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookWPMeetingActivity_ViewBinding(final BookWPMeetingActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another type, so a layout change surfaces here at bind time.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeviceDetail = Utils.findRequiredViewAsType(source, R.id.tv_device_detail, "field 'tvDeviceDetail'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tvEndDate'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvAddedValue = Utils.findRequiredViewAsType(source, R.id.tv_added_value, "field 'tvAddedValue'", TextView.class);
    target.tvRequire = Utils.findRequiredViewAsType(source, R.id.tv_require, "field 'tvRequire'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    // The back view is kept so that unbind can remove its listener later.
    ibBackView = view;
    // ButterKnife's debouncing listener ignores a rapid second click, so a double tap calls onBack
    // only once.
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
    BookWPMeetingActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after it is unbound.
    target.ivBanner = null;
    target.tvName = null;
    target.tvDeviceDetail = null;
    target.tvTitle = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvPeople = null;
    target.tvAddedValue = null;
    target.tvRequire = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
