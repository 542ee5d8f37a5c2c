/*
 * Connects PersonalCoachDetailNewActivity to its layout. The constructor looks up five views into
 * the activity's fields and attaches click listeners to back, phone, location and the second radio
 * button; unbind undoes both. Each lookup fails when its id is absent from the given root view.
 * Back calls the no-argument onViewClicked, and the other three call onViewClicked(View), which
 * switches on the view id. A binding serves one activity and cannot be reused after unbind.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class PersonalCoachDetailNewActivity_ViewBinding implements Unbinder {
  private PersonalCoachDetailNewActivity target;

  /**
   * Each clicked view is kept only so unbind can remove its listener.
   */
  private View view2131296714;

  private View view2131296801;

  private View view2131296777;

  private View view2131296625;

  @UiThread
  public PersonalCoachDetailNewActivity_ViewBinding(PersonalCoachDetailNewActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCoachDetailNewActivity_ViewBinding(final PersonalCoachDetailNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivCoach = Utils.findRequiredViewAsType(source, R.id.iv_coach, "field 'ivCoach'", ImageView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'tvDes1'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296714 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onViewClicked'");
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // initViews later replaces this listener on id_2 with its own.
    view = Utils.findRequiredView(source, R.id.id_2, "method 'onViewClicked'");
    view2131296625 = view;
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
    PersonalCoachDetailNewActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoach = null;
    target.rg = null;
    target.tvName = null;
    target.tvDes1 = null;
    target.tvDes2 = null;

    // Removing the listeners also drops the anonymous classes' references to the activity.
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
