/*
 * Connects PersonalCoachNewActivity to its layout. tv_1 and tv_2 are stored as TextViews and given
 * debounced click listeners that call onViewClicked(View), while recyclerView, springview and
 * view_none are only looked up. A missing id or wrong view type fails during construction. unbind
 * clears the five fields and both listeners, and throws if called a second time.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class PersonalCoachNewActivity_ViewBinding implements Unbinder {
  private PersonalCoachNewActivity target;

  private View view2131297442;

  private View view2131297443;

  @UiThread
  public PersonalCoachNewActivity_ViewBinding(PersonalCoachNewActivity target) {
    // The decor view as root covers all the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCoachNewActivity_ViewBinding(final PersonalCoachNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    // One lookup serves both the field and the click listener, and castView checks that the view
    // is a TextView.
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    // vNone is taken as a plain View, so no type check applies.
    target.vNone = Utils.findRequiredView(source, R.id.view_none, "field 'vNone'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCoachNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.recyclerView = null;
    target.springview = null;
    target.vNone = null;

    // Removing the listeners releases their hold on the activity.
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
  }
}
