/*
 * Finds the notice activity's RecyclerView and SpringView by id under a root view and writes them
 * into its fields, then nulls those fields on unbind. After the first unbind, target is null, so
 * calling unbind again throws.
 */
package com.qualevel.crmapp.activity.index.fragment.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class ChatNoticeActivity_ViewBinding implements Unbinder {
  private ChatNoticeActivity target;

  @UiThread
  public ChatNoticeActivity_ViewBinding(ChatNoticeActivity target) {
    // Using the decor view means the activity's layout must be set before this constructor runs,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatNoticeActivity_ViewBinding(ChatNoticeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
