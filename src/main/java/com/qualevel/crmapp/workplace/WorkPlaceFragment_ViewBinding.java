/*
 * Connects views in a layout to WorkPlaceFragment fields and routes their clicks to the fragment's
 * methods through the Butter Knife library. The constructor looks up each required view by id from
 * the given root, stores typed references on the target, keeps its own references to every
 * clickable view and attaches a listener that forwards to a target method. unbind reverses this
 * once: it nulls the target's view fields and detaches and drops every listener. Both run on the
 * UI thread.
 */
package com.qualevel.crmapp.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ImageAndTextBtnView;
import com.qualevel.crmapp.view.TitleAndMoreView;
import com.qualevel.crmapp.widget.MyListView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class WorkPlaceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private WorkPlaceFragment target;

  /**
   * Each clickable view is kept here, not only on the target, so unbind can detach its listener;
   * back and more have no target field at all.
   */
  private View meetingRoomView;

  private View reserveServerView;

  private View addVipView;

  private View visitView;

  private View backView;

  private View moreView;

  @UiThread
  public WorkPlaceFragment_ViewBinding(final WorkPlaceFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks this id or the view has another type; the quoted text names the field
    // in that error.
    target.listViewRecommend = Utils.findRequiredViewAsType(source, R.id.recommend_listview, "field 'listViewRecommend'", MyListView.class);
    target.vWorkNav = Utils.findRequiredViewAsType(source, R.id.v_work_nav, "field 'vWorkNav'", TitleAndMoreView.class);
    target.mDsvBanner = Utils.findRequiredViewAsType(source, R.id.dsv_banner, "field 'mDsvBanner'", DiscreteScrollView.class);
    // One lookup serves both the field and the click handler, and castView then checks the type
    // against the field.
    view = Utils.findRequiredView(source, R.id.btn_meeting_room, "field 'vMeetingRoom' and method 'toMettingRoom'");
    target.vMeetingRoom = Utils.castView(view, R.id.btn_meeting_room, "field 'vMeetingRoom'", ImageAndTextBtnView.class);
    meetingRoomView = view;
    // The debouncing listener drops quick repeat clicks, so one tap opens the meeting-room screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMettingRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reserve_server, "field 'vReserveServer' and method 'toServiceRoom'");
    target.vReserveServer = Utils.castView(view, R.id.btn_reserve_server, "field 'vReserveServer'", ImageAndTextBtnView.class);
    reserveServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_vip, "field 'vAddVip' and method 'toRentWorkPlace'");
    target.vAddVip = Utils.castView(view, R.id.btn_add_vip, "field 'vAddVip'", ImageAndTextBtnView.class);
    addVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRentWorkPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visit_invite, "field 'vVisit' and method 'toVisitInvite'");
    target.vVisit = Utils.castView(view, R.id.btn_visit_invite, "field 'vVisit'", ImageAndTextBtnView.class);
    visitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVisitInvite();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    // Only the listener is wanted here, so the view is kept for unbind and not stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onMoreActClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreActClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceFragment target = this.target;
    // A second unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewRecommend = null;
    target.vWorkNav = null;
    target.mDsvBanner = null;
    target.vMeetingRoom = null;
    target.vReserveServer = null;
    target.vAddVip = null;
    target.vVisit = null;
    target.tvTitle = null;

    // The listeners are anonymous classes holding the fragment, so detaching them stops views that
    // outlive it from keeping it alive.
    meetingRoomView.setOnClickListener(null);
    meetingRoomView = null;
    reserveServerView.setOnClickListener(null);
    reserveServerView = null;
    addVipView.setOnClickListener(null);
    addVipView = null;
    visitView.setOnClickListener(null);
    visitView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
