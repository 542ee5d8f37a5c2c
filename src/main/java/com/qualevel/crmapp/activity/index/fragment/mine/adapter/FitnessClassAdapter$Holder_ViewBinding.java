/*
 * Connects the view fields of a FitnessClassAdapter row holder to its layout. The constructor
 * looks up the six views by id and stores them on the holder. unbind clears them and can run only
 * once.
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

public class FitnessClassAdapter$Holder_ViewBinding implements Unbinder {
  private FitnessClassAdapter.Holder target;

  @UiThread
  public FitnessClassAdapter$Holder_ViewBinding(FitnessClassAdapter.Holder target, View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong view type, naming the field in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessClassAdapter.Holder target = this.target;
    // A second call to unbind throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAddress = null;
    target.tvClass = null;
    target.tvName = null;
    target.tvLong = null;
    target.ivIcon = null;
  }
}
