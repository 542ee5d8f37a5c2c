/*
 * Binds an IndexFragment's views out of a source view hierarchy and sends clicks on four views to
 * the fragment's onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * view by id, writes four of them into fragment fields and keeps the four clickable ones in its
 * own fields so unbind can later detach their listeners. Unbind may run only once after
 * construction.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.MSpringView;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where clearing it doubles as the already-unbound
   * flag.
   */
  private IndexFragment target;

  /**
   * This and the next three view fields exist only so unbind can reach the clicked views and
   * remove their listeners.
   */
  private View view2131296720;

  private View view2131296821;

  private View view2131296735;

  private View view2131296906;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is absent from source or the
    // view has another type.
    target.recyclerViewIndex = Utils.findRequiredViewAsType(source, R.id.recyclerView_index, "field 'recyclerViewIndex'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", MSpringView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.anim_plus = Utils.findRequiredViewAsType(source, R.id.anim_plus, "field 'anim_plus'", LottieAnimationView.class);
    // All four listeners call the same onViewClicked, so the fragment must tell them apart by the
    // clicked view's id; the debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.iv_box, "method 'onViewClicked'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_to_scan, "method 'onViewClicked'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewIndex = null;
    target.springView = null;
    target.textView = null;
    target.anim_plus = null;

    // Removing each listener drops its captured reference to the fragment, so no click can reach
    // the fragment after unbind.
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
  }
}
