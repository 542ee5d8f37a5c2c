/*
 * Binds a PersonalCoachDetailActivity's header image and three text views, and routes taps on the
 * view with id back to onBack. The one-argument constructor searches the window's decor view, so
 * it needs the content view to be set first. If any id is missing, the lookup throws during
 * binding. unbind clears the four fields, then removes the back listener; a second call throws
 * IllegalStateException.
 */
package com.qualevel.crmapp.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class PersonalCoachDetailActivity_ViewBinding implements Unbinder {
  private PersonalCoachDetailActivity target;

  /**
   * Keeps the back view only so unbind can detach its click listener; the activity has no field
   * for it.
   */
  private View view2131296326;

  @UiThread
  public PersonalCoachDetailActivity_ViewBinding(PersonalCoachDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCoachDetailActivity_ViewBinding(final PersonalCoachDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivCoachHeader = Utils.findRequiredViewAsType(source, R.id.iv_coach_header, "field 'ivCoachHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAptitude = Utils.findRequiredViewAsType(source, R.id.tv_aptitude, "field 'tvAptitude'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The id is looked up with findRequiredView and never cast, because the view only needs a
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the captured final parameter, so it still calls the activity after unbind
        // nulls this.target, until the listener is removed.
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCoachDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoachHeader = null;
    target.tvName = null;
    target.tvAptitude = null;
    target.tvDescription = null;

    // The listener is removed before the reference is dropped, so a later tap cannot call onBack
    // on the unbound activity.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
