/*
 * Connects the fragment's annotated view fields to views in its inflated layout and sends clicks
 * on the homepage icon to onViewClicked. unbind reverses both steps. Construction fails if a
 * required view is missing or has the wrong type.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class WorkPlaceNewFragment_ViewBinding implements Unbinder {
  private WorkPlaceNewFragment target;

  private View view2131296767;

  @UiThread
  public WorkPlaceNewFragment_ViewBinding(final WorkPlaceNewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class. The error
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivHomepagePlus = Utils.findRequiredViewAsType(source, R.id.iv_homepage_plus, "field 'ivHomepagePlus'", ImageView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_sum, "field 'tvMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_homepage, "method 'onViewClicked'");
    view2131296767 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so rapid taps do not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceNewFragment target = this.target;
    // A second call throws, so the fragment must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.springView = null;
    target.recyclerView = null;
    target.ivHomepagePlus = null;
    target.tvMsgNum = null;

    // Clearing the listener stops the icon view from keeping a reference to the fragment.
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}
