/*
 * Binds the lesson row holder's date, venue, price, time, coach and people-count text views, its
 * booking button and its coin icon to views found by id under a source view, and nulls them all on
 * unbind. Unbind clears the stored target before anything else, so a second call throws "Bindings
 * already cleared."
 */
package com.qualevel.crmapp.activity.index.fragment.sport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class SportClassDetailOtherLessonAdapter$Holder_ViewBinding implements Unbinder {
  private SportClassDetailOtherLessonAdapter.Holder target;

  @UiThread
  public SportClassDetailOtherLessonAdapter$Holder_ViewBinding(
      SportClassDetailOtherLessonAdapter.Holder target, View source) {
    this.target = target;

    // Each typed lookup fails, naming the quoted field, when the id is absent from the layout or
    // the view is of another type.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvVenue = Utils.findRequiredViewAsType(source, R.id.tv_venue, "field 'mTvVenue'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'mTvCoach'", TextView.class);
    // The people-count field is read from the view with id tv_leave.
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'mTvPeople'", TextView.class);
    target.mBtnBooking = Utils.findRequiredViewAsType(source, R.id.btn_booking, "field 'mBtnBooking'", Button.class);
    // The coin icon is kept as a plain View, so the untyped lookup needs no cast.
    target.iv_coin = Utils.findRequiredView(source, R.id.iv_coin, "field 'iv_coin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SportClassDetailOtherLessonAdapter.Holder target = this.target;
    // A null target here means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvVenue = null;
    target.mTvPrice = null;
    target.mTvTime = null;
    target.mTvCoach = null;
    target.mTvPeople = null;
    target.mBtnBooking = null;
    target.iv_coin = null;
  }
}
