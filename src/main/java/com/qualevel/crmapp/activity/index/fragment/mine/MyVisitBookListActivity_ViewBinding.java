/*
 * Binds the booking list activity to its layout. It fills the title, SpringView and RecyclerView
 * fields and routes back-button clicks to onBack. unbind clears those fields and the listener, and
 * can run only once.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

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

public class MyVisitBookListActivity_ViewBinding implements Unbinder {
  private MyVisitBookListActivity target;

  /**
   * Kept so unbind can remove the listener from the back button.
   */
  private View viewIbBack;

  @UiThread
  public MyVisitBookListActivity_ViewBinding(MyVisitBookListActivity target) {
    // Searches from the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVisitBookListActivity_ViewBinding(final MyVisitBookListActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only the click handler is bound here, with no field.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    viewIbBack = view;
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
    // Clearing the target first makes a second unbind throw.
    MyVisitBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.springView = null;
    target.recyclerView = null;

    // Removing the listener drops its captured reference to the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
