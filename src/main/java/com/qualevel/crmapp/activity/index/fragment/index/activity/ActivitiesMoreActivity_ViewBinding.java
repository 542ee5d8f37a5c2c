/*
 * Binds ActivitiesMoreActivity's title, city selector, lists, refresh container and empty-state
 * view, and routes clicks on the city selector and back button to its onClickView and onBack. The
 * constructor looks up each view by id in the given root. unbind nulls every bound field and
 * detaches both click listeners, and the saved llMoreView and ibBackView references are kept so
 * those listeners can be removed.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class ActivitiesMoreActivity_ViewBinding implements Unbinder {
  private ActivitiesMoreActivity target;

  private View llMoreView;
  private View ibBackView;

  /**
   * Searches the whole window, starting at its decor view.
   */
  @UiThread
  public ActivitiesMoreActivity_ViewBinding(ActivitiesMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesMoreActivity_ViewBinding(final ActivitiesMoreActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    View view;
    // One lookup serves both the llMore field and the click handler. The description names both,
    // so an error for a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClickView'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    // The debouncing listener drops clicks that arrive too soon after an accepted one, so a fast
    // double tap opens the city popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvCityName'", TextView.class);
    target.recyclerViewBiz = Utils.findRequiredViewAsType(source, R.id.recyclerView_biz, "field 'recyclerViewBiz'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerViewActivities = Utils.findRequiredViewAsType(source, R.id.recyclerView_activities, "field 'recyclerViewActivities'", RecyclerView.class);
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_noresult, "field 'llNoResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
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
    ActivitiesMoreActivity target = this.target;
    // Throws on a second call because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.llMore = null;
    target.tvCityName = null;
    target.recyclerViewBiz = null;
    target.springView = null;
    target.recyclerViewActivities = null;
    target.llNoResult = null;

    llMoreView.setOnClickListener(null);
    llMoreView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
