/*
 * Connects the visit invitation screen's views to the activity. Text and layout fields are filled
 * by id, and four views forward clicks to activity methods: the title bar's right text, the back
 * button and two share rows. The constructor stores views into the activity and also keeps its own
 * references to the clickable ones. Unbind nulls the activity fields, then removes each listener
 * through those references. Unbind runs once, and a second call throws.
 */
package com.qualevel.crmapp.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class ToVisitInviteActivity_ViewBinding implements Unbinder {
  private ToVisitInviteActivity target;

  private View tvRightView;

  private View ibBackView;

  private View llShareWxView;

  private View llShareMsgView;

  @UiThread
  public ToVisitInviteActivity_ViewBinding(ToVisitInviteActivity target) {
    // The decor view is the root of the search, so every id must be present in the activity's
    // window by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToVisitInviteActivity_ViewBinding(final ToVisitInviteActivity target, View source) {
    this.target = target;

    View view;
    target.tvVisitDateColon = Utils.findRequiredViewAsType(source, R.id.tv_visit_date_colon, "field 'tvVisitDateColon'", TextView.class);
    target.tvVisitNumColon = Utils.findRequiredViewAsType(source, R.id.tv_visit_num_colon, "field 'tvVisitNumColon'", TextView.class);
    target.tvVisitUnitColon = Utils.findRequiredViewAsType(source, R.id.tv_visit_unit_colon, "field 'tvVisitUnitColon'", TextView.class);
    target.tvVisitPurposeColon = Utils.findRequiredViewAsType(source, R.id.tv_visit_purpose_colon, "field 'tvVisitPurposeColon'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // tvText serves both as the tvRight field and as a click target. The view is found once, cast
    // to TextView, and kept so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tvText, "field 'tvRight' and method 'onClickRight'");
    target.tvRight = Utils.castView(view, R.id.tvText, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    // The back button has no field in the activity and only gets a listener, so ibBackView is the
    // only reference unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClickBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onClickToShareWx'");
    llShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToShareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_msg, "method 'onClickToShateMsg'");
    llShareMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToShateMsg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToVisitInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any views are touched, so a repeated call stops at the check above.
    this.target = null;

    target.tvVisitDateColon = null;
    target.tvVisitNumColon = null;
    target.tvVisitUnitColon = null;
    target.tvVisitPurposeColon = null;
    target.rlBottom = null;
    target.tvRight = null;
    target.tvTitle = null;

    // Each listener is removed so the views no longer hold the activity through the anonymous
    // classes.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llShareWxView.setOnClickListener(null);
    llShareWxView = null;
    llShareMsgView.setOnClickListener(null);
    llShareMsgView = null;
  }
}
