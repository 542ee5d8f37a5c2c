/*
 * Binds MyCompanyActivity's title, logo and text fields and attaches click handlers for the home
 * and back buttons, then undoes both in unbind. The constructor keeps its own references to the
 * two clickable views, so unbind can remove their listeners after the activity's fields are
 * cleared. The back button has no field in the activity and is reached only through ibBackView.
 * Clicks go through DebouncingOnClickListener, which ignores further clicks until a posted reset
 * runs on the main thread.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.widget.CircleImageView;

public class MyCompanyActivity_ViewBinding implements Unbinder {
  private MyCompanyActivity target;

  private View ibHomeView;

  private View ibBackView;

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyActivity_ViewBinding(final MyCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.titleButton = Utils.findRequiredViewAsType(source, R.id.titleButton, "field 'titleButton'", Button.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContract'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibHome, "field 'ibHome' and method 'onMoreButtonClick'");
    // The view is found once as a plain View and then cast to ImageButton, so a single object
    // serves as both the field and the click source.
    target.ibHome = Utils.castView(view, R.id.ibHome, "field 'ibHome'", ImageButton.class);
    ibHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final so that the anonymous listener can call back into the activity when a
        // click arrives.
        target.onMoreButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleButton = null;
    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvDescription = null;
    target.mTvContract = null;
    target.mTvPhone = null;
    target.ibHome = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // listener that points back to the activity.
    ibHomeView.setOnClickListener(null);
    ibHomeView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
