/*
 * Looks up the required LinearLayout with id ll_person in the activity's decor view, or in a given
 * root, and stores it in the llPersons field. unbind clears that field and may run only once,
 * because the first call nulls target and a second call throws.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class CorporationMemberActivity_ViewBinding implements Unbinder {
  private CorporationMemberActivity target;

  @UiThread
  public CorporationMemberActivity_ViewBinding(CorporationMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorporationMemberActivity_ViewBinding(CorporationMemberActivity target, View source) {
    this.target = target;

    target.llPersons = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPersons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorporationMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPersons = null;
  }
}
