/*
 * Binds an ActivitiesFragment's recycler view, SpringView and title container from a given root
 * view. It also routes clicks on the back button to backToHome through a debounced listener.
 * unbind clears those fields and detaches the listener, and it throws IllegalStateException if
 * called twice.
 */
package com.qualevel.crmapp.ecosphere.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class ActivitiesFragment_ViewBinding implements Unbinder {
  private ActivitiesFragment target;

  /**
   * The back button has no field on the fragment, so this reference is the only way unbind can
   * detach its listener.
   */
  private View view2131296618;

  @UiThread
  public ActivitiesFragment_ViewBinding(final ActivitiesFragment target, View source) {
    this.target = target;

    View view;
    target.mRvAct = Utils.findRequiredViewAsType(source, R.id.rv_act, "field 'mRvAct'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'titleView'", ViewGroup.class);
    // Only a click binding is made here, so the view is not cast to a widget type.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'backToHome'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backToHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAct = null;
    target.springView = null;
    target.titleView = null;

    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
