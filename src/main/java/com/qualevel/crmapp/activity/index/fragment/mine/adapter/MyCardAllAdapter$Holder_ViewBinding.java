/*
 * Binds the eight views of a MyCardAllAdapter.Holder from a row view and releases them again. The
 * constructor looks up each view by its resource id and casts it to the field's type. unbind may
 * run once: it nulls every field, so the holder no longer refers to the row's views.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.TextTriangleView;

public class MyCardAllAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private MyCardAllAdapter.Holder target;

  @UiThread
  public MyCardAllAdapter$Holder_ViewBinding(MyCardAllAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has another type, so every id listed here must exist in the item
    // layout.
    target.tvCityBg = Utils.findRequiredViewAsType(source, R.id.tv_city_bg, "field 'tvCityBg'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.ttv = Utils.findRequiredViewAsType(source, R.id.ttv, "field 'ttv'", TextTriangleView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardAllAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind stop at the null check above.
    this.target = null;

    target.tvCityBg = null;
    target.tvName = null;
    target.tvName2 = null;
    target.tvCity = null;
    target.tvState = null;
    target.rlBg = null;
    target.ttv = null;
    target.tvStatus = null;
  }
}
