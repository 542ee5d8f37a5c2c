/*
 * Wires the visit invitation form to its activity. The visit center, visit time and send views,
 * plus the title bar's right text, are stored in fields and made clickable. The number and purpose
 * inputs, the title and the main layout are only stored, and the back button only gets a listener.
 * Clicks on the center, time and send views all go to one onViewClicked method, which is passed
 * the clicked view. Unbind nulls the fields, detaches the five listeners and throws if called
 * again.
 */
package com.qualevel.crmapp.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class VisitInviteActivity_ViewBinding implements Unbinder {
  private VisitInviteActivity target;

  private View etVisitCenterView;

  private View etVisitTimeView;

  private View tvSendVisitView;

  private View tvRightView;

  private View ibBackView;

  @UiThread
  public VisitInviteActivity_ViewBinding(VisitInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitInviteActivity_ViewBinding(final VisitInviteActivity target, View source) {
    this.target = target;

    View view;
    // The center input is clickable, so a tap on this EditText reaches onViewClicked. The view is
    // found once and then cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.et_visit_center, "field 'etVisitCenter' and method 'onViewClicked'");
    target.etVisitCenter = Utils.castView(view, R.id.et_visit_center, "field 'etVisitCenter'", EditText.class);
    etVisitCenterView = view;
    // p0 is forwarded so that onViewClicked receives whichever of the three views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_visit_time, "field 'etVisitTime' and method 'onViewClicked'");
    target.etVisitTime = Utils.castView(view, R.id.et_visit_time, "field 'etVisitTime'", EditText.class);
    etVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVisitNum = Utils.findRequiredViewAsType(source, R.id.et_visit_num, "field 'etVisitNum'", EditText.class);
    target.etVisitPurpose = Utils.findRequiredViewAsType(source, R.id.et_visit_purpose, "field 'etVisitPurpose'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_visit, "field 'tvSendVisit' and method 'onViewClicked'");
    target.tvSendVisit = Utils.castView(view, R.id.tv_send_visit, "field 'tvSendVisit'", TextView.class);
    tvSendVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right text uses the id tvText, the same id bound in ToVisitInviteActivity's binding, so
    // both layouts must contain that view.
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
    // The ll_main view must be a RelativeLayout, or the typed lookup throws during binding.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'rlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClickBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVisitCenter = null;
    target.etVisitTime = null;
    target.etVisitNum = null;
    target.etVisitPurpose = null;
    target.tvSendVisit = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.rlMain = null;

    // These calls dereference every stored view, so unbind relies on the constructor having
    // finished all its lookups.
    etVisitCenterView.setOnClickListener(null);
    etVisitCenterView = null;
    etVisitTimeView.setOnClickListener(null);
    etVisitTimeView = null;
    tvSendVisitView.setOnClickListener(null);
    tvSendVisitView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
