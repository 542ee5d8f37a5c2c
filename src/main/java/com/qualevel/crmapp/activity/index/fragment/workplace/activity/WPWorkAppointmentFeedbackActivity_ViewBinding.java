/*
 * Connects WPWorkAppointmentFeedbackActivity to its views. The constructor looks up each required
 * view by id and stores it in the activity's fields. It also attaches debounced click listeners
 * that call onViewClick for the two buttons and onBack for the back arrow. unbind reverses all of
 * this, nulling the activity's fields and removing the listeners, and may run only once.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WPWorkAppointmentFeedbackActivity_ViewBinding implements Unbinder {
  private WPWorkAppointmentFeedbackActivity target;

  /**
   * The three clicked views are kept so unbind can detach their listeners. The ibBack view has no
   * field in the activity, so this is the only reference held to it.
   */
  private View view2131296618;

  private View view2131296372;

  private View view2131296386;

  @UiThread
  public WPWorkAppointmentFeedbackActivity_ViewBinding(WPWorkAppointmentFeedbackActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window rather than only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPWorkAppointmentFeedbackActivity_ViewBinding(final WPWorkAppointmentFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type.
    // The message names the field that failed.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_to_homepage, "field 'btnBackToHomepage' and method 'onViewClick'");
    target.btnBackToHomepage = Utils.castView(view, R.id.btn_back_to_homepage, "field 'btnBackToHomepage'", Button.class);
    view2131296372 = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one is handled,
    // so a quick double tap does not run onViewClick twice and start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    view2131296618 = view;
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
    WPWorkAppointmentFeedbackActivity target = this.target;
    // Nulling target right after this check marks the binding as spent, so a repeated unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btnBackToHomepage = null;
    target.btnOk = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // their anonymous listener objects.
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
