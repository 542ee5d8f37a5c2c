/*
 * Wires KitchenCoffeeMoreActivitiesActivity's views. The constructor finds the title text view and
 * the back button in the given view tree, stores the title on the activity and attaches a
 * debounced click listener that calls onBack. unbind reverses both steps and may run only once.
 */
package com.qualevel.crmapp.activity.index.fragment.food.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class KitchenCoffeeMoreActivitiesActivity_ViewBinding implements Unbinder {
  private KitchenCoffeeMoreActivitiesActivity target;

  private View ibBack;

  @UiThread
  public KitchenCoffeeMoreActivitiesActivity_ViewBinding(
      KitchenCoffeeMoreActivitiesActivity target) {
    // The single-argument form searches the window's decor view, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenCoffeeMoreActivitiesActivity_ViewBinding(
      final KitchenCoffeeMoreActivitiesActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenCoffeeMoreActivitiesActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    ibBack.setOnClickListener(null);
    ibBack = null;
  }
}
