/*
 * Connects MineExpressListAdapter.Holder to one parcel row. The constructor finds eleven views in
 * source by id: ten are cast to TextView or ImageView, and vLine is kept as a plain View. unbind
 * nulls each of them. target is held between the two calls, and a second unbind throws.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MineExpressListAdapter$Holder_ViewBinding implements Unbinder {
  private MineExpressListAdapter.Holder target;

  @UiThread
  public MineExpressListAdapter$Holder_ViewBinding(MineExpressListAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", TextView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.tvGetCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_get_code_title, "field 'tvGetCodeTitle'", TextView.class);
    // vLine uses the untyped lookup because its field is a plain View and needs no class check;
    // the lookup still fails if the id is missing.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExpressListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call sees null and throws instead
    // of touching the released holder.
    this.target = null;

    target.tvStatus = null;
    target.tvExpressNum = null;
    target.ivCopy = null;
    target.tvGetCode = null;
    target.tvGetCodeTitle = null;
    target.vLine = null;
    target.tvCentre = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvHistory = null;
    target.tvTimeTitle = null;
  }
}
