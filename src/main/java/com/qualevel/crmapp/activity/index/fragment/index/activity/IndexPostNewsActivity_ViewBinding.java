/*
 * Looks up the post screen's list, text input and length label in a view tree and stores them in
 * the activity's fields, then sets those fields back to null on unbind. The two-argument
 * constructor does the lookups, and the one-argument form uses the activity window's decor view as
 * the tree to search.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class IndexPostNewsActivity_ViewBinding implements Unbinder {
  private IndexPostNewsActivity target;

  @UiThread
  public IndexPostNewsActivity_ViewBinding(IndexPostNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexPostNewsActivity_ViewBinding(IndexPostNewsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexPostNewsActivity target = this.target;
    // A second call to unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_content = null;
    target.tv_length = null;
  }
}
