/*
 * Binds WPPlaceActivity's title, two RecyclerViews and SpringView to views found under a root
 * view, and routes ibBack clicks to onBack. The one-argument constructor uses the window's decor
 * view as that root, and unbind undoes every binding and may run only once.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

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

public class WPPlaceActivity_ViewBinding implements Unbinder {
  private WPPlaceActivity target;

  private View viewIbBack;

  @UiThread
  public WPPlaceActivity_ViewBinding(WPPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPPlaceActivity_ViewBinding(final WPPlaceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.recyclerViewCities = Utils.findRequiredViewAsType(source, R.id.recyclerView_cities, "field 'recyclerViewCities'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    viewIbBack = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    // DebouncingOnClickListener drops clicks that follow too closely on one another, so a quick
    // double tap reaches onBack once.
    viewIbBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WPPlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.textViewTitle = null;
    target.recyclerViewCities = null;
    target.springView = null;
    target.recyclerView = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
