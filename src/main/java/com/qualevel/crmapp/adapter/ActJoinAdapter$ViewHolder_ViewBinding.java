/*
 * Connects the holder's ivLogo field to its view when the binding is built, and drops that
 * reference again on unbind. The constructor must run before unbind, and unbind works only once.
 */
package com.qualevel.crmapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.widget.CircleImageView;

public class ActJoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActJoinAdapter.ViewHolder target;

  @UiThread
  public ActJoinAdapter$ViewHolder_ViewBinding(ActJoinAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looks up the view with id iv_logo under source and casts it to CircleImageView. The string
    // names the field in the error raised when the view is absent or has the wrong type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActJoinAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call fail at the null check above.
    this.target = null;

    target.ivLogo = null;
  }
}
