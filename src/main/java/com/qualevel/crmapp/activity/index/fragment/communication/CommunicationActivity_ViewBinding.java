/*
 * Assigns the title TextView and RecyclerView fields and attaches a click listener to the back
 * button that calls onBack. unbind nulls the fields and removes the listener.
 */
package com.qualevel.crmapp.activity.index.fragment.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class CommunicationActivity_ViewBinding implements Unbinder {
  private CommunicationActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View ibBackView;

  @UiThread
  public CommunicationActivity_ViewBinding(CommunicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunicationActivity_ViewBinding(final CommunicationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back button is looked up only for its click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap calls onBack only
    // once.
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
    CommunicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's hold on target, which was captured as a
    // final parameter.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
