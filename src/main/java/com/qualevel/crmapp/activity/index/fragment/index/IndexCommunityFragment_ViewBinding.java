/*
 * Binds an IndexCommunityFragment's views to a root view and releases them later. The constructor
 * finds springview and recyclerView by id, assigns them to the fragment's fields, and attaches a
 * debounced click listener to the send button that forwards to onViewClicked. A required lookup
 * throws if its id is missing or has another type. unbind clears the fields and the listener, and
 * a second call throws.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class IndexCommunityFragment_ViewBinding implements Unbinder {
  private IndexCommunityFragment target;

  /**
   * Kept so that unbind can remove the click listener from the send button.
   */
  private View ivSendView;

  @UiThread
  public IndexCommunityFragment_ViewBinding(final IndexCommunityFragment target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    ivSendView = view = Utils.findRequiredView(source, R.id.iv_send, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;

    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
