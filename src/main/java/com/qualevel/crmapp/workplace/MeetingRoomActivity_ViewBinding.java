package com.qualevel.crmapp.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

/**
 * Binds the centre name of MeetingRoomActivity and sends tv_meeting_scan clicks to onClickScan.
 */
public class MeetingRoomActivity_ViewBinding implements Unbinder {
  private MeetingRoomActivity target;

  private View onClickScanView;

  @UiThread
  public MeetingRoomActivity_ViewBinding(MeetingRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingRoomActivity_ViewBinding(final MeetingRoomActivity target, View source) {
    this.target = target;

    View view;
    target.tvMeetingCentre = Utils.findRequiredViewAsType(source, R.id.tv_meeting_centre, "field 'tvMeetingCentre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_meeting_scan, "method 'onClickScan'");
    onClickScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetingCentre = null;

    onClickScanView.setOnClickListener(null);
    onClickScanView = null;
  }
}
