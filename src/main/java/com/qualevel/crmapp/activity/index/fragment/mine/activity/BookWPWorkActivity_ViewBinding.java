/*
 * Created by ButterKnife.bind for BookWPWorkActivity, it wires the activity's annotated views and
 * its back-button click. The constructor looks up every annotated view, including the title text
 * from the top bar, under one root. It stores them in the activity's fields and hooks the back
 * button to onBack. unbind reverses this once, and the activity calls it from onDestroy.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.HeadZoomScrollView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;

public class BookWPWorkActivity_ViewBinding implements Unbinder {
  private BookWPWorkActivity target;

  private View ibBackView;

  @UiThread
  public BookWPWorkActivity_ViewBinding(BookWPWorkActivity target) {
    // The decor view root lets one search reach both the content layout and the title bar layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookWPWorkActivity_ViewBinding(final BookWPWorkActivity target, View source) {
    this.target = target;

    // textViewTitle comes from the top bar layout, so binding fails unless that bar is already in
    // the window.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerIndicatorOnBottomView_.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAppointmentDate = Utils.findRequiredViewAsType(source, R.id.tv_appointment_date, "field 'tvAppointmentDate'", TextView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    target.tvVerficationName = Utils.findRequiredViewAsType(source, R.id.tv_verification_name, "field 'tvVerficationName'", TextView.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.llCardChanged = Utils.findRequiredViewAsType(source, R.id.ll_card_changed, "field 'llCardChanged'", LinearLayout.class);
    target.ivAppointmentDownArrow = Utils.findRequiredViewAsType(source, R.id.iv_appointment_down_arrow, "field 'ivAppointmentDownArrow'", ImageView.class);
    // vLine is declared as a plain View, so the untyped lookup is enough and no cast check is
    // made.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", HeadZoomScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    // The back view is kept so that unbind can clear its listener.
    ibBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so onBack runs once per tap.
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
    BookWPWorkActivity target = this.target;
    // target is nulled right after this check, which makes a second unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the destroyed activity drop its view references.
    target.textViewTitle = null;
    target.viewpager = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvAppointmentDate = null;
    target.tvVipType = null;
    target.tvVerficationName = null;
    target.tvVerification = null;
    target.tvPrompt = null;
    target.llCardChanged = null;
    target.ivAppointmentDownArrow = null;
    target.vLine = null;
    target.tvSubmit = null;
    target.svMain = null;

    // Removing the listener breaks the link from the back button's view to this binding.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
