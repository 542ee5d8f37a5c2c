/*
 * Binds the booking detail activity to its layout. The constructor looks up each view by id, fills
 * the activity's fields and attaches debounced click listeners for the navigation row and the back
 * button. unbind nulls those fields and detaches the listeners. It may run once only, since a
 * second call finds no target and throws.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyVisitBookDetailActivity_ViewBinding implements Unbinder {
  private MyVisitBookDetailActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View viewLlNavigation;

  private View viewIbBack;

  @UiThread
  public MyVisitBookDetailActivity_ViewBinding(MyVisitBookDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVisitBookDetailActivity_ViewBinding(final MyVisitBookDetailActivity target, View source
  ) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // One lookup fills llNavigation and also routes its clicks to onClickView with the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onClickView'");
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    viewLlNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // vLine is only ever shown or hidden, so it stays a plain View with no cast.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // The back button has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    viewIbBack = view;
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
    // Nulling the target first makes a second unbind throw instead of repeating the work.
    MyVisitBookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvCentre = null;
    target.tvRemark = null;
    target.llNavigation = null;
    target.vLine = null;

    // The listeners capture the activity, so they are removed to drop that reference.
    viewLlNavigation.setOnClickListener(null);
    viewLlNavigation = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
