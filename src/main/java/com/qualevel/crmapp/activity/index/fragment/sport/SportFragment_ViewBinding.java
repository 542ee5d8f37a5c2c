/*
 * Binds SportFragment's view fields to views found under the given root and routes taps on
 * ll_location and iv_homepage to onViewClicked. All lookups are required, so a missing id or wrong
 * view type fails in the constructor with the quoted field and method names in the message. unbind
 * may run once; it nulls the fields and detaches both click listeners.
 */
package com.qualevel.crmapp.activity.index.fragment.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class SportFragment_ViewBinding implements Unbinder {
  private SportFragment target;

  /**
   * These two fields keep the views that got click listeners so unbind can reach them again;
   * iv_homepage has no field on the fragment, so this is its only reference.
   */
  private View view2131296960;

  private View view2131296767;

  @UiThread
  public SportFragment_ViewBinding(final SportFragment target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // ll_location is looked up once and used both for the field, after a type check to
    // LinearLayout, and for the click listener.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view2131296960 = view;
    // The debouncing listener drops taps that arrive before its re-enable is posted back on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.ivHomepagePlus = Utils.findRequiredViewAsType(source, R.id.iv_homepage_plus, "field 'ivHomepagePlus'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", RelativeLayout.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_sum, "field 'tvMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_homepage, "method 'onViewClicked'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SportFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.llLocation = null;
    target.tvCentre = null;
    target.ivHomepagePlus = null;
    target.includeTitle = null;
    target.tvMsgNum = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // fragment.
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}
