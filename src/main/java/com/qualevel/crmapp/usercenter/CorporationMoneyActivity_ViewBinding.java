/*
 * Binds the views of a CorporationMoneyActivity. Nine fields receive required views by id, the
 * title button both fills titleButton and forwards its taps to switchContact, and the back button,
 * which has no field, calls onBack. unbind nulls every field and then removes both click listeners
 * through the views remembered at bind time. It must therefore follow a successful constructor and
 * run at most once.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class CorporationMoneyActivity_ViewBinding implements Unbinder {
  private CorporationMoneyActivity target;

  /**
   * These hold the two clickable views apart from the activity's fields; ibBack has no field, so
   * this is the only reference unbind has to it.
   */
  private View switchContactView;
  private View onBackView;

  @UiThread
  public CorporationMoneyActivity_ViewBinding(CorporationMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorporationMoneyActivity_ViewBinding(final CorporationMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and the description string names both
    // uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.titleButton, "field 'titleButton' and method 'switchContact'");
    target.titleButton = Utils.castView(view, R.id.titleButton, "field 'titleButton'", TextView.class);
    switchContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, so switchContact receives the same object that
        // titleButton holds.
        target.switchContact(v);
      }
    });
    target.ibHome = Utils.findRequiredViewAsType(source, R.id.ibHome, "field 'ibHome'", ImageButton.class);
    target.tvBig = Utils.findRequiredViewAsType(source, R.id.tv_big, "field 'tvBig'", TextView.class);
    target.tvSmall = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tvSmall'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tv_whats_mp = Utils.findRequiredViewAsType(source, R.id.tv_whats_mp, "field 'tv_whats_mp'", TextView.class);
    target.oldVersion = Utils.findRequiredViewAsType(source, R.id.old_version, "field 'oldVersion'", LinearLayout.class);
    target.mpContract = Utils.findRequiredViewAsType(source, R.id.mp_contract, "field 'mpContract'", TextView.class);
    target.mpPersonal = Utils.findRequiredViewAsType(source, R.id.mp_personal, "field 'mpPersonal'", TextView.class);
    target.newVersion = Utils.findRequiredViewAsType(source, R.id.new_version, "field 'newVersion'", LinearLayout.class);
    // This lookup comes after the field lookups, so if it fails, the earlier fields are already
    // set on the activity.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CorporationMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleButton = null;
    target.ibHome = null;
    target.tvBig = null;
    target.tvSmall = null;
    target.tvPrint = null;
    target.tv_whats_mp = null;
    target.oldVersion = null;
    target.mpContract = null;
    target.mpPersonal = null;
    target.newVersion = null;

    switchContactView.setOnClickListener(null);
    switchContactView = null;
    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
