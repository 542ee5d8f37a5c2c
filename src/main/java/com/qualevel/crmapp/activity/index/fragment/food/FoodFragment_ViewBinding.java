/*
 * Binds FoodFragment's view fields and click handlers: the constructor finds each required view in
 * the given root, casts it to the field's type and assigns it, and attaches debouncing click
 * listeners to ll_location and iv_homepage that forward to onViewClicked. unbind clears those
 * fields and removes both listeners; it may be called only once per binding.
 */
package com.qualevel.crmapp.activity.index.fragment.food;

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

public class FoodFragment_ViewBinding implements Unbinder {
  private FoodFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View viewb20;
  private View viewf08;

  @UiThread
  public FoodFragment_ViewBinding(final FoodFragment target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // ll_location is both a field and a click target, so it is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    viewb20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.ivHomePlus = Utils.findRequiredViewAsType(source, R.id.iv_homepage_plus, "field 'ivHomePlus'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", RelativeLayout.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_sum, "field 'tvMsgNum'", TextView.class);
    // iv_homepage has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_homepage, "method 'onViewClicked'");
    viewf08 = view;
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
    FoodFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.llLocation = null;
    target.tvCentre = null;
    target.ivHomePlus = null;
    target.includeTitle = null;
    target.tvMsgNum = null;

    viewb20.setOnClickListener(null);
    viewb20 = null;
    viewf08.setOnClickListener(null);
    viewf08 = null;
  }
}
