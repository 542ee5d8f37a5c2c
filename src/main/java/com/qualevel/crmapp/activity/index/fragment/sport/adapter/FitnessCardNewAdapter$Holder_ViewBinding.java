/*
 * Binds the three text views of the fitness card row holder to the views found by id under a
 * source view, and clears them on unbind. The constructor fills the holder's fields at once.
 * Unbind may run only once: it drops its target first, so a second call finds none and throws.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class FitnessCardNewAdapter$Holder_ViewBinding implements Unbinder {
  private FitnessCardNewAdapter.Holder target;

  @UiThread
  public FitnessCardNewAdapter$Holder_ViewBinding(FitnessCardNewAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing from the layout or the view
    // has a different type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessCardNewAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.tvPrice = null;
  }
}
