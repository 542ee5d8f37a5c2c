/*
 * Binds ActivityMoreActivity's list, refresh container and title view, and sends back-button
 * clicks to backToHome. Lookups happen once in the constructor. unbind clears the three fields,
 * detaches the back listener and releases the stored button view.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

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

public class ActivityMoreActivity_ViewBinding implements Unbinder {
  private ActivityMoreActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View ibBackView;

  @UiThread
  public ActivityMoreActivity_ViewBinding(ActivityMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMoreActivity_ViewBinding(final ActivityMoreActivity target, View source) {
    this.target = target;

    target.mRvAct = Utils.findRequiredViewAsType(source, R.id.rv_act, "field 'mRvAct'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'titleView'", ViewGroup.class);
    View view;
    // The back button has no field on the activity, so it is found as a plain View and used only
    // for its listener.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'backToHome'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMoreActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAct = null;
    target.springView = null;
    target.titleView = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
