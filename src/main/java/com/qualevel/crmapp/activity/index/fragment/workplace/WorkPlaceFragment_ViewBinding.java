/*
 * Binds views from a fragment's layout to that fragment's fields and attaches click handlers that
 * call the fragment's methods. The constructor does this, and unbind undoes it. The constructor
 * looks up each required view by id inside source and casts it to the field's type. It keeps every
 * clickable view in a field of its own so that unbind can detach the listener later. unbind may
 * run only once per binding.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace;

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
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;
import com.qualevel.crmapp.widget.MyListView;
import com.qualevel.crmapp.widget.PagerScrollView;

public class WorkPlaceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; unbind checks for that null to refuse a second call.
   */
  private WorkPlaceFragment target;

  /**
   * These views are kept only so that unbind can remove their listeners, because some of them have
   * no field on the fragment.
   */
  private View meetingRoomBtn;
  private View reserveServerBtn;
  private View addVipBtn;
  private View visitBtn;
  private View moreActBtn;
  private View codeBtn;
  private View scanBtn;

  @UiThread
  public WorkPlaceFragment_ViewBinding(final WorkPlaceFragment target, View source) {
    this.target = target;

    View view;
    // Fails if source lacks the id or the view has the wrong type, and the quoted text names the
    // field in that error.
    target.listViewRecommend = Utils.findRequiredViewAsType(source, R.id.recommend_listview, "field 'listViewRecommend'", MyListView.class);
    target.vWorkNav = Utils.findRequiredViewAsType(source, R.id.v_work_nav, "field 'vWorkNav'", TitleAndMoreView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerIndicatorOnBottomView_.class);
    // The view is found once and then cast, so one lookup serves both the field and the click
    // handler. The description names both for error reporting.
    view = Utils.findRequiredView(source, R.id.btn_meeting_room, "field 'vMeetingRoom' and method 'toMettingRoom'");
    target.vMeetingRoom = Utils.castView(view, R.id.btn_meeting_room, "field 'vMeetingRoom'", ImageAndTextBtnView.class);
    meetingRoomBtn = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured constructor argument rather than this.target, so the handler stays
        // valid only until unbind detaches it.
        target.toMettingRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reserve_server, "field 'vReserveServer' and method 'toServiceRoom'");
    target.vReserveServer = Utils.castView(view, R.id.btn_reserve_server, "field 'vReserveServer'", ImageAndTextBtnView.class);
    reserveServerBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_vip, "field 'vAddVip' and method 'toRentWorkPlace'");
    target.vAddVip = Utils.castView(view, R.id.btn_add_vip, "field 'vAddVip'", ImageAndTextBtnView.class);
    addVipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRentWorkPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visit_invite, "field 'vVisit' and method 'toVisitInvite'");
    target.vVisit = Utils.castView(view, R.id.btn_visit_invite, "field 'vVisit'", ImageAndTextBtnView.class);
    visitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVisitInvite();
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", PagerScrollView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // This view is bound for its click only; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onMoreActClick'");
    moreActBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreActClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onClick'");
    codeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons share one handler, and passing the clicked view lets onClick tell them apart,
        // for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_to_scan, "method 'onClick'");
    scanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceFragment target = this.target;
    // A second unbind throws here. Clearing this.target first makes the binding count as cleared
    // even before the later steps finish.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views of a layout that may have
    // been destroyed.
    target.listViewRecommend = null;
    target.vWorkNav = null;
    target.pager = null;
    target.vMeetingRoom = null;
    target.vReserveServer = null;
    target.vAddVip = null;
    target.vVisit = null;
    target.scroll_view = null;
    target.textView = null;

    // Listeners are removed before the views are dropped, because each listener holds the fragment
    // and would otherwise keep it reachable through the view.
    meetingRoomBtn.setOnClickListener(null);
    meetingRoomBtn = null;
    reserveServerBtn.setOnClickListener(null);
    reserveServerBtn = null;
    addVipBtn.setOnClickListener(null);
    addVipBtn = null;
    visitBtn.setOnClickListener(null);
    visitBtn = null;
    moreActBtn.setOnClickListener(null);
    moreActBtn = null;
    codeBtn.setOnClickListener(null);
    codeBtn = null;
    scanBtn.setOnClickListener(null);
    scanBtn = null;
  }
}
